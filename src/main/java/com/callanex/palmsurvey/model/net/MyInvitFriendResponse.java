/*
 * Holds a parsed reply with a friend count and a points total, carried as a single DataBean in
 * Data. The envelope fields and accessors behave as in the other reply classes, and Data stays
 * null until set.
 */
package com.callanex.palmsurvey.model.net;

public class MyInvitFriendResponse {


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
     * Phone is text, while FriendCnt and Points are ints. An unset count reads 0, the same as a
     * real zero, so 0 alone doesn't show whether the reply contained the field.
     */
    public static class DataBean {
        /**
         * FriendCnt : 1
         * Points : 100
         */

        private String Phone;
        private int FriendCnt;
        /**
         * Points is a plain int, so any display or arithmetic on it is done by callers.
         */
        private int Points;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getFriendCnt() {
            return FriendCnt;
        }

        public void setFriendCnt(int FriendCnt) {
            this.FriendCnt = FriendCnt;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }
    }
}
