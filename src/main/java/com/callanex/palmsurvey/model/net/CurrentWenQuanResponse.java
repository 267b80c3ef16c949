/*
 * Holds a reply envelope whose Data is a list of DataBean entries, each with a PO string, a survey
 * title, a join URL, an int point count, an end date string and an int RewardF. Unlike most
 * envelopes in this package, Others has its own type, OthersBean, which carries a single int
 * IsDisplay. Values are stored and returned unchanged.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

public class CurrentWenQuanResponse {

    private String Code;
    private int Records;
    /**
     * Others is null until set, so getOthers().getIsDisplay() throws NullPointerException on an
     * unfilled object.
     */
    private OthersBean Others;
    private String Message;
    private List<DataBean> Data;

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

    public OthersBean getOthers() {
        return Others;
    }

    public void setOthers(OthersBean Others) {
        this.Others = Others;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class OthersBean {

        /**
         * An unset IsDisplay reads 0, the same as an explicit 0.
         */
        private int IsDisplay;

        public int getIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(int IsDisplay) {
            this.IsDisplay = IsDisplay;
        }
    }

    public static class DataBean {

        private String PO;
        private String SurveyTitle;
        private String JoinURL;
        /**
         * Points, like RewardF, is an int and reads 0 when never set.
         */
        private int Points;
        /**
         * EndDate stays a String; no date parsing or comparison is done here.
         */
        private String EndDate;
        private int RewardF;

        public String getPO() {
            return PO;
        }

        public void setPO(String PO) {
            this.PO = PO;
        }

        public String getSurveyTitle() {
            return SurveyTitle;
        }

        public void setSurveyTitle(String SurveyTitle) {
            this.SurveyTitle = SurveyTitle;
        }

        public String getJoinURL() {
            return JoinURL;
        }

        public void setJoinURL(String JoinURL) {
            this.JoinURL = JoinURL;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getRewardF() {
            return RewardF;
        }

        public void setRewardF(int RewardF) {
            this.RewardF = RewardF;
        }
    }
}
