package com.valdavio.domain.syncadapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.syncadapter.provider.NotificationContract;

/**
 * Sets up the device account that the saved-search sync adapter ({@link SaveSearchSyncService})
 * runs under, and has the system sync it once a day.
 */
public class SyncUtils {

    public static final String ACCOUNT_NAME = "Domain";
    public static final String ACCOUNT_TYPE = "com.valdavio.domain";
    private static final long SYNC_FREQUENCY_SECONDS = 24 * 60 * 60;

    private SyncUtils() {
    }

    /** Adds the sync account the first time, and hands it to {@link AccountMgr} every time. */
    public static void createSyncAccount(Context context) {
        Account account = new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
        AccountManager accountManager = AccountManager.get(context);
        if (accountManager.addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, NotificationContract.CONTENT_AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, NotificationContract.CONTENT_AUTHORITY, true);
            ContentResolver.addPeriodicSync(account, NotificationContract.CONTENT_AUTHORITY, new Bundle(),
                    SYNC_FREQUENCY_SECONDS);
        }
        AccountMgr.setSyncAccount(account);
    }
}
