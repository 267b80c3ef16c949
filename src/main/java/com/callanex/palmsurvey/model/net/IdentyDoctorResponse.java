/*
 * Holds a parsed server reply carrying one doctor's identification record. Unlike the list
 * replies, Data is a single DataBean, matching the object-valued Data in the sample above. The
 * envelope fields work as in the other reply classes, and every accessor stores or returns its
 * value unchanged.
 */
package com.callanex.palmsurvey.model.net;

public class IdentyDoctorResponse {


    /**
     * Code : 0000
     * Records : 1
     * Data : {"HospitalID":50071,"HospitalName":"专科","SectionOfficeID1":5283, SectionOfficeID2":0,
     * "JobTitleID":1,"WorkYear":"20年","CertificateURL":"/Img/12345.jpg"}
     * Others : null
     * Message : 操作成功！
     */

    private String Code;
    private int Records;
    /**
     * Data is a single object, not a list. It stays null until set, so callers need a null check
     * before reading its fields.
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

    /**
     * Hospital, section office and job title arrive as numeric IDs, and only the hospital also has
     * a text name here. Turning the other IDs into labels is left to callers.
     */
    public static class DataBean {
        /**
         * HospitalID : 50071
         * HospitalName : 专科
         * SectionOfficeID1 : 5283
         * SectionOfficeID2 : 0
         * JobTitleID : 1
         * WorkYear : 20年
         * CertificateURL : /Img/12345.jpg
         */

        private int HospitalID;
        private String HospitalName;
        private int SectionOfficeID1;
        /**
         * SectionOfficeID2 is an int, so an unset value and an explicit 0, as in the sample, read
         * the same.
         */
        private int SectionOfficeID2;
        private int JobTitleID;
        /**
         * WorkYear is text, and the sample value carries a non-digit suffix, so Integer.parseInt
         * on it would throw NumberFormatException.
         */
        private String WorkYear;
        /**
         * In the sample, CertificateURL is a path starting with a slash, not a full address. It
         * needs a host prefix before it can be used as an absolute URL.
         */
        private String CertificateURL;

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

        public String getCertificateURL() {
            return CertificateURL;
        }

        public void setCertificateURL(String CertificateURL) {
            this.CertificateURL = CertificateURL;
        }
    }
}
