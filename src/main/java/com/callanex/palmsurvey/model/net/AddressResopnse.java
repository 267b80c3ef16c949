/*
 * Holds a reply envelope of five mutable properties, Code, Records, Data, Others and Message,
 * where Data carries a single DataBean of address and identity strings. Every setter stores its
 * argument unchanged, with no checks, and every getter returns the stored reference, so nothing is
 * computed or validated here.
 */
package com.callanex.palmsurvey.model.net;

public class AddressResopnse {

    private String Code;
    /**
     * Records is a primitive int, so it reads 0 until set, while the reference fields read null.
     */
    private int Records;
    private DataBean Data;
    /**
     * Others is typed Object, so a caller must check and cast its runtime type before using it.
     */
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
     * Static nested class, so a DataBean can be created without an enclosing instance; all five of
     * its fields are Strings and start as null.
     */
    public static class DataBean {

        private String Address;
        private String IDCard;
        private String Phone;
        private String Alipay;
        private String RealName;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAlipay() {
            return Alipay;
        }

        public void setAlipay(String Alipay) {
            this.Alipay = Alipay;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }
    }
}
