/*
 * One model serves two calls: the list call reads Data and the count call reads only Records, so
 * either call may leave the other's field empty. Unlike the single-item models, it has setters for
 * the envelope fields.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Announcements: the list (getnewslist) and the count (getnewscnt, read from Records).
 */
public class GongGaoResponse {

    private String Code;
    /**
     * For the count call this int is the answer, and a missing key gives 0.
     */
    private int Records;
    private List<DataBean> Data;
    /**
     * Typed Object, so it holds whatever JSON value arrives; check its runtime type before
     * casting.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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

        private int ID;
        private String Title;
        private String DateLine;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }

        public String getDateLine() {
            return DateLine;
        }
    }
}
