/*
 * Encrypts and decrypts text with AES under one fixed key. encrypt turns the text's UTF-8 bytes
 * into Base64 ciphertext, and decrypt reverses those steps, so decrypt only accepts output made
 * with the same key and transformation.
 */
package com.yf.module_basetool.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求 BODY 的加密：AES/ECB/PKCS5Padding，密钥 16 字节，结果为 Base64 文本
 */
public class AESUtils {
    public static final String KEY = "kposAgentBodyKey";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Every failure is rethrown unchecked, including a null argument or an unavailable
            // cipher, so callers never get a null or empty result.
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Input that is not valid Base64 also ends in the catch below and is rethrown as
            // IllegalStateException.
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
