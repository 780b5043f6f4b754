/*
 * Builds random strings by drawing each character independently from a fixed 62-symbol alphabet,
 * using one shared SecureRandom.
 */
package com.alvirio.winegps.utils.user;

import java.security.SecureRandom;

/**
 * Random text for the nonceStr of signed requests.
 */
public class CharacterUtils {

    private static final String CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * A single static instance serves every call. SecureRandom is thread-safe.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * length letters and digits picked at random, e.g. "a8Kd0QzT3mPx7bYc" for 16. A length of 0
     * or less gives "".
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // nextInt(62) is uniform over 0..61, so every symbol is equally likely at each
            // position.
            sb.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return sb.toString();
    }
}
