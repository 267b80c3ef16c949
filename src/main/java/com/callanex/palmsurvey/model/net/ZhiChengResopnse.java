/*
 * Models the job title list reply as rows of an ID and a name; the disease list reply uses the
 * same rows by extending this class.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Job title list (getstationlist).
 */
public class ZhiChengResopnse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ID;
        private String Name;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
