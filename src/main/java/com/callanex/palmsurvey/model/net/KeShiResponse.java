/*
 * A read-only model filled reflectively that holds both section levels in one flat list.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Section list (getsectionofficelist). Entries with ParentID 0 are top-level sections.
 */
public class KeShiResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ID;
        /**
         * Links a child to its parent's ID, so the tree is rebuilt by matching these values.
         */
        private int ParentID;
        private String Name;

        public int getID() {
            return ID;
        }

        public int getParentID() {
            return ParentID;
        }

        public String getName() {
            return Name;
        }
    }
}
