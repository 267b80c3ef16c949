/*
 * A read-only model filled reflectively; each entry pairs a hospital ID with its display name, and
 * ID reads 0 if the key is missing.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Hospital list for one province and city (gethospitallist).
 */
public class HospitorResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ID;
        private String HospitalName;

        public int getID() {
            return ID;
        }

        public String getHospitalName() {
            return HospitalName;
        }
    }
}
