/*
 * Static helpers that set a TextView's input type, input filters and link handling. Each boolean
 * setter applies its specific input type when the flag is true and plain TYPE_CLASS_TEXT when it
 * is false. Each call replaces the previous input type, so of several setters called in a row,
 * only the last one has effect.
 */
package com.norledex.tools.ui;

import app.ui.callbacks.CharacterFilter;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.EditText;
import android.widget.TextView;

public class TextViewUtils
{
    public static void setAsEmailTextView(TextView tv, boolean emailOnly)
    {
        if (emailOnly)
            tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        else
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public static void setAsPasswordEditText(final EditText tv, final boolean amountOnly)
    {
        if (amountOnly)
            tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        else
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public static void setAsNumberTextView(TextView tv, boolean amountOnly)
    {
        if (amountOnly)
            tv.setInputType(InputType.TYPE_CLASS_NUMBER);
        else
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public static void setAsPhoneTextView(TextView tv, boolean phoneOnly)
    {
        if (phoneOnly)
            tv.setInputType(InputType.TYPE_CLASS_PHONE);
        else
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public static void setAsProperCase(TextView tv, boolean enabled)
    {
        if (enabled)
        {
            tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        else
        {
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public static void setAsAlphanumericTextView(TextView tv, boolean value)
    {
        // The input type is reset to plain text whether or not the filter is added.
        tv.setInputType(InputType.TYPE_CLASS_TEXT);

        if (value)
        {
            InputFilter[] filters = tv.getFilters();
            // The existing filters are copied into an array one longer, so the CharacterFilter is
            // appended rather than replacing them. Each call with true appends another one.
            InputFilter[] newFilters = new InputFilter[filters.length + 1];

            for (int i = 0; i < filters.length; i++)
            {
                newFilters[i] = filters[i];
            }

            newFilters[filters.length] = new CharacterFilter(0);

            tv.setFilters(newFilters);
        }
    }

    public static void enablePhoneNumbersClickable(TextView textView)
    {
        // Phone numbers are found through the auto-link mask. LinkMovementMethod is what lets taps
        // reach the resulting link spans.
        textView.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setAsLowerCase(TextView tv)
    {
        tv.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
