package au.com.solsalio.utils;

import android.content.Context;

import java.io.File;

/**
 * File helpers for the app's private storage.
 */
public class AndroidFileUtils {

    private AndroidFileUtils() {
    }

    /**
     * Deletes the app's database directory with every database file in it, so the databases are
     * made again from scratch when next opened.
     */
    public static void deleteDatabaseDir(Context context) {
        File databaseDir = context.getDatabasePath("x").getParentFile();
        if (databaseDir != null) {
            delete(databaseDir);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
