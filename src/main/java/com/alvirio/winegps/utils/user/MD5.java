/*
 * Hashes a string with the platform MessageDigest and writes the 16-byte digest as hex by table
 * lookup, two characters per byte.
 */
package com.alvirio.winegps.utils.user;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of request signatures and of the pay password.
 */
public class MD5 {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * The 32-character lower-case hex MD5 of the UTF-8 bytes of string, e.g. "" gives
     * "d41d8cd98f00b204e9800998ecf8427e". A null string is hashed as "".
     */
    public static String md5(String string) {
        if (string == null) {
            string = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 is fixed so the same text hashes the same on every device, whatever its
            // default charset.
            byte[] bytes = digest.digest(string.getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Example: byte 0xA7 is -89 in Java. >> 4 gives -6, and & 0x0f turns that into 10,
                // so "a". The low nibble 7 then gives "7".
                hex[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
                hex[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime ships MD5.
            throw new IllegalStateException(e);
        }
    }
}
