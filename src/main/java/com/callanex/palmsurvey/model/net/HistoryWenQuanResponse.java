/*
 * Holds a parsed server reply that lists survey participation history, one DataBean per survey
 * row. The top-level fields carry the status envelope (Code, Message, Records, Others), and Data
 * carries the rows. Each field name is spelled exactly like a key in the sample above, so a mapper
 * that binds by field name fills them without annotations. No validation or conversion happens
 * here: every getter returns what was stored, and unset fields stay null for objects and 0 for
 * ints.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

public class HistoryWenQuanResponse {

    /**
     * Code : 0000
     * Data : [{"JoinStatus":"已参与","PO":"45","Points":20,"SurveyTitle":"太重2"},{"JoinStatus":"已参与","PO":"44","Points":16,"SurveyTitle":" 测试问券"},{"JoinStatus":"已参与","PO":"43","Points":16,"SurveyTitle":" 测试问券"},{"JoinStatus":"已参与","PO":"42","Points":16,"SurveyTitle":" 测试问券"},{"JoinStatus":"已参与","PO":"41","Points":16,"SurveyTitle":"太重"},{"JoinStatus":"已参与","PO":"40","Points":16,"SurveyTitle":" 测试问券"},{"JoinStatus":"已参与","PO":"39","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"38","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"37","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"36","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"35","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"34","Points":16,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"32","Points":16,"SurveyTitle":"心理学"},{"JoinStatus":"已参与","PO":"31","Points":24,"SurveyTitle":"心理学"},{"JoinStatus":"已参与","PO":"28","Points":16,"SurveyTitle":"心理学"},{"JoinStatus":"已参与","PO":"27","Points":16,"SurveyTitle":"移动医生"},{"JoinStatus":"已参与","PO":"18","Points":1,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"16","Points":1,"SurveyTitle":"问卷插入"},{"JoinStatus":"已参与","PO":"15","Points":100,"SurveyTitle":"太重"},{"JoinStatus":"已参与","PO":"13","Points":1,"SurveyTitle":"心理学"},{"JoinStatus":"未参与","PO":"9","Points":0,"SurveyTitle":"心理学"},{"JoinStatus":"已参与","PO":"6","Points":1,"SurveyTitle":"移动医生"},{"JoinStatus":"未参与","PO":"4","Points":16,"SurveyTitle":"心理学"},{"JoinStatus":"未参与","PO":"3","Points":16,"SurveyTitle":"心理学"},{"JoinStatus":"未参与","PO":"2","Points":16,"SurveyTitle":"心理学"}]
     * Records : 27
     * Others : null
     * Message : 操作成功！
     */

    private String Code;
    /**
     * Records is stored independently of Data, and nothing here keeps it equal to Data.size().
     * Loops over the rows should use the list's own size.
     */
    private int Records;
    private Object Others;
    private String Message;
    /**
     * Data is null until something sets it, so iterating it without a null check fails on a reply
     * that left the list out.
     */
    private List<DataBean> Data;

    /**
     * Code is a String, so the sample "0000" keeps its leading zeros. Compare it with
     * equals("0000"), because read as an int it would become 0.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One survey row. PO is a String even though the sample values are digits, so ordering by it
     * is textual: "9" sorts after "45". JoinStatus, not Points, tells whether the user took part:
     * in the sample, rows with the second status string show both 0 and 16 points.
     */
    public static class DataBean {
        /**
         * JoinStatus : 已参与
         * PO : 45
         * Points : 20
         * SurveyTitle : 太重2
         */


        private String JoinStatus;
        private String PO;
        private String SurveyTitle;
        private int Points;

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

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public String getJoinStatus() {
            return JoinStatus;
        }

        public void setJoinStatus(String JoinStatus) {
            this.JoinStatus = JoinStatus;
        }
    }
}
