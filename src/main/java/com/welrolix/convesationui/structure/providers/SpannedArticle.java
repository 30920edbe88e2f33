/*
 * A SpannableStringBuilder that carries a non-null article id alongside its text. charAt and
 * length are sealed as final and pass through get and getLength to the builder's own
 * implementations, so indexing and length behave exactly as for the plain builder.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpannedArticle extends SpannableStringBuilder {
    @NotNull
    private final String articleId;

    @NotNull
    public final String getArticleId() {
        return this.articleId;
    }

    /**
     * Goes through get, which reads the character from the builder, so an out-of-range index fails
     * just as it would in the builder.
     */
    @Override
    public final char charAt(int index) {
        return this.get(index);
    }

    public char get(int index) {
        return super.charAt(index);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    public int getLength() {
        return super.length();
    }

    public SpannedArticle(@NotNull String articleId) {
        super();
        Intrinsics.checkParameterIsNotNull(articleId, "articleId");
        this.articleId = articleId;
    }
}
