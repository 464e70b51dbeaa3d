// Stand-in for the NetEase NIM UIKit source module (not served by any registry): file helpers.
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

/**
 * File sizes for display.
 */
public class FileUtil {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    /**
     * Bytes below 1 KB as "512B", larger sizes in the largest fitting unit (1024-based) with two
     * decimals, e.g. "1.50MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
