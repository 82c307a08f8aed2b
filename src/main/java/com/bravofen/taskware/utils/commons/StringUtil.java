/*
 * Static text helpers for blank checks, hex and color strings, number and date formatting, HTML
 * parsing, email and link tests, and a title span in a custom typeface. Validation helpers build
 * on isEmpty, so whitespace-only text counts as empty throughout.
 */
package com.bravofen.taskware.utils.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import app.tabs.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public final class StringUtil {

    // True for null, empty or whitespace-only text
    public static boolean isEmpty(CharSequence str) {
        int indexConstant = StringUtils.INDEX_NOT_FOUND;
        if (str == null || str.length() == 0) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null, not "", for null or empty input; each byte gives two lowercase hex digits, so
     * {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        char[] hexChars = new char[2];
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits added by int promotion, so a negative
            // byte still yields a single digit per half.
            hexChars[0] = Character.forDigit(b >>> 4 & 0xf, 16);
            hexChars[1] = Character.forDigit(b & 0xf, 16);
            System.out.println(hexChars);
            stringBuilder.append(hexChars);
        }
        return stringBuilder.toString();
    }

    public static String colorToHex(Context context, int color) {
        // getColor resolves the resource id to ARGB, and toHexString drops leading zeros, so
        // opaque red gives "#ffff0000" but 0x00112233 gives only "#112233".
        return "#" + Integer.toHexString(context.getResources().getColor(color));
    }

    public static String formatDecimal(Float value) {
        // Keeps at most three decimals and drops trailing zeros: 2.5f gives "2.5" and 1.23456f
        // gives "1.235".
        DecimalFormat decimalFormat = new DecimalFormat("#.###");
        return decimalFormat.format(value);
    }

    public static Spanned fromHtml(String html) {
        Spanned result = null;
        result = Html.fromHtml(html);
        // On API 24 and up the compact-mode parse replaces the earlier result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        }
        return result;
    }

    public static SpannableStringBuilder getCustomFontTitle(String title, String description, Typeface typeface) {
        int impTextLength = title.length();
        String finalText = title + "  " + description;
        SpannableStringBuilder str = new SpannableStringBuilder(finalText);
        // Only the title characters get the typeface; EXCLUSIVE_INCLUSIVE lets text inserted right
        // after the title join the span.
        str.setSpan(new CustomTypefaceSpan("", typeface), 0, impTextLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return str;
    }

    public static String getDateFull(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
        String data = simpleDateFormat.format(new Date(date));
        return data;
    }

    public static boolean isEmail(String target) {
        return !isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isLink(String link) {
        return link.startsWith("http://") || link.startsWith("https://");
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isRequiredLength(String str, int length) {
        // Length is counted after trimming, so "  ab " has length 2.
        return isNotEmpty(str) && str.trim().length() >= length;
    }

    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

}
