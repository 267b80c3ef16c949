/*
 * Holds a reply envelope whose single DataBean carries an int balance, a survey count, an
 * IsDisplay value, a question ID and title, and an Enabled value. It only stores and returns these
 * values and gives the int flags no meaning of its own.
 */
package com.callanex.palmsurvey.model.net;

public class GetHomeMessageResponse {

    private String Code;
    private int Records;
    /**
     * Data is null until set, so reading the balance through getData() needs a null check first.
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

        private int Balance;
        private int SurveyCnt;
        /**
         * IsDisplay and Enabled are plain ints, not booleans, so an unset value reads 0 exactly
         * like an explicit 0.
         */
        private int IsDisplay;
        private int QuestionID;
        private String QuestionTitle;
        private int Enabled;

        public String getQuestionTitle() {
            return QuestionTitle;
        }

        /**
         * setQuestionTitle and setEnabled assign through the bare field name because the lowercase
         * parameter does not shadow the capitalised field.
         */
        public void setQuestionTitle(String questionTitle) {
            QuestionTitle = questionTitle;
        }

        public int getBalance() {
            return Balance;
        }

        public void setBalance(int Balance) {
            this.Balance = Balance;
        }

        public int getSurveyCnt() {
            return SurveyCnt;
        }

        public void setSurveyCnt(int SurveyCnt) {
            this.SurveyCnt = SurveyCnt;
        }

        public int getIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(int IsDisplay) {
            this.IsDisplay = IsDisplay;
        }

        public int getQuestionID() {
            return QuestionID;
        }

        public void setQuestionID(int QuestionID) {
            this.QuestionID = QuestionID;
        }

        public int getEnabled() {
            return Enabled;
        }

        public void setEnabled(int enabled) {
            Enabled = enabled;
        }
    }
}
