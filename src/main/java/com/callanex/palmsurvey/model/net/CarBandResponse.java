/*
 * The fields have getters only, with no setters or constructor, so they are filled reflectively
 * from JSON keys spelled exactly like the capitalized names. Each brand nests its own list of
 * models.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Car brands with their models (getcarbrandlist).
 */
public class CarBandResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ID;
        private String Name;
        private List<ModelsBean> Models;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public List<ModelsBean> getModels() {
            return Models;
        }

        public static class ModelsBean {

            private int ID;
            /**
             * As with every int field here, a missing key leaves BrandID at 0.
             */
            private int BrandID;
            private String Name;

            public int getID() {
                return ID;
            }

            public int getBrandID() {
                return BrandID;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
