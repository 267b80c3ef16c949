/*
 * Holds the same envelope and the same six vehicle fields as CarIdentResponse, but declares
 * CarBrandName and CarModelName as Object rather than String. Values pass through the setters and
 * getters unchanged, so a reader of the two name properties must check their runtime type before
 * treating them as text.
 */
package com.callanex.palmsurvey.model.net;

public class CarIdentyResponse {

    private String Code;
    private int Records;
    /**
     * Data is null until setData is called, so a chained call such as getData().getCarBrandID()
     * throws NullPointerException on an unfilled object.
     */
    private DataBean Data;
    private Object Others;
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getRecords() {
        return Records;
    }

    public void setRecords(int Records) {
        this.Records = Records;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getOthers() {
        return Others;
    }

    public void setOthers(Object Others) {
        this.Others = Others;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {

        private String DrvingLicenseURL;
        /**
         * Typed Object, so a value set here may be of any type or null; casting it to String fails
         * with ClassCastException when it holds something else.
         */
        private Object CarBrandName;
        /**
         * CarModelID and the other int IDs default to 0 when never set.
         */
        private int CarModelID;
        private int CarCategoryID;
        private Object CarModelName;
        private int CarBrandID;

        public int getCarCategoryID() {
            return CarCategoryID;
        }

        public void setCarCategoryID(int CarCategoryID) {
            this.CarCategoryID = CarCategoryID;
        }

        public int getCarBrandID() {
            return CarBrandID;
        }

        public void setCarBrandID(int CarBrandID) {
            this.CarBrandID = CarBrandID;
        }

        public Object getCarBrandName() {
            return CarBrandName;
        }

        public void setCarBrandName(Object CarBrandName) {
            this.CarBrandName = CarBrandName;
        }

        public int getCarModelID() {
            return CarModelID;
        }

        public void setCarModelID(int CarModelID) {
            this.CarModelID = CarModelID;
        }

        public Object getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(Object CarModelName) {
            this.CarModelName = CarModelName;
        }


        public String getDrvingLicenseURL() {
            return DrvingLicenseURL;
        }

        public void setDrvingLicenseURL(String DrvingLicenseURL) {
            this.DrvingLicenseURL = DrvingLicenseURL;
        }
    }
}
