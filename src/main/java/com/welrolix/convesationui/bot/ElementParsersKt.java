/*
 * Holds the shared text helpers for readout and transcript code: truncating HTML message text,
 * trimming nullable strings, and choosing the readout message type for a chat element.
 */
package com.welrolix.convesationui.bot;

import android.text.Html;
import android.text.Spanned;

import kotlin.text.StringsKt;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.LocalChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElementParsersKt {

    /**
     * Text is parsed from HTML first, so the limit counts visible characters, not markup; a limit
     * of zero or less means no cut.
     */
    static final CharSequence getLimitedText(@NotNull StorableChatElement text, int limitLength) {
        CharSequence padEnd;
        final Spanned fromHtml = Html.fromHtml(text.getText());
        boolean limitNeeded = limitLength > 0;
        Spanned spanned = limitNeeded ? fromHtml : null;
        if (spanned != null) {
            // The limit is capped at the text length, so a limit longer than the text returns it
            // whole.
            padEnd = spanned.subSequence(0, Math.min(limitLength, fromHtml.length()));
        } else {
            padEnd = null;
        }
        if (padEnd == null) {
            padEnd = fromHtml;
        }
        // Example: limit 5 on "Hello world" (11 characters) cuts to "Hello", which is then padded
        // to 8 characters as "Hello...".
        if (padEnd.length() < fromHtml.length()) {
            // the text was cut: mark it with trailing dots
            int desiredLength = padEnd.length() + 3;
            if (desiredLength < 0) {
                throw new IllegalArgumentException("Desired length " + desiredLength + " is less than zero.");
            }
            if (desiredLength <= padEnd.length()) {
                padEnd = padEnd.subSequence(0, padEnd.length());
            } else {
                StringBuilder builder = new StringBuilder(desiredLength);
                builder.append(padEnd);
                int count = desiredLength - padEnd.length();
                for (int i = 1; i <= count; i++) {
                    builder.append('.');
                }
                padEnd = builder;
            }
        } else {
            // Uncut text loses a trailing newline instead of getting dots.
            padEnd = StringsKt.removeSuffix(padEnd, "\n");
        }
        return padEnd;
    }

    /**
     * Null and whitespace-only input both become an empty string.
     */
    static final String orEmptyTrim(@Nullable String value) {
        if (value == null) {
            value = "";
        }
        return StringsKt.trim((CharSequence) value).toString();
    }

    /**
     * Carousels are checked first. Any local element then yields null, even one that is also a
     * content element, and every other non-content type also yields null.
     */
    static final ReadoutMessage toReadoutElement(@NotNull ChatElement element) {
        ReadoutMessage readoutElement = null;
        if (element instanceof CarouselChatElement) {
            readoutElement = new CarouselReadoutMessage(element);
        } else if (element instanceof LocalChatElement) {
        } else {
            if (element instanceof ContentChatElement) {
                readoutElement = new ReadoutMessage(element);
            }
        }
        return readoutElement;
    }
}
