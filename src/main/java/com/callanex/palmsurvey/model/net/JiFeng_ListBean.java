/*
 * Holds a parsed server reply with a list of points entries, each one a JiFeng_ListinfoBean. The
 * envelope fields work as in the other reply classes. Data is null until set, and Records is not
 * tied to the list's size.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

public class JiFeng_ListBean {


    /**
     * Code : 0000
     * Records : 3
     * Others : null
     * Message : 操作成功！
     */

    private String Code;
    private int Records;
    private Object Others;
    private String Message;
    private List<JiFeng_ListinfoBean> Data;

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

    public List<JiFeng_ListinfoBean> getData() {
        return Data;
    }

    public void setData(List<JiFeng_ListinfoBean> Data) {
        this.Data = Data;
    }

    /**
     * The four fields are public as well as having accessors, so code can write them directly and
     * skip the setters, which hold no logic. Each setter takes a lower-case parameter and assigns
     * the capitalised field without "this."; that works only because the two names differ in case.
     */
    public static class JiFeng_ListinfoBean {
        /**
         * Category : 心理学
         * Points : 16
         */


        public String Description;
        /**
         * DateLine is a plain String, so any date parsing or formatting is up to the caller.
         */
        public String DateLine;
        public String Category;
        /**
         * Points is an int, so an entry whose points were never set reads 0.
         */
        public int Points;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getDateLine() {
            return DateLine;
        }

        public void setDateLine(String dateLine) {
            DateLine = dateLine;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }
    }
}
