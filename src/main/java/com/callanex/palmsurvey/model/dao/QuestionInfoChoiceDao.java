/*
 * Wraps an ORMLite Dao for QuestionInfoChoice rows obtained from DBHelper at construction. Every
 * method catches SQLException and only prints it, so failures are silent and listAll() returns
 * null on error. It offers single-row add, update and delete, a delete of the whole table and a
 * full listing.
 */
package com.callanex.palmsurvey.model.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class QuestionInfoChoiceDao {
    /**
     * Left null if getDao throws in the constructor.
     */
    private Dao<QuestionInfoChoice, Integer> questionInfoChoiceDao;
    private Context context;
    private DBHelper dbHelper;

    public QuestionInfoChoiceDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            questionInfoChoiceDao = dbHelper.getDao(QuestionInfoChoice.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the helper once; later calls find the field null and do nothing.
     */
    public void close(){
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }

    public void addQuestionInfoChoice(QuestionInfoChoice questionInfoChoice) {
        try {
            questionInfoChoiceDao.create(questionInfoChoice);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateQuestionInfoChoice(QuestionInfoChoice questionInfoChoice) {
        try {
            questionInfoChoiceDao.update(questionInfoChoice);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteQuestionInfoChoice(QuestionInfoChoice questionInfoChoice) {
        try {
            questionInfoChoiceDao.delete(questionInfoChoice);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties question_info_choice with one raw DELETE, without loading rows.
     */
    public void deleteQuestionInfoChoiceList() {
        try {
            questionInfoChoiceDao.executeRawNoArgs("delete  from question_info_choice");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null rather than an empty list when the query fails.
     */
    public List<QuestionInfoChoice> listAll() {
        List<QuestionInfoChoice> questionInfoChoices = null;
        try {
            questionInfoChoices = questionInfoChoiceDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return questionInfoChoices;
    }
}
