/*
 * Holds a parsed reply with a version number and a download address, carried as a single DataBean
 * in Data. The envelope fields and accessors behave as in the other reply classes.
 */
package com.callanex.palmsurvey.model.net;

public class VersionResponse {


    /**
     * Code : 0000
     * Records : 1
     * Others : null
     * Message : 操作成功！
     */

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
     * Number is a String, so comparing versions with compareTo is textual: "10".compareTo("9") is
     * negative, which makes 10 look older than 9. Parse it with Integer.parseInt before ordering,
     * and expect NumberFormatException on non-digit text. The setters assign the capitalised field
     * from a lower-case parameter.
     */
    public static class DataBean {
        /**
         * Number : 1
         */

        private String Number;
        /**
         * DownloadURL is stored exactly as given; nothing here checks that it is absolute or well
         * formed.
         */
        private String DownloadURL;


        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getDownloadURL() {
            return DownloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            DownloadURL = downloadURL;
        }
    }
}
