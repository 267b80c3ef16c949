/*
 * Wraps an ORMLite Dao for UserInfo with insert, update, delete, delete-all and list operations.
 * Each operation catches SQLException and prints it instead of passing it to the caller. The Dao
 * is fetched once in the constructor from DBHelper.getInstance().
 */
package com.callanex.palmsurvey.model.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class UserInfoDao {

    private Dao<UserInfo, Integer> userInfoDao;
    private Context context;
    private DBHelper dbHelper;

    public UserInfoDao(Context context) {
        this.context = context;
        this.dbHelper = DBHelper.getInstance();
        try {
            // If getDao throws, the error is only printed and userInfoDao stays null. Every later
            // method then fails with a NullPointerException, which the SQLException catches do not
            // handle.
            userInfoDao = dbHelper.getDao(UserInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
            // Clearing the reference makes a second close call do nothing.
            dbHelper = null;
        }
    }


    /**
     * 添加
     */
    public void addUserInfo(UserInfo userInfo) {
        try {
            // create inserts a row and, because id is generatedId, writes the new key back into
            // the object passed in.
            userInfoDao.create(userInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 改变
     */
    public void updateUserInfo(UserInfo userInfo) {
        try {
            // update and delete match the row by id and ignore the returned row count, so an
            // unmatched id changes nothing and the caller gets no signal.
            userInfoDao.update(userInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除
     */
    public void deleteUserInfo(UserInfo userInfo) {
        try {
            userInfoDao.delete(userInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void deleteUserInfo() {
        try {
            // Removes every row from the hard-coded table name, which must stay equal to
            // UserInfo's @DatabaseTable name.
            userInfoDao.executeRawNoArgs("delete  from user_info");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有
     */
    public List<UserInfo> listAll() {
        List<UserInfo> userInfos = null;
        try {
            userInfos = userInfoDao.queryForAll();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Returns null after a failed query and an empty list when the table has no rows.
        return userInfos;
    }

}
