/*
 * Two static helpers: one writes a byte array to a path, creating the file first if it does not
 * exist, and the other reads a text file from the app's assets into a single string.
 */
package com.yf.app_common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonReadUtil {
    public static File createFile(String path, byte[] bytes) {
        try {
            File destFile = new File(path);
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            // Opening without append mode replaces any existing contents from the start of the
            // file.
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(bytes);
            return destFile;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a failed create or write, yields null instead of the File.
            return null;
        }
    }

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks in the asset are dropped.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException, returns whatever text was read before it.
        return stringBuilder.toString();
    }
}
