/*
 * Keeps one account record in memory and mirrors it to the AccountEntity table through CacheApi.
 * The singleton is created by setContext, which must run after CacheApi.setContext because the
 * BaseDataApi constructor fetches the CacheApi instance. getAccount loads the record lazily, the
 * setters replace it, and saveAccount writes it on a background thread.
 */
package com.melmelia.kfwy.data.db;

import android.content.Context;
import android.util.Log;

import com.melmelia.kfwy.data.entity.AccountEntity;

import java.util.List;

/**
 * 进行用户信息缓存管理
 */
public class AccountApi extends BaseDataApi {

    private static AccountApi mInstance;
    private static Context mContext;
    private AccountEntity mAccount;

    /**
     * A second call throws. Until the first call, getInstance returns null.
     */
    public synchronized static void setContext(Context context) {
        if (mInstance != null) {
            throw new IllegalStateException("Context was " + mContext + " but trying to set to " + context);
        }

        mInstance = new AccountApi();
        mContext = context;
    }

    public static AccountApi getInstance() {
        return mInstance;
    }

    public AccountEntity getAccount() {
        // A missing table row or a query error (queryForAll then returns null) both yield a fresh
        // empty AccountEntity, so callers never get null from a first load.
        if (mAccount == null) {
            List<AccountEntity> accounts = cacheApi.queryForAll(AccountEntity.class);
            if (accounts == null || accounts.isEmpty()) {
                mAccount = new AccountEntity();
            } else {
                mAccount = accounts.get(0);
            }
        }
        return mAccount;
    }

    /**
     * Nothing happens when override is false. When it is true, the given account replaces the
     * cached one, even if it is null.
     */
    public void setAccount(AccountEntity account, boolean override) {
        if (override) {
            mAccount = account;
            saveAccount();
        }
    }

    /**
     * The current record is loaded first, so a null argument still leaves a non-null mAccount. A
     * non-null argument replaces it and is saved.
     */
    public void setAccount(AccountEntity account) {
        if (mAccount == null) {
            getAccount();
        }

        if (account != null) {
            mAccount = account;
            saveAccount();
        }
    }

    public void saveAccount() {
        // mAccount is read when the thread runs, not when saveAccount is called, so the latest
        // value is written. Locking on this instance keeps two saves from interleaving. An empty
        // table gets an insert, and otherwise the row is updated by id, and the log shows whether
        // any row changed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (AccountApi.this) {
                if (CacheApi.getInstance().countOf(AccountEntity.class) != 0) {
                    CacheApi.getInstance().update(AccountEntity.class, mAccount);
                }

                if (cacheApi.countOf(AccountEntity.class) == 0) {
                    if (cacheApi.addCache(AccountEntity.class, mAccount)) {
                        Log.d("cache save", "account save success");
                    } else {
                        Log.e("cache save", "account save failed");
                    }
                } else {
                    if (cacheApi.update(AccountEntity.class, mAccount) != 0) {
                        Log.d("cache save", "account save success");
                    } else {
                        Log.e("cache save", "account save failed");
                    }
                }
                }
            }
        }.start();
    }

    @Override
    public void clearCache() {
        cacheApi.clearCache(AccountEntity.class);
        mAccount = new AccountEntity();
    }
}
