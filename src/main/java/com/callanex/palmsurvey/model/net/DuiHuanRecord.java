/*
 * A read-only model of the ticker entries, filled reflectively because its fields have no setters.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Recent gift exchanges shown in the home page ticker (getorderlist).
 */
public class DuiHuanRecord {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Phone;
        /**
         * The values stay as sent; DateLine is not parsed into a date here.
         */
        private String DateLine;
        private String GiftName;

        public String getPhone() {
            return Phone;
        }

        public String getDateLine() {
            return DateLine;
        }

        public String getGiftName() {
            return GiftName;
        }
    }
}
