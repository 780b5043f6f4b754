/*
 * One pass sorts each char into ASCII digit, ASCII letter or other, and returns early at the first
 * other character.
 */
package com.alvirio.winegps.utils.user;

/**
 * The login password rule: letters and digits only, with at least one of each.
 */
public class CheckCharacter {

    /**
     * True for a mix of digits and letters such as "abc123". All digits ("123456"), all letters
     * ("abcdef"), any other character ("abc 123", "abc_123") and null or "" give false.
     */
    public static boolean CheckCharacterAll(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII ranges count. Full-width digits or accented letters such as "é" fall to
            // the else branch and fail.
            if (c >= '0' && c <= '9') {
                hasDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else {
                return false;
            }
        }
        return hasLetter && hasDigit;
    }
}
