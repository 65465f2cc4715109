/*
 * Produces the 32-character lowercase hex MD5 of a string's UTF-8 bytes, through one static method
 * on a class that cannot be instantiated.
 */
package com.yf.module_basetool.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（用于请求签名）
 */
public class RMD5 {

    /**
     * Maps a 4-bit value (0 to 15) to its lowercase hex digit.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private RMD5() {
    }

    /**
     * 32 位小写 MD5（UTF-8 编码）；null 按空串计算
     */
    public static String encryption32(String plainText) {
        String text = plainText == null ? "" : plainText;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The UTF-8 encoding is fixed, so the same text gives the same digest whatever the
            // device's default charset is.
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // A byte is signed, and >> 4 sign-extends it, so the & 0x0f mask is needed. For
                // example, byte 0xAB (-85) >> 4 is -6, and -6 & 0x0f is 10, which gives 'a'; the
                // low nibble 0xB gives 'b'.
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not supported", e);
        }
    }
}
