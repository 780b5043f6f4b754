/*
 * Checks that getPingYin turns each common Chinese character into the lower-case first letter of
 * its pinyin, leaves letters, digits and other characters unchanged, and answers null with an
 * empty string.
 */
package com.alvirio.winegps.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Pinyin initials, by which the A–Z side bars file store and city names (the member card list
 * takes the first one, upper-cased).
 */
public class HanziToPinYinTest {

    @Test
    public void initialsFollowTheFirstCodeOfEachLetter() {
        assertEquals("wthjf", HanziToPinYin.getPingYin("外滩红酒坊"));
        // The last character before a letter's first one, and that first one: 澳|芭, 怖|擦,
        // 沤|啪, 孕|匝, up to 座, the last common character.
        assertEquals("abbcopyzz", HanziToPinYin.getPingYin("澳芭怖擦沤啪孕匝座"));
        // Latin letters, digits and rare characters stay as they are, for the "#" group.
        assertEquals("A8jb鑫", HanziToPinYin.getPingYin("A8酒吧鑫"));
        // A null name yields an empty string rather than an exception.
        assertEquals("", HanziToPinYin.getPingYin(null));
    }
}
