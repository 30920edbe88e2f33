/*
 * AutocompleteResults wraps one batch of autocomplete suggestions as a DataResult holding a list
 * of Spannable results and an optional ChatError, and stores the phrase the batch was produced
 * for.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import com.welrolix.sdkcore.utils.ChatError;
import com.welrolix.sdkcore.utils.DataResult;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The query string is held apart from the data and error that go to DataResult, so a receiver can
 * tell which phrase a given list belongs to.
 */
public final class AutocompleteResults extends DataResult<List<? extends Spannable>> {
    @NotNull
    private final String query;

    public AutocompleteResults(@NotNull String query, @NotNull List<? extends Spannable> results, @Nullable ChatError chatError) {
        super(results, chatError);
        this.query = query;
    }

    public AutocompleteResults(@NotNull String query, @NotNull List<? extends Spannable> results) {
        // Passing null here means a result built without an error reports none through DataResult.
        this(query, results, null);
    }

    // Defaults constructor: bit 4 of the mask leaves the error out.
    public AutocompleteResults(String query, List results, ChatError chatError, int defaultsMask, DefaultConstructorMarker marker) {
        // AutocompleteSource's default builds its empty result through this constructor with mask
        // 4, so the chatError argument is ignored and null is used.
        this(query, results, (defaultsMask & 4) != 0 ? null : chatError);
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }
}
