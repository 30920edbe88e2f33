/*
 * Builds a plain-text transcript from stored chat elements. Each supported element becomes a line
 * starting with a speaker label: carousels and option elements are always labeled as the bot and
 * rendered through ElementParsingTool. Content and feedback elements are labeled by their type and
 * truncated with getLimitedText. Unsupported types are logged and left out. limitLength is passed
 * to every rendering call, and prefix is prepended only when the transcript has visible text.
 */
package com.welrolix.convesationui.bot;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;

import kotlin.text.StringsKt;

import com.welrolix.convesationui.structure.controller.StorableElementParser;
import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.FeedbackElement;
import com.welrolix.convesationui.structure.elements.OptionsChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LiveStorableParser implements StorableElementParser<Spanned> {

    /**
     * Speaker labels written before each transcript line.
     */
    public static final @NotNull String botName = "Bot";
    public static final @NotNull String botSystem = "System";
    public static final @NotNull String visitorName = "Visitor";
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String prefix;
    /**
     * A value of zero or less disables truncation, because getLimitedText only cuts for positive
     * limits.
     */
    private int limitLength;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }

    public final void setPrefix(@NotNull String prefix) {
        this.prefix = prefix;
    }

    public final int getLimitLength() {
        return this.limitLength;
    }

    public final void setLimitLength(int limitLength) {
        this.limitLength = limitLength;
    }

    /**
     * Mask 3 sets both default bits, giving an empty prefix and a limit of -1, which means no
     * truncation.
     */
    public LiveStorableParser() {
        this(null, 0, 3, null);
    }

    // the mask bits tell which arguments fall back to their defaults
    public LiveStorableParser(String prefix, int limitLength, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given prefix but forces the limit to -1; mask 1 keeps the
        // limit but uses an empty prefix.
        this((mask & 1) != 0 ? "" : prefix, (mask & 2) != 0 ? -1 : limitLength);
    }

    public LiveStorableParser(@NotNull String prefix, int limitLength) {
        this.prefix = prefix;
        this.limitLength = limitLength;
    }

    /**
     * Type 1 or 5 maps to the visitor label, type 4 to the system label, and any other type to the
     * bot label.
     */
    private final String getLogger(@NotNull StorableChatElement storableChatElement) {
        int type = storableChatElement.getType();
        if (type != 1) {
            if (type == 4) {
                return botSystem;
            }
            if (type != 5) {
                return botName;
            }
        }
        return visitorName;
    }

    @Override
    @NotNull
    public Spanned parse(@NotNull List<? extends StorableChatElement> elements) {
        CharSequence parseCarousel;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableStringBuilder spannableStringBuilder = sb;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            StorableChatElement storableChatElement = (StorableChatElement) it.next();
            // Carousels and option elements are labeled as the bot whatever their stored type.
            if (storableChatElement instanceof CarouselChatElement) {
                parseCarousel = parseCarousel(botName, (CarouselChatElement) storableChatElement);
            } else {
                if (storableChatElement instanceof OptionsChatElement) {
                    parseCarousel = parseIncoming(botName, (OptionsChatElement) storableChatElement);
                } else if ((storableChatElement instanceof ContentChatElement) || (storableChatElement instanceof FeedbackElement)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(getLogger(storableChatElement));
                    sb2.append(": ");
                    sb2.append(ElementParsersKt.getLimitedText(storableChatElement, this.limitLength));
                    // Content lines end with a newline here and get a second one at the shared
                    // append below, so each is followed by a blank line.
                    sb2.append('\n');
                    parseCarousel = sb2.toString();
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("!!!!!!!!!!!! Element of type ");
                    sb3.append(storableChatElement.getType());
                    sb3.append(" is missing parsing functionality");
                    Log.w("ChatRecorder", sb3.toString());
                    // The skipped element adds nothing to the transcript, not even a newline.
                    continue;
                }
            }
            spannableStringBuilder.append(parseCarousel).append('\n');
        }
        Spanned spanned = sb;
        CharSequence charSequence2 = spanned;
        // The prefix is added only when the transcript is not blank; otherwise the bare
        // builder is returned.
        Spanned sanitized = !StringsKt.isBlank(charSequence2) ? spanned : null;
        if (sanitized != null) {
            // Concatenating into a String keeps only the text, so any spans the builder held are
            // not carried into the prefixed result.
            SpannableString valueOf = SpannableString.valueOf(prefix + charSequence2);
            if (valueOf != null) {
                sanitized = valueOf;
            }
        }
        // A blank transcript is returned as the builder itself, without the prefix.
        return sanitized != null ? sanitized : spanned;
    }

    private final Spanned parseIncoming(String str, OptionsChatElement optionsChatElement) {
        // The tool receives the same limit, so option text is truncated by the same rule as plain
        // content.
        Spanned valueOf = SpannableString.valueOf(new SpannableStringBuilder(str + ": " + ElementParsingTool.INSTANCE.parseIncoming(optionsChatElement, this.limitLength)));
        return valueOf;
    }

    private final Spanned parseCarousel(String str, CarouselChatElement carouselChatElement) {
        Spanned valueOf = SpannableString.valueOf(new SpannableStringBuilder(str + ": " + ElementParsingTool.INSTANCE.parseCarousel(carouselChatElement, this.limitLength)));
        return valueOf;
    }
}
