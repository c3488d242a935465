package com.obrevex.warmbud.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.obrevex.warmbud.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone number formatting: 3-4-4 groups split by spaces, e.g. "138 1234 5678".
 */
public class PhoneFormatUtils {

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4}");

    /**
     * Rewrites the field's text into 3-4-4 groups and puts the cursor at the end. Called from
     * afterTextChanged: the second pass finds the text already formatted and changes nothing.
     */
    public static void onTextChanged344(EditText editText, String text) {
        String formatted = onStrChanged344(text);
        if (!formatted.equals(editText.getText().toString())) {
            editText.setText(formatted);
            editText.setSelection(formatted.length());
        }
    }

    /**
     * The field's digits without the spaces.
     */
    public static String getPhoneNumber(EditText editText) {
        return editText.getText().toString().replace(" ", "");
    }

    /**
     * Formats text into 3-4-4 groups; anything that is not a digit is dropped.
     */
    public static String onStrChanged344(String text) {
        if (text == null) {
            return "";
        }
        String digits = text.replaceAll("\\D", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The first mobile, landline or 400 number in text, or "" when there is none.
     */
    public static String getPhone(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = PHONE.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * text with every occurrence of phone highlighted.
     */
    public static SpannableString showRequestFailInviteRecord(Context context, String text, String phone) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (phone == null || phone.isEmpty()) {
            return spannable;
        }
        int color = ContextCompat.getColor(context, R.color.color_FF6012);
        String str = spannable.toString();
        int start = str.indexOf(phone);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = str.indexOf(phone, start + phone.length());
        }
        return spannable;
    }
}
