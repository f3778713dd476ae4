/*
 * Turns a string into the lowercase hexadecimal MD5 digest of its UTF-8 bytes.
 */
package com.torlaro.jiyang.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密（密码在发送前加密）
 */
public class MD5Tools {

    /**
     * 返回32位小写十六进制的MD5值
     */
    public static String MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a byte of -1 into 255, which prints as "ff", and %02x
                // pads 10 to "0a". Each byte therefore adds exactly two characters, 32 in all.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // The Java platform requires both MD5 and UTF-8 to be present.
            throw new RuntimeException(e);
        }
    }
}
