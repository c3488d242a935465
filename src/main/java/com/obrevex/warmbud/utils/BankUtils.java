package com.obrevex.warmbud.utils;

import android.content.Context;

/**
 * Masks numbers for display.
 */
public class BankUtils {

    /**
     * Keeps the first 3 and last 4 digits of a phone number and hides the rest, e.g.
     * 13812345678 becomes 138****5678. Numbers too short to mask are returned as given.
     */
    public static String getHidePhonedNum(Context context, String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        if (digits.length() < 8) {
            return digits;
        }
        StringBuilder builder = new StringBuilder(digits.substring(0, 3));
        for (int i = 3; i < digits.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(digits.substring(digits.length() - 4)).toString();
    }
}
