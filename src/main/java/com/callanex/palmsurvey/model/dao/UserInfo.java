/*
 * Maps one row of the user_info table through ORMLite: each annotated field becomes a column, and
 * the public fields and their getter/setter pairs are two routes to the same storage. Most answers
 * are kept twice, once as an int code column and once as a String *_name column, and no code here
 * links the two. ORMLite fills the fields by column name when a row is loaded and reads them when
 * a row is saved. UserInfoDao is the class that creates, updates, deletes and lists these objects.
 */
package com.callanex.palmsurvey.model.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name must match the literal in UserInfoDao's raw delete-all statement, which
 * hard-codes user_info; renaming one without the other aims that delete at a different table.
 * ORMLite builds instances through the implicit no-argument constructor, so adding any other
 * constructor means an empty one must also be declared.
 */
@DatabaseTable(tableName = "user_info")
public class UserInfo {

    /**
     * generatedId lets the database assign the key. A newly constructed object has id 0, and
     * ORMLite writes the assigned value back into this field when the row is created. Update and
     * delete find their row by this value, so it must hold the stored key before either is called.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    public int id;


    /**
     * String columns start as null on a new object and are stored as NULL until set; nothing in
     * this class trims, checks or fills them.
     */
    @DatabaseField(columnName = "openId", dataType = DataType.STRING)
    public String openId;


    /**
     * ORMLite matches fields to data by the columnName string, not by the Java name. Renaming the
     * field is harmless, but changing columnName detaches the field from values already stored
     * under the old column.
     */
    @DatabaseField(columnName = "TypeId", dataType = DataType.STRING)
    public String TypeId;

    @DatabaseField(columnName = "QuestionTitle", dataType = DataType.STRING)
    public String QuestionTitle;

    /**
     * Primitive int columns can never be null: an unset value is stored as 0, so reading 0 back
     * cannot tell an unset value from an explicit 0.
     */
    @DatabaseField(columnName = "QuestionID", dataType = DataType.INTEGER)
    public int QuestionID;

    /**
     * From here on, the String *_name fields sit beside int code fields further down, such as
     * sexName beside Sex and marry_name beside marry. Each is its own column, and setting one
     * never changes its partner. Callers that change a code must also set the matching name if
     * both are read.
     */
    @DatabaseField(columnName = "sexName", dataType = DataType.STRING)
    public String sexName;

    @DatabaseField(columnName = "province_name", dataType = DataType.STRING)
    public String province_name;

    @DatabaseField(columnName = "city_name", dataType = DataType.STRING)
    public String city_name;

    @DatabaseField(columnName = "marry_name", dataType = DataType.STRING)
    public String marry_name;

    @DatabaseField(columnName = "child_name", dataType = DataType.STRING)
    public String child_name;

    @DatabaseField(columnName = "educator_name", dataType = DataType.STRING)
    public String educator_name;

    /**
     * Column names keep the spellings given here, such as moth_money_name and famliy_money_name. A
     * differently spelled columnName would point at a new, empty column rather than the stored
     * values.
     */
    @DatabaseField(columnName = "moth_money_name", dataType = DataType.STRING)
    public String moth_money_name;

    @DatabaseField(columnName = "famliy_money_name", dataType = DataType.STRING)
    public String famliy_money_name;

    @DatabaseField(columnName = "industry_name", dataType = DataType.STRING)
    public String industry_name;

    @DatabaseField(columnName = "zhiwu_name", dataType = DataType.STRING)
    public String zhiwu_name;

    @DatabaseField(columnName = "job_name", dataType = DataType.STRING)
    public String job_name;

    /**
     * hos_provice_name and the int hos_province_id further down use different spellings of the
     * same stem. Code naming either column must use its exact spelling.
     */
    @DatabaseField(columnName = "hos_provice_name", dataType = DataType.STRING)
    public String hos_provice_name;

    @DatabaseField(columnName = "hos_city_name", dataType = DataType.STRING)
    public String hos_city_name;

    @DatabaseField(columnName = "keshi_name", dataType = DataType.STRING)
    public String keshi_name;

    @DatabaseField(columnName = "zhicheng_name", dataType = DataType.STRING)
    public String zhicheng_name;

    @DatabaseField(columnName = "has_car_name", dataType = DataType.STRING)
    public String has_car_name;

    @DatabaseField(columnName = "car_catory_name", dataType = DataType.STRING)
    public String car_catory_name;

    @DatabaseField(columnName = "car_brand_name", dataType = DataType.STRING)
    public String car_brand_name;

    @DatabaseField(columnName = "car_type_name", dataType = DataType.STRING)
    public String car_type_name;

    @DatabaseField(columnName = "health_name", dataType = DataType.STRING)
    public String health_name;

    @DatabaseField(columnName = "sick_name", dataType = DataType.STRING)
    public String sick_name;

    @DatabaseField(columnName = "hos_name", dataType = DataType.STRING)
    public String hos_name;

    /**
     * hos_province_id and hos_city_id are int codes and store 0 when unset, while hos_provice_name
     * and hos_city_name store NULL when unset.
     */
    @DatabaseField(columnName = "hos_province_id", dataType = DataType.INTEGER)
    public int hos_province_id;

    @DatabaseField(columnName = "hos_city_id", dataType = DataType.INTEGER)
    public int hos_city_id;

    /**
     * The Java field is Sex but the column is lowercase sex. Query builders that take column names
     * need sex, while direct field access uses Sex.
     */
    @DatabaseField(columnName = "sex", dataType = DataType.INTEGER)
    public int Sex;

    /**
     * birthday is stored as a plain String, so the mapping applies no date parsing or ordering.
     * Its format is whatever the caller writes.
     */
    @DatabaseField(columnName = "birthday", dataType = DataType.STRING)
    public String birthday;

    @DatabaseField(columnName = "marry", dataType = DataType.INTEGER)
    public int marry;

    @DatabaseField(columnName = "child", dataType = DataType.INTEGER)
    public int child;

    @DatabaseField(columnName = "educat", dataType = DataType.INTEGER)
    public int educat;

    @DatabaseField(columnName = "person_in", dataType = DataType.INTEGER)
    public int person_in;

    @DatabaseField(columnName = "home_in", dataType = DataType.INTEGER)
    public int home_in;

    @DatabaseField(columnName = "industry", dataType = DataType.INTEGER)
    public int industry;

    @DatabaseField(columnName = "zhiwu", dataType = DataType.INTEGER)
    public int zhiwu;

    @DatabaseField(columnName = "postion", dataType = DataType.INTEGER)
    public int postion;

    /**
     * Province_ID and City_ID map to the lowercase columns province_id and city_id, the same split
     * between Java name and column name as Sex.
     */
    @DatabaseField(columnName = "province_id", dataType = DataType.INTEGER)
    public int Province_ID;

    @DatabaseField(columnName = "city_id", dataType = DataType.INTEGER)
    public int City_ID;

    @DatabaseField(columnName = "hosptior_id", dataType = DataType.INTEGER)
    public int hosptior_id;

    @DatabaseField(columnName = "keshi_one_id", dataType = DataType.INTEGER)
    public int keshi_one_id;

    @DatabaseField(columnName = "keshi_two_id", dataType = DataType.INTEGER)
    public int keshi_two_id;

    @DatabaseField(columnName = "zhicheng_id", dataType = DataType.INTEGER)
    public int zhicheng_id;

    @DatabaseField(columnName = "keshi_tel", dataType = DataType.STRING)
    public String keshi_tel;

    @DatabaseField(columnName = "congyi_data", dataType = DataType.STRING)
    public String congyi_data;

    @DatabaseField(columnName = "yishi_pic_url", dataType = DataType.STRING)
    public String yishi_pic_url;

    /**
     * has_car, car_category, car_brand and car_type are separate int columns with no link between
     * them here. A row can hold any mix of them, including all 0.
     */
    @DatabaseField(columnName = "has_car", dataType = DataType.INTEGER)
    public int has_car;

    @DatabaseField(columnName = "car_category", dataType = DataType.INTEGER)
    public int car_category;

    @DatabaseField(columnName = "car_brand", dataType = DataType.INTEGER)
    public int car_brand;

    @DatabaseField(columnName = "car_type", dataType = DataType.INTEGER)
    public int car_type;

    @DatabaseField(columnName = "driver_pic_url", dataType = DataType.STRING)
    public String driver_pic_url;

    @DatabaseField(columnName = "health", dataType = DataType.INTEGER)
    public int health;

    /**
     * sick is a String column while health above it is an int, so unlike the neighbouring code
     * fields it can be null.
     */
    @DatabaseField(columnName = "sick", dataType = DataType.STRING)
    public String sick;

    /**
     * Login is an int column, so an object saved without setting it stores 0.
     */
    @DatabaseField(columnName = "Login", dataType = DataType.INTEGER)
    public int Login;


    @DatabaseField(columnName = "NickName", dataType = DataType.STRING)
    public String NickName;

    /**
     * PasswordMd5 and PasswordNormal are independent String columns; setting one neither fills nor
     * clears the other.
     */
    @DatabaseField(columnName = "PasswordMd5", dataType = DataType.STRING)
    public String PasswordMd5;

    @DatabaseField(columnName = "PasswordNormal", dataType = DataType.STRING)
    public String PasswordNormal;


    /**
     * AccountID, Phone, Email and AvatarURL are nullable String columns that are stored exactly as
     * assigned.
     */
    @DatabaseField(columnName = "AccountID", dataType = DataType.STRING)
    public String AccountID;

    @DatabaseField(columnName = "Phone", dataType = DataType.STRING)
    public String Phone;

    @DatabaseField(columnName = "Email", dataType = DataType.STRING)
    public String Email;

    @DatabaseField(columnName = "AvatarURL", dataType = DataType.STRING)
    public String AvatarURL;


    /**
     * Every accessor is a plain read or write of a public field with no checks, so direct field
     * access and the getters and setters behave the same.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTypeId() {
        return TypeId;
    }

    /**
     * The parameter differs from the field TypeId only by case, which is why the assignment needs
     * no this. prefix. Renaming the parameter to TypeId would turn the line into a self-assignment
     * that leaves the field unchanged.
     */
    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public String getQuestionTitle() {
        return QuestionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        QuestionTitle = questionTitle;
    }

    /**
     * Returns 0 when no question id was ever set, because the field is a primitive int.
     */
    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getMarry_name() {
        return marry_name;
    }

    public void setMarry_name(String marry_name) {
        this.marry_name = marry_name;
    }

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public String getEducator_name() {
        return educator_name;
    }

    public void setEducator_name(String educator_name) {
        this.educator_name = educator_name;
    }

    public String getMoth_money_name() {
        return moth_money_name;
    }

    public void setMoth_money_name(String moth_money_name) {
        this.moth_money_name = moth_money_name;
    }

    public String getFamliy_money_name() {
        return famliy_money_name;
    }

    public void setFamliy_money_name(String famliy_money_name) {
        this.famliy_money_name = famliy_money_name;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getZhiwu_name() {
        return zhiwu_name;
    }

    public void setZhiwu_name(String zhiwu_name) {
        this.zhiwu_name = zhiwu_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getHos_provice_name() {
        return hos_provice_name;
    }

    public void setHos_provice_name(String hos_provice_name) {
        this.hos_provice_name = hos_provice_name;
    }

    public String getHos_city_name() {
        return hos_city_name;
    }

    public void setHos_city_name(String hos_city_name) {
        this.hos_city_name = hos_city_name;
    }

    public String getKeshi_name() {
        return keshi_name;
    }

    public void setKeshi_name(String keshi_name) {
        this.keshi_name = keshi_name;
    }

    public String getZhicheng_name() {
        return zhicheng_name;
    }

    public void setZhicheng_name(String zhicheng_name) {
        this.zhicheng_name = zhicheng_name;
    }

    public String getHas_car_name() {
        return has_car_name;
    }

    public void setHas_car_name(String has_car_name) {
        this.has_car_name = has_car_name;
    }

    public String getCar_catory_name() {
        return car_catory_name;
    }

    public void setCar_catory_name(String car_catory_name) {
        this.car_catory_name = car_catory_name;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getCar_type_name() {
        return car_type_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.car_type_name = car_type_name;
    }

    public String getHealth_name() {
        return health_name;
    }

    public void setHealth_name(String health_name) {
        this.health_name = health_name;
    }

    public String getSick_name() {
        return sick_name;
    }

    public void setSick_name(String sick_name) {
        this.sick_name = sick_name;
    }

    public String getHos_name() {
        return hos_name;
    }

    public void setHos_name(String hos_name) {
        this.hos_name = hos_name;
    }

    public int getHos_province_id() {
        return hos_province_id;
    }

    public void setHos_province_id(int hos_province_id) {
        this.hos_province_id = hos_province_id;
    }

    public int getHos_city_id() {
        return hos_city_id;
    }

    public void setHos_city_id(int hos_city_id) {
        this.hos_city_id = hos_city_id;
    }

    public int getSex() {
        return Sex;
    }

    /**
     * Writes only the int code; sexName keeps whatever value it held before.
     */
    public void setSex(int sex) {
        Sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getMarry() {
        return marry;
    }

    public void setMarry(int marry) {
        this.marry = marry;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public int getEducat() {
        return educat;
    }

    public void setEducat(int educat) {
        this.educat = educat;
    }

    public int getPerson_in() {
        return person_in;
    }

    public void setPerson_in(int person_in) {
        this.person_in = person_in;
    }

    public int getHome_in() {
        return home_in;
    }

    public void setHome_in(int home_in) {
        this.home_in = home_in;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public int getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(int zhiwu) {
        this.zhiwu = zhiwu;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getProvince_ID() {
        return Province_ID;
    }

    /**
     * Works on the same case difference as setTypeId: province_ID is the parameter and Province_ID
     * is the field.
     */
    public void setProvince_ID(int province_ID) {
        Province_ID = province_ID;
    }

    public int getCity_ID() {
        return City_ID;
    }

    public void setCity_ID(int city_ID) {
        City_ID = city_ID;
    }

    public int getHosptior_id() {
        return hosptior_id;
    }

    public void setHosptior_id(int hosptior_id) {
        this.hosptior_id = hosptior_id;
    }

    public int getKeshi_one_id() {
        return keshi_one_id;
    }

    public void setKeshi_one_id(int keshi_one_id) {
        this.keshi_one_id = keshi_one_id;
    }

    public int getKeshi_two_id() {
        return keshi_two_id;
    }

    public void setKeshi_two_id(int keshi_two_id) {
        this.keshi_two_id = keshi_two_id;
    }

    public int getZhicheng_id() {
        return zhicheng_id;
    }

    public void setZhicheng_id(int zhicheng_id) {
        this.zhicheng_id = zhicheng_id;
    }

    public String getKeshi_tel() {
        return keshi_tel;
    }

    public void setKeshi_tel(String keshi_tel) {
        this.keshi_tel = keshi_tel;
    }

    public String getCongyi_data() {
        return congyi_data;
    }

    public void setCongyi_data(String congyi_data) {
        this.congyi_data = congyi_data;
    }

    public String getYishi_pic_url() {
        return yishi_pic_url;
    }

    public void setYishi_pic_url(String yishi_pic_url) {
        this.yishi_pic_url = yishi_pic_url;
    }

    public int getHas_car() {
        return has_car;
    }

    public void setHas_car(int has_car) {
        this.has_car = has_car;
    }

    public int getCar_category() {
        return car_category;
    }

    public void setCar_category(int car_category) {
        this.car_category = car_category;
    }

    public int getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(int car_brand) {
        this.car_brand = car_brand;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public String getDriver_pic_url() {
        return driver_pic_url;
    }

    public void setDriver_pic_url(String driver_pic_url) {
        this.driver_pic_url = driver_pic_url;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public String getSick() {
        return sick;
    }

    public void setSick(String sick) {
        this.sick = sick;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPasswordMd5() {
        return PasswordMd5;
    }

    public void setPasswordMd5(String passwordMd5) {
        PasswordMd5 = passwordMd5;
    }

    public String getPasswordNormal() {
        return PasswordNormal;
    }

    public void setPasswordNormal(String passwordNormal) {
        PasswordNormal = passwordNormal;
    }


    /**
     * Returns 0 until the object has been created through ORMLite or loaded from the table.
     */
    public int getId() {
        return id;
    }

    public int getLogin() {
        return Login;
    }

    public void setLogin(int login) {
        Login = login;
    }

    /**
     * Changing id points later update and delete calls at whichever row has that key, or at no
     * row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAvatarURL() {
        return AvatarURL;
    }

    /**
     * As with the other String setters, a null argument is stored and later saved as NULL.
     */
    public void setAvatarURL(String avatarURL) {
        AvatarURL = avatarURL;
    }


}
