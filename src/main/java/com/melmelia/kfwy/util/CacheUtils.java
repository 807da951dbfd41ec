/*
 * Walks the internal and external cache directories recursively. getTotalCacheSize sums file
 * lengths through getFolderSize and formats the byte count with getFormatSize, while clearAllCache
 * removes everything beneath each directory through deleteContents but keeps the directories
 * themselves. A null external directory counts as zero bytes and as already cleared.
 */
package com.melmelia.kfwy.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and, when present, external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * True when both folders are empty afterwards.
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        // The external folder is cleared first in the expression, so it is attempted even when the
        // internal one failed.
        return deleteContents(context.getExternalCacheDir()) && cleared;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Contents go before the entry itself because a non-empty directory cannot be
                // deleted; &= keeps the loop going past a failure.
                ok &= deleteContents(file) && file.delete();
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 1536 bytes give "1.50KB"; under one kilobyte gives "0K".
     */
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        if (value < 1) {
            return "0K";
        }
        int unit = 0;
        // 5,242,880 bytes gives 5120 KB, one division makes it 5.00MB; the loop stops at TB
        // however large the value.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
