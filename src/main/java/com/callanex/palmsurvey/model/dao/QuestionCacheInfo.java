package com.callanex.palmsurvey.model.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "question_cache_info")
public class QuestionCacheInfo {

    /**
     * ORMLite assigns id when the row is created and writes it back into this field; update and
     * delete then find the row by it.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;
    @DatabaseField(columnName = "type", dataType = DataType.INTEGER)
    public int type;
    @DatabaseField(columnName = "answer_content",  dataType = DataType.STRING)
    public String answer_content;
    @DatabaseField(columnName = "question_name",  dataType = DataType.STRING)
    public String  question_name;
    /**
     * Starts at -1, so an object never given a question id stores -1 rather than 0.
     */
    @DatabaseField(columnName = "question_id",  dataType = DataType.INTEGER)
    public int question_id = -1;

    /**
     * province_id and city_id stay 0 when the no-argument or five-argument constructor is used.
     */
    @DatabaseField(columnName = "province_id",  dataType = DataType.INTEGER)
    public int province_id ;
    @DatabaseField(columnName = "city_id",  dataType = DataType.INTEGER)
    public int city_id;

    /**
     * ORMLite needs this no-argument constructor to build objects from query results.
     */
    public QuestionCacheInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves province_id and city_id at 0.
     */
    public QuestionCacheInfo(int id, int type, String answer_content, String question_name, int question_id) {
        this.id = id;
        this.type = type;
        this.answer_content = answer_content;
        this.question_name = question_name;
        this.question_id = question_id;
    }

    public QuestionCacheInfo(int id, int type, String answer_content, String question_name, int question_id, int province_id, int city_id) {
        this.id = id;
        this.type = type;
        this.answer_content = answer_content;
        this.question_name = question_name;
        this.question_id = question_id;
        this.province_id = province_id;
        this.city_id = city_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    /**
     * Lists all seven fields, quoting the two string values.
     */
    @Override
    public String toString() {
        return "QuestionCacheInfo{" +
                "id=" + id +
                ", type=" + type +
                ", answer_content='" + answer_content + '\'' +
                ", question_name='" + question_name + '\'' +
                ", question_id=" + question_id +
                ", province_id=" + province_id +
                ", city_id=" + city_id +
                '}';
    }
}
