package com.norledex.android.mobi.selrora.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains string util methods
 */
public class SelroRaStringUtils {

    /**
     * Constant value to represent an empty string.
     */
    public static final String EMPTY = "";

    /**
     * Constant value to represent a single space.
     */
    public static final String SPACE = " ";

    /**
     * This method is to find the index number from inside a bracket '[' and ']' within the string
     * Eg. "Blah Blah Blah [0] Blah Blah Blah", it will return 0
     * ie. In the example, "[" and "]" sign exist and contains a number 0, then return it
     * on the condition that the text must be contained in '[' and ']' brackets and the text is
     * valid for converting to int.
     *
     * @param text
     * @return the number in [ ], otherwise -1
     */
    public static int findArrayIndex(String text) {
        int index = -1;
        // The reluctant quantifier stops at the first closing bracket, so "a[12]b[3]" captures
        // "12" and only the first bracket pair is ever considered.
        Pattern pattern = Pattern.compile("\\[(.*?)\\]");
        Matcher matcher = pattern.matcher(text);
        // A null text makes Pattern.matcher throw, so callers must pass a non-null string.
        if (matcher.find())
        {
             String found = matcher.group(1);
             try {
                 // Non-numeric or empty contents such as "[x]" or "[]" make parseInt throw, which
                 // is swallowed so the result stays -1; a negative number like "[-1]" parses and
                 // is indistinguishable from not found.
                 index = Integer.parseInt(found);
             }
             catch (Exception e){
                 // do nothing, ignore
             }
        }
        return index;
    }

    /**
     * this method is used to format html content to String
     *
     * @param htmlContent
     * @return String
     */
    public static String formatHtml(String htmlContent) {
        // FROM_HTML_MODE_LEGACY needs API level 24 or higher; toString drops all styling, leaving
        // only the plain text.
        Spanned spanned = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
        return spanned.toString();
    }

    /**
     * @param charSequence the text containing superscript spans
     * @method Helper method to reduce the font size in superscript
     */
    public static SpannableStringBuilder formatSuperScriptCharSequenceToSpannableStringBuilder(CharSequence charSequence) {

        // A copy is built so the caller's sequence is left unchanged; the spans are read back from
        // the copy.
        SpannableStringBuilder spanable_string = new SpannableStringBuilder(charSequence);
        //Get all the superscript spans
        SuperscriptSpan[] spans = spanable_string.getSpans(0, charSequence.length(), SuperscriptSpan.class);

        //iterate over all the superscript spans
        for (SuperscriptSpan span : spans) {
            //For every span get the starting and ending position of the span
            int start = spanable_string.getSpanStart(span);
            // Each superscript keeps its own span; the size span is added on top over the same
            // range, halving the text size of superscripted characters.
            int end = spanable_string.getSpanEnd(span);

            //Create a new relative size span and attach to the same place
            spanable_string.setSpan(new RelativeSizeSpan(0.5f), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanable_string;
    }


    /**
     * this method is used to set text with html content on textview( default on 'waiting screen')
     *
     * @param htmlContent - content from JSON to set on textview or with default value
     * @return String
     */
    public static String formatWaitTextHtml(String htmlContent, String defaultText) {

        // Both null and empty content fall back to defaultText, which is returned as is without
        // HTML parsing.
        return (htmlContent == null || htmlContent.length() == 0) ? defaultText: formatHtml(htmlContent);

    }

    /**
     *
     * @param s the String or null to check
     * @return true when str is null or ""
     */
    public static boolean isEmpty(CharSequence s) {
        // Only null and the empty string count as empty; a string of spaces is not empty.
        return (s == null || "".equalsIgnoreCase(s.toString()));
    }

    /**
     *
     * @param seq the String to check
     * @return true when str is not null or ""
     */
    public static boolean isNotEmpty(CharSequence seq) {
        return !isEmpty(seq);
    }

}
