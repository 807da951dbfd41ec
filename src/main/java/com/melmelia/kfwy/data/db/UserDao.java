package com.melmelia.kfwy.data.db;

import android.content.Context;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Wraps the ORMLite DAO for AccountEntity, taken once per instance from the shared CacheApi.
 */
public class UserDao {
    private Dao<AccountEntity, Integer> daoOpe;
    private CacheApi dbHelper;
    private Context mContext;

    public UserDao(Context context) {
        mContext = context;
        dbHelper = CacheApi.getInstance();
        try {
            daoOpe = dbHelper.getDao(AccountEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addUser(AccountEntity entity) {
        try {
            // SQLException is rethrown unchecked, so the caller learns the row was not written.
            daoOpe.create(entity);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
