/*
 * Process-wide holder of the signed-in account, backed by CacheApi. setContext creates the single
 * instance and may run only once. getAccount lazily loads the first cached AccountEntity, or a
 * blank one. setAccount swaps the in-memory account and persists it on a background thread, and
 * clearCache wipes the stored rows and resets to a blank entity.
 */
package com.melmelia.basic.data.db;

import android.content.Context;
import android.util.Log;

import com.melmelia.basic.data.entity.AccountEntity;

import java.util.List;

public class AccountApi extends BaseDataApi {

    private static Context mContext;
    private static AccountApi mInstance;

    private AccountEntity mAccount;

    public static synchronized void setContext(Context context) {
        if (mInstance != null) {
            // A second call throws, so the instance is created exactly once, from the
            // application's initApis.
            throw new IllegalStateException("Context was " + mContext + " but trying to set to " + context);
        }
        mInstance = new AccountApi();
        mContext = context;
    }

    /**
     * Returns null until setContext has run.
     */
    public static AccountApi getInstance() {
        return mInstance;
    }

    public AccountEntity getAccount() {
        if (mAccount == null) {
            List<AccountEntity> accounts = cacheApi.queryForAll(AccountEntity.class);
            if (accounts != null && !accounts.isEmpty()) {
                // If several rows are cached, only the first is used.
                mAccount = accounts.get(0);
            } else {
                // When nothing is cached, a blank entity is returned instead of null; it is not
                // saved here.
                mAccount = new AccountEntity();
            }
        }
        return mAccount;
    }

    public void setAccount(AccountEntity account, boolean replaceAll) {
        // When replaceAll is false, the call does nothing.
        if (replaceAll) {
            mAccount = account;
            saveAccount();
        }
    }

    public void setAccount(AccountEntity account) {
        // Loads the cached account first; with a null argument, that load is all the call does.
        if (mAccount == null) {
            getAccount();
        }
        if (account != null) {
            mAccount = account;
            saveAccount();
        }
    }

    public void saveAccount() {
        // The thread reads mAccount when it runs, so it saves whatever account is current then.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The lock serializes overlapping saves, so one save's count-then-write cannot
                // interleave with another's.
                synchronized (AccountApi.this) {
                if (CacheApi.getInstance().countOf(AccountEntity.class) !=
                        0) {
                    CacheApi.getInstance().update(AccountEntity.class, mAccount);
                }
                if (cacheApi.countOf(AccountEntity.class) !=
                        0) {
                    boolean success = cacheApi.update(AccountEntity.class, mAccount)
                            != 0;
                    if (success) {
                        Log.d("cache save", "account save success");
                    } else {
                        Log.e("cache save", "account save failed");
                    }

                } else {
                    // With no stored row, the account is inserted; otherwise the update above
                    // counts as success when it changed a non-zero number of rows.
                    boolean success = cacheApi.addCache(AccountEntity.class, mAccount);
                    if (success) {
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
