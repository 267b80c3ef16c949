package com.callanex.palmsurvey.model.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to question_info_choice. SQL errors are printed and swallowed, so methods return
 * normally on them.
 */
public class QuestionInfoChoiceDao {
    private Dao<QuestionInfoChoice, Integer> shopCarIntegerDao;
    private Context context;
    private DBHelper dbHelper;

    /**
     * A failed getDao leaves the dao null, and later calls then throw NullPointerException.
     */
    public QuestionInfoChoiceDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            shopCarIntegerDao = dbHelper.getDao(QuestionInfoChoice.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing dbHelper makes repeated close() calls do nothing.
     */
    public void close(){
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }

    public void addQuestionInfoChoice(QuestionInfoChoice shopCar) {
        try {
            shopCarIntegerDao.create(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateQuestionInfoChoice(QuestionInfoChoice shopCar) {
        try {
            shopCarIntegerDao.update(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteQuestionInfoChoice(QuestionInfoChoice shopCar) {
        try {
            shopCarIntegerDao.delete(shopCar);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every option row, keeping the table.
     */
    public void deleteQuestionInfoChoiceList() {
        try {
            shopCarIntegerDao.executeRawNoArgs("delete  from question_info_choice");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on query failure and an empty list for an empty table.
     */
    public List<QuestionInfoChoice> listAll() {
        List<QuestionInfoChoice> shopCars = null;
        try {
            shopCars = shopCarIntegerDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return shopCars;
    }
}
