/*
 * Turns Chinese text into pinyin initials by encoding each character in GBK and finding which
 * initial's range its two-byte code falls in. getPingYin walks the string and getInitial does the
 * lookup; anything outside the common range is kept unchanged. The two tables are read as parallel
 * arrays.
 */
package com.alvirio.winegps.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, for the A-Z side bars. The 3755 common characters of GB2312
 * (its first level, 0xB0A1 to 0xD7F9) are stored in pinyin order, so the GBK code of a character
 * tells its initial from the first code of each letter.
 */
public class HanziToPinYin {

    private static final Charset GBK = Charset.forName("GBK");

    /**
     * The first GB2312 code of each initial: 啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃 妈 拿 哦 啪 期 然 撒 塌
     * 挖 昔 压 匝. No syllable starts with i, u or v.
     */
    private static final int[] INITIAL_START_CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6,
            0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1
    };
    /**
     * Parallel to INITIAL_START_CODES: entry i is the initial for codes from
     * INITIAL_START_CODES[i] up to the next start, so both arrays must keep the same length and
     * order.
     */
    private static final char[] INITIALS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k',
            'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w',
            'x', 'y', 'z'
    };
    /**
     * Last code of the first level (座).
     */
    private static final int LAST_LEVEL_ONE_CODE = 0xD7F9;

    /**
     * Each common Chinese character becomes its lower-case pinyin initial; every other character
     * is kept as it is. For example "红酒坊" gives "hjf" and "A8酒吧" gives "A8jb". Rare
     * characters outside the common set are kept, so a side bar files them under "#". Null gives
     * "".
     */
    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < inputString.length(); i++) {
            char c = inputString.charAt(i);
            char initial = getInitial(c);
            sb.append(initial != 0 ? initial : c);
        }
        return sb.toString();
    }

    /**
     * The initial of c, or 0 when c is not a common Chinese character.
     */
    private static char getInitial(char c) {
        // ASCII letters and digits are never Chinese, so they skip the encoding step.
        if (c < 0x80) {
            return 0;
        }
        byte[] bytes = String.valueOf(c).getBytes(GBK);
        // A character GBK cannot encode comes out as a single replacement byte, so anything not
        // two bytes long has no initial.
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        if (code < INITIAL_START_CODES[0] || code > LAST_LEVEL_ONE_CODE) {
            return 0;
        }
        // Scanning from the last start down returns the highest start not above code; for example,
        // a code at or after 0xB0C5 but below 0xB2C1 gives 'b'.
        for (int i = INITIAL_START_CODES.length - 1; i >= 0; i--) {
            if (code >= INITIAL_START_CODES[i]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
