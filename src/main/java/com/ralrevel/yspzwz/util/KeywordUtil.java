/*
 * Builds a SpannableString of the text with a separate foreground-color span over each
 * non-overlapping match of the keyword.
 */
package com.ralrevel.yspzwz.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colors each occurrence of a keyword in a text.
 */
public class KeywordUtil {

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // A null text becomes an empty string, so the caller always gets a spannable back and
        // never null.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (text == null || keyword == null || keyword.isEmpty()) {
            return s;
        }
        int from = text.indexOf(keyword);
        // The search resumes past the end of each match: "abcab" with "ab" colors 0–2 and 3–5,
        // while "aaa" with "aa" colors only 0–2.
        while (from >= 0) {
            // Each match gets a new span object, because setting the same span object again would
            // only move it.
            s.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(keyword, from + keyword.length());
        }
        return s;
    }
}
