/*
 * A read-only model of the user's exchange history, filled reflectively because its fields have no
 * setters.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * The user's exchanged gifts (getorderbyid). Records is the page count.
 */
public class HistoryDuiHuanResponse {

    /**
     * A missing key reads 0 pages, which looks the same as an empty history.
     */
    private int Records;
    private List<DataBean> Data;

    public int getRecords() {
        return Records;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String GiftName;
        private int Amount;
        private String DateLine;
        private int Points;
        /**
         * Status stays the raw server string, and this class maps it to nothing.
         */
        private String Status;
        private String ImageURL;

        public String getGiftName() {
            return GiftName;
        }

        public int getAmount() {
            return Amount;
        }

        public String getDateLine() {
            return DateLine;
        }

        public int getPoints() {
            return Points;
        }

        public String getStatus() {
            return Status;
        }

        public String getImageURL() {
            return ImageURL;
        }
    }
}
