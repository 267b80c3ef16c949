/*
 * Hashes text with MD5 over its UTF-8 bytes and returns 32 lowercase hex digits; md5 is a second
 * name for the same call.
 */
package com.callanex.palmsurvey.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex digits of the UTF-8 bytes. Passwords are sent this way.
 */
public class MD5Util {

    public static String getStringMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Writes the high nibble, then the low nibble, keeping leading zeros, so byte 0x0a
                // gives "0a" and the result is always 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String text) {
        return getStringMD5(text);
    }
}
