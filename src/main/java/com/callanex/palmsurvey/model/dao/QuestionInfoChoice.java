/*
 * Maps a row of the ORMLite table question_info_choice: one choice with a string id and a name,
 * linked to its question by an integer question_id. It has no generated id column, and
 * QuestionInfoChoiceDao adds, updates, deletes and lists these rows but has no filtered query.
 */
package com.callanex.palmsurvey.model.dao;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "question_info_choice")
public class QuestionInfoChoice {

    //选项id
    @DatabaseField(columnName = "choice_id", dataType = DataType.STRING)
    public String choice_id;

    //题目id
    @DatabaseField(columnName = "question_id", dataType = DataType.INTEGER)
    public int question_id;

    //选项名字
    @DatabaseField(columnName = "choice_name", dataType = DataType.STRING)
    public String choice_name;

    public String getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(String choice_id) {
        this.choice_id = choice_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getChoice_name() {
        return choice_name;
    }

    public void setChoice_name(String choice_name) {
        this.choice_name = choice_name;
    }
}
