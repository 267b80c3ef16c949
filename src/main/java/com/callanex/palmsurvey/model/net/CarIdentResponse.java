/*
 * Holds a reply envelope with Code, Records, Others and Message plus one DataBean describing a
 * vehicle by numeric category, brand and model IDs, the matching brand and model names, and a
 * license image URL string. It is a plain mutable bean in which setters store values unchanged and
 * getters return them. Any pairing between an ID and its name is left to whoever fills the object.
 */
package com.callanex.palmsurvey.model.net;

public class CarIdentResponse {

    private String Code;
    private int Records;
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

    /**
     * The ID fields are ints and read 0 until set, which a caller cannot tell apart from a real ID
     * of 0; the String fields read null.
     */
    public static class DataBean {
        private int CarCategoryID;
        private int CarBrandID;
        private String CarBrandName;
        private int CarModelID;
        private String CarModelName;
        private String DrvingLicenseURL;

        public String getCarBrandName() {
            return CarBrandName;
        }

        /**
         * This setter and setCarModelName assign through the bare field name because the lowercase
         * parameter does not shadow the capitalised field.
         */
        public void setCarBrandName(String carBrandName) {
            CarBrandName = carBrandName;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String carModelName) {
            CarModelName = carModelName;
        }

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

        public int getCarModelID() {
            return CarModelID;
        }

        public void setCarModelID(int CarModelID) {
            this.CarModelID = CarModelID;
        }

        public String getDrvingLicenseURL() {
            return DrvingLicenseURL;
        }

        public void setDrvingLicenseURL(String DrvingLicenseURL) {
            this.DrvingLicenseURL = DrvingLicenseURL;
        }
    }
}
