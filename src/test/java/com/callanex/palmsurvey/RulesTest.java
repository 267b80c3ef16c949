/*
 * Unit checks of the digest and input helpers, run without starting any screen: the MD5 text form,
 * the phone, username and email patterns, and the ID number check. Each assertion pins one edge of
 * a rule, so a changed pattern fails here.
 */
package com.callanex.palmsurvey;

import com.callanex.palmsurvey.utils.BaseUtils;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.RegularUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the account and verification screens rest on: the password digest that the
 * server compares, and the input checks that stop a request before it is sent.
 */
public class RulesTest {

    @Test
    public void passwordsAreSentAsLowercaseHexMd5OfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.getStringMD5("123456"));
        // A non-ASCII input still gives 32 hex characters, and the two MD5 methods agree on it.
        assertEquals(32, MD5Util.getStringMD5("密码").length());
        assertEquals(MD5Util.getStringMD5("密码"), MD5Util.md5("密码"));
    }

    @Test
    public void inputChecks() {
        assertTrue(RegularUtils.isMobileExact("13800138000"));
        // This number fails on its second digit; the next one fails on length, with ten digits
        // instead of eleven.
        assertFalse(RegularUtils.isMobileExact("12800138000"));
        assertFalse(RegularUtils.isMobileExact("1380013800"));
        // Usernames: six letters and digits pass, five fail, an underscore fails, and twenty-one
        // letters fail.
        assertTrue(RegularUtils.isUsername("abc123"));
        assertFalse(RegularUtils.isUsername("abc12"));
        assertFalse(RegularUtils.isUsername("abc123_"));
        assertFalse(RegularUtils.isUsername("abcdefghijklmnopqrstu"));
        assertTrue(RegularUtils.isUsername_64("13800138000"));
        assertFalse(RegularUtils.isUsername_64("1380"));
        assertTrue(RegularUtils.isEmail("zhang.wei@mail.example"));
        assertFalse(RegularUtils.isEmail("zhang.wei@"));
        // A null email gives false rather than an exception.
        assertFalse(RegularUtils.isEmail(null));
    }

    @Test
    public void idNumbersNeedARealBirthDateAndTheirCheckDigit() {
        // The same 18-character number passes with X in either case.
        assertTrue(BaseUtils.isIDNumber("11010519491231002X"));
        assertTrue(BaseUtils.isIDNumber("11010519491231002x"));
        // This differs from the valid number only in its last character, so the check character
        // alone rejects it.
        assertFalse(BaseUtils.isIDNumber("110105194912310021"));
        assertFalse(BaseUtils.isIDNumber("110105194913310020"));
        // The 15-digit form is accepted, but 14 digits are not.
        assertTrue(BaseUtils.isIDNumber("110105491231002"));
        assertFalse(BaseUtils.isIDNumber("11010549123100"));
    }
}
