/*
 * Wraps an ORMLite Dao for QuestionInfo rows taken from DBHelper at construction, with
 * SQLException caught and printed, never rethrown. Besides single-row writes and a full listing,
 * it clears the whole table with raw SQL and looks rows up by exact question_name. The list
 * methods return null, not an empty list, when the query fails.
 */
package com.callanex.palmsurvey.model.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class QuestionInfoDao {
    /**
     * Stays null if getDao throws in the constructor.
     */
    private Dao<QuestionInfo, Integer> questionInfoDao;
    private Context context;
    private DBHelper dbHelper;

    public QuestionInfoDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            questionInfoDao = dbHelper.getDao(QuestionInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the helper and clears the field, so a second call does nothing.
     */
    public void close(){
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }

    public void addQuestionInfo(QuestionInfo questionInfo) {
        try {
            questionInfoDao.create(questionInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateQuestionInfo(QuestionInfo questionInfo) {
        try {
            questionInfoDao.update(questionInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteQuestionInfo(QuestionInfo questionInfo) {
        try {
            questionInfoDao.delete(questionInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all rows of question_info in one raw statement.
     */
    public void deleteQuestionInfo() {
        try {
            questionInfoDao.executeRawNoArgs("delete  from question_info");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<QuestionInfo> listAll() {
        List<QuestionInfo> questionInfos = null;
        try {
            questionInfos = questionInfoDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return questionInfos;
    }

    /**
     * Matches question_name exactly: Q1 returns only rows named Q1, not Q10. Returns null if the
     * query throws.
     */
    public List<QuestionInfo> queryBulid(String question_title){
        List<QuestionInfo> query = null;
        QueryBuilder<QuestionInfo, Integer> queryBuilder = questionInfoDao.queryBuilder();
        Where<QuestionInfo, Integer> where =queryBuilder.where();//创建立一个where语句
        try {
            where.eq("question_name", question_title);
            where.prepare();
            query = queryBuilder.query();//执行查询
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return query;
    }
}
