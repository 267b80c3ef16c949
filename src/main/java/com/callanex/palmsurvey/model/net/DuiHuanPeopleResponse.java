/*
 * A read-only model filled reflectively, since its private fields have no setters. Data arrives as
 * a list and callers index into it, so an empty or null list has no entry 0.
 */
package com.callanex.palmsurvey.model.net;

import java.util.List;

/**
 * Exchange totals (getordertotal); the first entry holds the nine digits N1 to N9.
 */
public class DuiHuanPeopleResponse {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Each N field is an int, so a missing key reads 0 and can't be told apart from a real
         * digit 0.
         */
        private int N1;
        private int N2;
        private int N3;
        private int N4;
        private int N5;
        private int N6;
        private int N7;
        private int N8;
        private int N9;

        public int getN1() {
            return N1;
        }

        public int getN2() {
            return N2;
        }

        public int getN3() {
            return N3;
        }

        public int getN4() {
            return N4;
        }

        public int getN5() {
            return N5;
        }

        public int getN6() {
            return N6;
        }

        public int getN7() {
            return N7;
        }

        public int getN8() {
            return N8;
        }

        public int getN9() {
            return N9;
        }
    }
}
