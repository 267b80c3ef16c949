/*
 * Holds a reply envelope whose single DataBean carries a hospital ID and name, two section office
 * IDs with their names, a job title ID and name, work years, an office phone and a certificate
 * URL. Each numeric ID sits next to a name field, but nothing here keeps a pair consistent,
 * because the setters accept any combination. Getters and setters only pass values through
 * unchanged.
 */
package com.callanex.palmsurvey.model.net;

public class DoctoryIdentyResponse {

    private String Code;
    private int Records;
    /**
     * Data is null until set, so callers must check it before reading any of its fields.
     */
    private DataBean Data;
    private Object Others;
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getRecords() {
        return Records;
    }

    public void setRecords(int Records) {
        this.Records = Records;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getOthers() {
        return Others;
    }

    public void setOthers(Object Others) {
        this.Others = Others;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * HospitalID and the other int IDs read 0 when never set, while the String fields read
         * null.
         */
        private int HospitalID;
        private String HospitalName;
        /**
         * The two section offices are kept as separate numbered fields, 1 and 2, each with its own
         * ID and name rather than a list, so a third office would need new fields and accessors.
         */
        private int SectionOfficeID1;
        private int SectionOfficeID2;
        private int JobTitleID;
        /**
         * WorkYear is a String, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String WorkYear;
        private String OfficeTel;
        private String CertificateURL;
        private String SectionOfficeName1;
        private String SectionOfficeName2;
        private String JobTitleName;

        /**
         * The three name setters assign through the bare field name because their lowercase
         * parameters do not shadow the capitalised fields.
         */
        public String getSectionOfficeName1() {
            return SectionOfficeName1;
        }

        public void setSectionOfficeName1(String sectionOfficeName1) {
            SectionOfficeName1 = sectionOfficeName1;
        }

        public String getSectionOfficeName2() {
            return SectionOfficeName2;
        }

        public void setSectionOfficeName2(String sectionOfficeName2) {
            SectionOfficeName2 = sectionOfficeName2;
        }

        public String getJobTitleName() {
            return JobTitleName;
        }

        public void setJobTitleName(String jobTitleName) {
            JobTitleName = jobTitleName;
        }

        public int getHospitalID() {
            return HospitalID;
        }

        public void setHospitalID(int HospitalID) {
            this.HospitalID = HospitalID;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }

        public int getSectionOfficeID1() {
            return SectionOfficeID1;
        }

        public void setSectionOfficeID1(int SectionOfficeID1) {
            this.SectionOfficeID1 = SectionOfficeID1;
        }

        public int getSectionOfficeID2() {
            return SectionOfficeID2;
        }

        public void setSectionOfficeID2(int SectionOfficeID2) {
            this.SectionOfficeID2 = SectionOfficeID2;
        }

        public int getJobTitleID() {
            return JobTitleID;
        }

        public void setJobTitleID(int JobTitleID) {
            this.JobTitleID = JobTitleID;
        }

        public String getWorkYear() {
            return WorkYear;
        }

        public void setWorkYear(String WorkYear) {
            this.WorkYear = WorkYear;
        }

        public String getOfficeTel() {
            return OfficeTel;
        }

        public void setOfficeTel(String OfficeTel) {
            this.OfficeTel = OfficeTel;
        }

        public String getCertificateURL() {
            return CertificateURL;
        }

        public void setCertificateURL(String CertificateURL) {
            this.CertificateURL = CertificateURL;
        }
    }
}
