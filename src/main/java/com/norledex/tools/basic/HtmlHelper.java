package com.norledex.tools.basic;

import android.content.Context;

import androidx.annotation.ColorRes;

/**
 * Provides various html string formatting functions.
 */
public class HtmlHelper {

    public static final String BR = "<br/>";
    public static final String BR_BR = BR + BR;

    /**
     * Creates a string with a "colour" attribute.
     */
    public String getFont(final String text, final String hexColour) {
        // Text and colour are concatenated as-is with no escaping, so markup characters in them
        // become part of the HTML.
        return "<font color=\"" + hexColour + "\">" + text + "</font>";
    }

    /**
     * Creates a string with color attribute based on the colour resource and sized based on the size provided
     */
    public String getFont(final Context context, final String text, final int size, @ColorRes final int colour) {
        // The colour resource is resolved to a hex string at call time, so the context must be
        // able to load that resource.
        return String.format(Utils.getLocale(), "<font size=\"%d\" color=\"%s\">%s</font>", size, DrawingUtils.getColourResourceHex(context, colour), text);
    }

    /**
     * Creates a string with the bold attribute.
     */
    public String getBold(final String text) {
        return "<b>" + text + "</b>";
    }

    /**
     * Creates a string inserting a new line
     */
    public String getBreak() {
        return BR;
    }

    /**
     * Creates a string with a "href" attribute.
     */
    public String getLink(final String url, final String text) {
        // The URL and text are inserted unescaped; a quote in the URL ends the href attribute
        // early.
        return "<a href=\"" + url + "\">" + text + "</a>";
    }

    /**
     * Creates a string equivalent to a traditional paragraph break.
     */
    public String getParagraphBreak() {
        return BR_BR;
    }
}
