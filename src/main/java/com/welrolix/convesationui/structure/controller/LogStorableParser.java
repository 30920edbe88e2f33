/*
 * Turns a list of stored chat elements into one Spanned text block, wrapped in a configurable
 * prefix and postfix. Each element becomes a line made of its toString() and its text, the lines
 * are joined with newlines, and the whole is wrapped as a SpannableString. Prefix and postfix are
 * mutable, so each parse call uses the values current at that time.
 */
package com.welrolix.convesationui.structure.controller;

import android.text.SpannableString;
import android.text.Spanned;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LogStorableParser implements StorableElementParser<Spanned> {
    @NotNull
    private String prefix;
    @NotNull
    private String postfix;

    public LogStorableParser() {
        // Mask 3 sets both low bits, so the delegating constructor substitutes "" for both prefix
        // and postfix.
        this(null, null, 3, null);
    }

    @NotNull
    public final String getPrefix() {
        return prefix;
    }

    public final void setPrefix(@NotNull String prefix) {
        Intrinsics.checkParameterIsNotNull(prefix, "<set-?>");
        this.prefix = prefix;
    }

    @NotNull
    public final String getPostfix() {
        return postfix;
    }

    public final void setPostfix(@NotNull String  postfix) {
        Intrinsics.checkParameterIsNotNull(postfix, "<set-?>");
        this.postfix = postfix;
    }

    public LogStorableParser(@NotNull String prefix, @NotNull String postfix) {
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        Intrinsics.checkParameterIsNotNull(postfix, "postfix");
        this.prefix = prefix;
        this.postfix = postfix;
    }

    /**
     * Bit 1 replaces the prefix with "" and bit 2 replaces the postfix with ""; for example, mask
     * 2 with prefix "[" keeps "[" and empties the postfix.
     */
    public LogStorableParser(String prefix, String postfix, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : prefix, (mask & 2) != 0 ? "" : postfix);
    }

    @Override
    @NotNull
    public Spanned parse(@NotNull List<? extends StorableChatElement> elements) {
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        StringBuilder builder = new StringBuilder().append(prefix);
        // Capacity matches the element count of the list.
        Collection<SpannableString> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (StorableChatElement element : elements) {
            // Each line already ends in "\n" and joinToString adds another between lines. So
            // elements a (text x) and b (text y) give prefix + "a : x\n\nb : y\n" + postfix.
            lines.add(new SpannableString(element.toString() + " : " + element.getText() + "\n"));
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        String str = builder.append(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null)).append(postfix).toString();
        return new SpannableString(str);
    }
}
