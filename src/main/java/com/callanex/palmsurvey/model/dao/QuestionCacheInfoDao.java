/*
 * Wraps an ORMLite Dao for QuestionCacheInfo rows, taken from DBHelper when the object is built.
 * Every method catches SQLException and only prints its stack trace, so writes fail quietly and
 * the list methods return null on error. Lookups and deletes match on question_name, optionally
 * together with answer_content, or on a LIKE pattern, and close() releases the helper.
 */
package com.callanex.palmsurvey.model.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class QuestionCacheInfoDao {
    /**
     * Stays null if getDao throws in the constructor.
     */
    private Dao<QuestionCacheInfo, Integer> questionCacheInfoDao;
    private Context context;
    private DBHelper dbHelper;

    public QuestionCacheInfoDao(Context context) {
        this.context = context;
        dbHelper = DBHelper.getInstance();
        try {
            questionCacheInfoDao = dbHelper.getDao(QuestionCacheInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the helper and clears the field so a second call does nothing; the Dao field is left
     * as it is.
     */
    public void close(){
        if(dbHelper != null){
            dbHelper.close();
            dbHelper = null;
        }
    }

    /**
     * ORMLite inserts the row and writes the generated id back into the object.
     */
    public void addQuestionCacheInfo(QuestionCacheInfo questionCacheInfo) {
        try {
            questionCacheInfoDao.create(questionCacheInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the row whose id matches the object's id.
     */
    public void updateQuestionCacheInfo(QuestionCacheInfo questionCacheInfo) {
        try {
            questionCacheInfoDao.update(questionCacheInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteQuestionCacheInfo(QuestionCacheInfo questionCacheInfo) {
        try {
            questionCacheInfoDao.delete(questionCacheInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes every row of the table with one raw statement, without loading the rows first.
     */
    public void deleteQuestionCacheInfo() {
        try {
            questionCacheInfoDao.executeRawNoArgs("delete  from question_cache_info");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every row, or null if the query throws.
     */
    public List<QuestionCacheInfo> listAll() {
        List<QuestionCacheInfo> questionCacheInfos = null;
        try {
            questionCacheInfos = questionCacheInfoDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return questionCacheInfos;
    }

    /**
     * Returns rows whose question_name equals the title exactly, or null if the query throws; the
     * where clause belongs to the query builder, so query() runs with it.
     */
    public List<QuestionCacheInfo> queryBulid(String question_title){
        List<QuestionCacheInfo> query = null;
        QueryBuilder<QuestionCacheInfo, Integer> queryBuilder = questionCacheInfoDao.queryBuilder();
        Where<QuestionCacheInfo, Integer> where =queryBuilder.where();//创建立一个where语句
        try {
            where.eq("question_name", question_title);
            where.prepare();
            query = queryBuilder.query();//执行查询
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return query;
    }

    /**
     * Deletes every row with this question_name, whatever its answer_content.
     */
    public void deleteBulid(String question_title){
        DeleteBuilder<QuestionCacheInfo, Integer> questionCacheInfoIntegerDeleteBuilder = questionCacheInfoDao.deleteBuilder();
        Where<QuestionCacheInfo, Integer> where =questionCacheInfoIntegerDeleteBuilder.where();//创建立一个where语句
        try {
            where.eq("question_name", question_title);
            where.prepare();
            questionCacheInfoIntegerDeleteBuilder.delete();//执行删除
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes only rows matching both columns; for example, title Q1 with option A removes the
     * Q1/A row and keeps Q1/B.
     */
    public void deleteBulid(String question_title,String option){
        DeleteBuilder<QuestionCacheInfo, Integer> questionCacheInfoIntegerDeleteBuilder = questionCacheInfoDao.deleteBuilder();
        Where<QuestionCacheInfo, Integer> where =questionCacheInfoIntegerDeleteBuilder.where();//创建立一个where语句
        try {
            where.eq("question_name", question_title);
            where.and();
            where.eq("answer_content", option);
            where.prepare();
            questionCacheInfoIntegerDeleteBuilder.delete();//执行删除
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The title is used as the LIKE pattern as given, so a caller must include % or _ for partial
     * matches; for example, Q% returns every row whose name starts with Q.
     */
    public List<QuestionCacheInfo> queryBulidLike(String question_title){
        List<QuestionCacheInfo> query = null;
        QueryBuilder<QuestionCacheInfo, Integer> queryBuilder = questionCacheInfoDao.queryBuilder();
        Where<QuestionCacheInfo, Integer> where =queryBuilder.where();//创建立一个where语句
        try {
            where.like("question_name", question_title);
            where.prepare();
            query = queryBuilder.query();//执行查询
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return query;
    }
}
