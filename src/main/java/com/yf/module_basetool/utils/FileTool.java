/*
 * Reports the size of a regular file as short text, choosing the unit from the byte count with
 * 1024 as the step between units.
 */
package com.yf.module_basetool.utils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileTool {

    private FileTool() {
    }

    /**
     * 文件大小的可读文本，例如 "512B"、"1.25KB"、"2.00MB"；路径为空或文件不存在返回 ""
     */
    public static String getFileSize(String filePath) {
        if (filePath == null || filePath.trim().length() == 0) {
            return "";
        }
        File file = new File(filePath);
        // Directories and missing files both give "", the same as a blank path.
        if (!file.exists() || !file.isFile()) {
            return "";
        }
        return byte2FitSize(file.length());
    }

    /**
     * 字节数转为合适的单位（B/KB/MB/GB）
     */
    private static String byte2FitSize(long byteNum) {
        if (byteNum < 0) {
            return "";
        } else if (byteNum < 1024) {
            return byteNum + "B";
        } else if (byteNum < 1024L * 1024) {
            // Uses two decimals with the default locale's separator, so 1536 bytes prints
            // "1.50KB", or "1,50KB" in a comma locale.
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024d);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / (1024d * 1024));
        } else {
            // Everything from 1 GB up stays in GB; for example, 5 TB prints as "5120.00GB".
            return String.format(Locale.getDefault(), "%.2fGB", byteNum / (1024d * 1024 * 1024));
        }
    }
}
