package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Frequently asked questions (getquestionlist): one title and its answer per entry.
 */
public class CommonQuestionResopnse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Title;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }
    }
}
