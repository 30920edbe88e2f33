/*
 * Lists the email message formats, each pairing the code stored as an email's format with a string
 * resource for its label. A spinner position maps to a code by declaration order, and getList
 * builds the labels in that same order, so index i of the label list matches position i.
 */
package com.norledex.ebanking.models;

import android.content.res.Resources;

import com.norledex.ebanking.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum EmailFormat implements Serializable {
    HTML("HTML", R.string.message_format_html),
    TEXT("RTF", R.string.message_format_html_plain_text);

    private int resId;
    private String code;

    EmailFormat(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    /**
     * Counts through values(): position 0 gives HTML's code and 1 gives TEXT's "RTF". Any other
     * position, including a negative one, falls back to the HTML code.
     */
    public static String getEmailFormatCode(int spinnerPosition) {
        int position = 0;
        for (EmailFormat format : EmailFormat.values()) {
            if (position == spinnerPosition) {
                return format.getCode();
            }
            position++;
        }
        return HTML.getCode();
    }

    public static List<String> getList(Resources r) {
        List<String> list = new ArrayList<>();
        EmailFormat[] values = values();
        for (EmailFormat emailFormat : values) {
            list.add(r.getString(emailFormat.resId));
        }
        return list;
    }

    public String getCode() {
        return this.code;
    }

    public int getResId() {
        return this.resId;
    }
}
