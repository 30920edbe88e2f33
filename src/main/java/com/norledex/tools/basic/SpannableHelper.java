/*
 * Builds styled text in one SpannableStringBuilder. Each add method wraps its text in a
 * SpannableString whose span covers exactly that text, then appends it, so a style does not spill
 * onto neighbouring segments. append adds text exactly as given. create() returns a copy of what
 * was built and empties the buffer for reuse, while reset() only empties it. Links use
 * NoUnderlineURLSpan, a URL span that leaves the paint untouched, and get their colour from a
 * separate foreground span.
 */
package com.norledex.tools.basic;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.norledex.tools.R;

/**
 * General Purpose class allowing for easier interaction with the list of spans within a string.
 */
public class SpannableHelper {

    /**
     * Rebuilds a NoUnderlineURLSpan from a Parcel through URLSpan's parcel constructor, so the
     * span keeps its subclass after parcelling.
     */
    static class NoUnderlineUrlSpanCreator implements Parcelable.Creator<NoUnderlineURLSpan> {

        @Override
        public NoUnderlineURLSpan createFromParcel(final Parcel source) {
            return new NoUnderlineURLSpan(source);
        }

        @Override
        public NoUnderlineURLSpan[] newArray(final int size) {
            return new NoUnderlineURLSpan[size];
        }
    }

    public static class NoUnderlineURLSpan extends URLSpan {

        public static final Parcelable.Creator<NoUnderlineURLSpan> CREATOR = new NoUnderlineUrlSpanCreator();

        /**
         * The empty body replaces the ClickableSpan default that applies link colour and
         * underline, so the text draws with its ordinary paint; applyLinkSpan adds the colour
         * separately.
         */
        @Override
        public final void updateDrawState(final TextPaint ds) {

        }

        public NoUnderlineURLSpan(Parcel src) {
            super(src);
        }

        public NoUnderlineURLSpan(String url) {
            super(url);
        }
    }

    /**
     * Every method writes to this one builder. getBuilder() exposes the live object, so a later
     * create() or reset() also clears what a caller got from it.
     */
    public final SpannableStringBuilder buffer;

    public SpannableHelper() {
        buffer = new SpannableStringBuilder();
    }

    public SpannableStringBuilder getBuilder() {
        return buffer;
    }

    public void addHighlight(final String toBeHighlighted, final int color) {
        final SpannableString spanString = new SpannableString(toBeHighlighted);
        spanString.setSpan(new BackgroundColorSpan(color), 0, spanString.length(), 0);
        buffer.append(spanString);
    }

    public void addStrength(final String toBeStrong) {
        final SpannableString toBeStrongSpan = new SpannableString(toBeStrong);
        toBeStrongSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, toBeStrongSpan.length(), 0);
        buffer.append(toBeStrongSpan);
    }

    public void addStrongTextColour(final String toBeStrong, final int color) {
        final SpannableString spannableString = new SpannableString(toBeStrong);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        // Both spans cover the same range, so the segment is drawn bold and coloured.
        spannableString.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        buffer.append(spannableString);
    }

    public void addTextAppearance(final String toBeStylized, final Context context, final int appearance) {
        final SpannableString stylizedSpannableString = new SpannableString(toBeStylized);
        stylizedSpannableString.setSpan(new TextAppearanceSpan(context, appearance), 0, stylizedSpannableString.length(), 0);
        buffer.append(stylizedSpannableString);
    }

    public void addTextColour(final String toBeColoured, final int color) {
        final SpannableString spannableString = new SpannableString(toBeColoured);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        buffer.append(spannableString);
    }

    public void addUnderline(final String toBeUnderlined) {
        final SpannableString underlinedSpan = new SpannableString(toBeUnderlined);
        underlinedSpan.setSpan(new UnderlineSpan(), 0, underlinedSpan.length(), 0);
        buffer.append(underlinedSpan);
    }

    public void append(final CharSequence text) {
        buffer.append(text);
    }

    public void applyLinkSpan(final String fullString, final String hyperlinkText, final String url) {
        final SpannableString linkSpan = new SpannableString(fullString);
        // indexOf finds only the first occurrence: in "Read the terms" with "terms", the span
        // covers offsets 9 to 14. If the link text is absent, nothing is appended, including the
        // rest of fullString.
        final int start = fullString.indexOf(hyperlinkText);
        final int end = start + hyperlinkText.length();

        //Attach spans
        if (start >= 0) {
            linkSpan.setSpan(new NoUnderlineURLSpan(url), start, end, 0);
            // The colour comes from the linkspan_color resource, resolved with Utils.getContext();
            // it is needed because NoUnderlineURLSpan applies no link colour itself.
            linkSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getContext(), R.color.linkspan_color)), start, end, 0);
            buffer.append(linkSpan);
        }
    }

    public CharSequence create() {
        // subSequence returns a new SpannableStringBuilder holding the text and its spans, so the
        // result survives the clear below; returning buffer itself would hand back text that is
        // emptied on the next line.
        final CharSequence text = buffer.subSequence(0, buffer.length());
        buffer.clear();
        return text;
    }

    public void reset() {
        buffer.clear();
    }
}
