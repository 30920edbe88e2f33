package com.norledex.tools.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.norledex.android.mobi.R;

/**
 * Styles text as a link (link colour, underlined); the click itself is left to the view showing it.
 */
public final class LinkUtils {

    private LinkUtils() {
    }

    public static CharSequence createLinkText(String text, Context context) {
        final SpannableString link = new SpannableString(text);
        link.setSpan(new ForegroundColorSpan(context.getColor(R.color.linkspan_color)), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new UnderlineSpan(), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }
}
