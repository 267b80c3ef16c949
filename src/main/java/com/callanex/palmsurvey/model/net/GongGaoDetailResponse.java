/*
 * A read-only model whose fields are set reflectively, as it has no setters.
 */
package com.callanex.palmsurvey.model.net;

/**
 * One announcement (getnewsbyid). Data is a single object.
 */
public class GongGaoDetailResponse {

    /**
     * Null when the response has no Data key, so check it before reading the title.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Title;
        private String Content;
        private String DateLine;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getDateLine() {
            return DateLine;
        }
    }
}
