/*
 * Compresses a Bitmap to JPEG under a byte budget and writes it to a file. The public method
 * checks its inputs, gets the bytes from the private quality search, optionally recycles the
 * source, and then writes the bytes, creating parent directories first.
 */
package com.yf.module_basetool.utils.imgutil;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class ImageTool {

    private ImageTool() {
    }

    /**
     * 按质量压缩为 JPEG 并写入 filePath（覆盖原文件）。
     * 质量 100 已不超过 maxByteSize 时不降质量；否则二分查找不超过 maxByteSize 的最高质量，
     * 质量 0 仍超出时使用质量 0 的结果。
     *
     * @param src         原图
     * @param maxByteSize 目标最大字节数
     * @param filePath    输出文件路径
     * @param recycle     是否回收原图
     * @return 输出文件；原图为空或写入失败时返回 filePath 对应的未改动文件（路径为空时为 new File("")），不返回 null
     */
    public static File compressByQuality(Bitmap src, long maxByteSize, String filePath, boolean recycle) {
        // The File is built before validation, so even the early return gives the caller a
        // non-null File.
        File file = new File(filePath == null ? "" : filePath);
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0 || filePath == null || maxByteSize <= 0) {
            return file;
        }
        byte[] bytes = compressByQuality(src, maxByteSize);
        // Recycling happens only after the bytes are produced; the source Bitmap is unusable after
        // this.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        OutputStream os = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked. If it fails, FileOutputStream throws, and
                // the catch below leaves the file unchanged.
                parent.mkdirs();
            }
            os = new FileOutputStream(file);
            os.write(bytes);
            os.flush();
        } catch (IOException e) {
            // A write failure is only logged; the caller still receives the File and cannot tell
            // it failed.
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    private static byte[] compressByQuality(Bitmap src, long maxByteSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is tried first; if it already fits, no lower quality is needed.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.size() <= maxByteSize) {
            return baos.toByteArray();
        }
        baos.reset();
        src.compress(Bitmap.CompressFormat.JPEG, 0, baos);
        // Even quality 0 does not fit strictly below the limit, so its bytes are returned as the
        // smallest possible result.
        if (baos.size() >= maxByteSize) {
            return baos.toByteArray();
        }
        // From here on quality 0 is known to fit, so its output is the fallback answer.
        byte[] best = baos.toByteArray();
        int low = 0;
        int high = 100;
        // Binary search over quality 0 to 100: a fitting mid raises low and keeps its bytes, and
        // an oversize mid lowers high. For example, with a 50000-byte limit, mid 50 at 60000 bytes
        // sets high to 49, then mid 24 at 40000 bytes is kept and sets low to 25.
        while (low < high) {
            int mid = (low + high) / 2;
            baos.reset();
            src.compress(Bitmap.CompressFormat.JPEG, mid, baos);
            int size = baos.size();
            if (size == maxByteSize) {
                return baos.toByteArray();
            } else if (size > maxByteSize) {
                high = mid - 1;
            } else {
                best = baos.toByteArray();
                low = mid + 1;
            }
        }
        // When the loop stops with low equal to high, that quality has not been tried yet, so it
        // is compressed once more and kept if it fits.
        if (high == low && low >= 0 && low <= 100) {
            baos.reset();
            src.compress(Bitmap.CompressFormat.JPEG, low, baos);
            if (baos.size() <= maxByteSize) {
                best = baos.toByteArray();
            }
        }
        return best;
    }
}
