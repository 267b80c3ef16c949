/*
 * Maps a row of the ORMLite table question_info: a question's type, name and id, plus answer
 * content. It declares no id column, unlike QuestionCacheInfo, and QuestionInfoDao looks its rows
 * up by question_name.
 */
package com.callanex.palmsurvey.model.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "question_info")
public class QuestionInfo {

    @DatabaseField(columnName = "type", dataType = DataType.INTEGER)
    public int type;
    @DatabaseField(columnName = "answer_content",  dataType = DataType.STRING)
    public String answer_content;
    @DatabaseField(columnName = "question_name",  dataType = DataType.STRING)
    public String  question_name;
    /**
     * Kept in a STRING column here, while QuestionCacheInfo and QuestionInfoChoice store
     * question_id as an integer.
     */
    @DatabaseField(columnName = "question_id",  dataType = DataType.STRING)
    public String question_id;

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

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
