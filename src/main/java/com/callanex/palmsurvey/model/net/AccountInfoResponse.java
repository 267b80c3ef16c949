/*
 * Holds the parsed reply of an account-information request as plain getter/setter state with no
 * logic of its own. The outer object carries a string Code, a Records count, a Message, an untyped
 * Others value and one DataBean. The nested DataBean carries the account's profile values, most as
 * int identifiers and the rest as untyped Object values. Nothing is validated or converted: each
 * setter stores its argument as given and each getter returns it unchanged, so callers can read
 * only what something has already filled in.
 */
package com.callanex.palmsurvey.model.net;

/**
 * A new instance starts with every field at its Java default: null for Code, Data, Others and
 * Message, and 0 for Records, so a reply that never set Records reads the same as one that
 * reported zero.
 */
public class AccountInfoResponse {

    private String Code;
    private int Records;
    private DataBean Data;
    /**
     * Declared as Object, so whatever value is stored comes back untyped and the caller must check
     * and cast it before use.
     */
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

    /**
     * Returns the same DataBean reference that was stored, so changes made through it are seen by
     * every holder of this response.
     */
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
     * Static nested class, so a DataBean can be created and filled without an enclosing
     * AccountInfoResponse; it is reached through getData, which returns null until setData is
     * called.
     */
    public static class DataBean {

        /**
         * Every int field in this class defaults to 0 when unset, so an ID of 0 cannot be told
         * apart from a missing value by these accessors alone.
         */
        private int AccountID;
        /**
         * Phone, Email, AvatarURL, RealName, Children, Hospital, OfficeTel, CertificateURL, Cars
         * and Diseases are all Object, so the shape of each stored value is fixed only by whatever
         * writes it; read them with an instanceof check rather than a blind cast.
         */
        private Object Phone;
        private Object Email;
        private Object AvatarURL;
        private int Point;
        private Object RealName;
        private int Sex;
        /**
         * BirthDay is kept as a raw String with no parsing or format check, so any date arithmetic
         * must parse it first and handle null.
         */
        private String BirthDay;
        private int ProvinceID;
        private int CityID;
        private int MaritalStatusID;
        private Object Children;
        private int EducationID;
        private int IncomeID;
        private int FamilyIncomeID;
        private int IndustryID;
        private int PositionID;
        private int JobID;
        private Object Hospital;
        /**
         * SectionOfficeID1 and SectionOfficeID2 are independent slots; setting one never touches
         * the other.
         */
        private int SectionOfficeID1;
        private int SectionOfficeID2;
        private int JobTitleID;
        private Object OfficeTel;
        private int WorkYear;
        private Object CertificateURL;
        private Object Cars;
        private int PhysicalStatusID;
        private Object Diseases;

        public int getAccountID() {
            return AccountID;
        }

        public void setAccountID(int AccountID) {
            this.AccountID = AccountID;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getAvatarURL() {
            return AvatarURL;
        }

        public void setAvatarURL(Object AvatarURL) {
            this.AvatarURL = AvatarURL;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }

        public Object getRealName() {
            return RealName;
        }

        public void setRealName(Object RealName) {
            this.RealName = RealName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getBirthDay() {
            return BirthDay;
        }

        public void setBirthDay(String BirthDay) {
            this.BirthDay = BirthDay;
        }

        public int getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(int ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public int getMaritalStatusID() {
            return MaritalStatusID;
        }

        public void setMaritalStatusID(int MaritalStatusID) {
            this.MaritalStatusID = MaritalStatusID;
        }

        public Object getChildren() {
            return Children;
        }

        public void setChildren(Object Children) {
            this.Children = Children;
        }

        public int getEducationID() {
            return EducationID;
        }

        public void setEducationID(int EducationID) {
            this.EducationID = EducationID;
        }

        public int getIncomeID() {
            return IncomeID;
        }

        public void setIncomeID(int IncomeID) {
            this.IncomeID = IncomeID;
        }

        public int getFamilyIncomeID() {
            return FamilyIncomeID;
        }

        public void setFamilyIncomeID(int FamilyIncomeID) {
            this.FamilyIncomeID = FamilyIncomeID;
        }

        public int getIndustryID() {
            return IndustryID;
        }

        public void setIndustryID(int IndustryID) {
            this.IndustryID = IndustryID;
        }

        public int getPositionID() {
            return PositionID;
        }

        public void setPositionID(int PositionID) {
            this.PositionID = PositionID;
        }

        public int getJobID() {
            return JobID;
        }

        public void setJobID(int JobID) {
            this.JobID = JobID;
        }

        public Object getHospital() {
            return Hospital;
        }

        public void setHospital(Object Hospital) {
            this.Hospital = Hospital;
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

        public Object getOfficeTel() {
            return OfficeTel;
        }

        public void setOfficeTel(Object OfficeTel) {
            this.OfficeTel = OfficeTel;
        }

        public int getWorkYear() {
            return WorkYear;
        }

        public void setWorkYear(int WorkYear) {
            this.WorkYear = WorkYear;
        }

        public Object getCertificateURL() {
            return CertificateURL;
        }

        public void setCertificateURL(Object CertificateURL) {
            this.CertificateURL = CertificateURL;
        }

        public Object getCars() {
            return Cars;
        }

        public void setCars(Object Cars) {
            this.Cars = Cars;
        }

        public int getPhysicalStatusID() {
            return PhysicalStatusID;
        }

        public void setPhysicalStatusID(int PhysicalStatusID) {
            this.PhysicalStatusID = PhysicalStatusID;
        }

        public Object getDiseases() {
            return Diseases;
        }

        public void setDiseases(Object Diseases) {
            this.Diseases = Diseases;
        }
    }
}
