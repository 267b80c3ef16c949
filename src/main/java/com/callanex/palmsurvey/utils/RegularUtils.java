package com.callanex.palmsurvey.utils;

import java.util.regex.Pattern;

/**
 * Input checks for accounts, passwords, phone numbers and e-mail addresses. null is never valid.
 */
public class RegularUtils {

    /**
     * Letters, digits, "_" or Chinese characters, 6 to 20 long, not ending with "_" (the password
     * rule: "请输入6-20位密码,不能以_结尾").
     */
    private static final String REGEX_USERNAME = "^[\\w\\u4e00-\\u9fa5]{6,20}(?<!_)$";
    /**
     * Same characters as REGEX_USERNAME, 6 to 64 long: accounts such as a phone number.
     */
    private static final String REGEX_USERNAME_64 = "^[\\w\\u4e00-\\u9fa5]{6,64}(?<!_)$";
    /**
     * Mainland mobile number: 11 digits, 1 then 3-9.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isUsername(String input) {
        return matches(REGEX_USERNAME, input);
    }

    public static boolean isUsername_64(String input) {
        return matches(REGEX_USERNAME_64, input);
    }

    public static boolean isMobileExact(String input) {
        return matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(String input) {
        return matches(REGEX_EMAIL, input);
    }

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
