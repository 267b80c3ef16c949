/*
 * Holds a parsed reply whose useful content is its status, Code and Message. Data and Others are
 * typed Object because the sample carries null for both. Whatever the mapper produces for them is
 * stored without any type check.
 */
package com.callanex.palmsurvey.model.net;

public class NothingRespose {

    /**
     * Code : 0000
     * Records : 0
     * Others : null
     * Data : null
     * Message : 操作成功！
     */

    private String Code;
    private int Records;
    /**
     * Data accepts any type. It is null for replies like the sample, so reading it needs a null
     * check and an instanceof check before any cast.
     */
    private Object Data;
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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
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
}
