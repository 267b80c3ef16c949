/*
 * Models the province list reply: each province row holds an ID, a name and its own list of city
 * rows, each with an ID and a name, read through getters only.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Provinces with their cities (getprovincelist).
 */
public class ProvinceResopnse {

    /**
     * Nothing in this class sets it, so getData returns null until it is filled.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ID;
        private String ProvinceName;
        private List<CityListBean> CityList;

        public int getID() {
            return ID;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public List<CityListBean> getCityList() {
            return CityList;
        }

        public static class CityListBean {

            private int ID;
            private String CityName;

            public int getID() {
                return ID;
            }

            public String getCityName() {
                return CityName;
            }
        }
    }
}
