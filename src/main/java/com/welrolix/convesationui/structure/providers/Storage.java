/*
 * Contract for a cache of suggestion spans keyed by the typed phrase, with store, get, clear and
 * isEmpty. DefaultImpls gives an implementation that stores nothing: clear and store do nothing,
 * and get always returns null.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Storage {

    void clear();

    @Nullable
    List<Spannable> get(@NotNull String phrase);

    boolean isEmpty();

    void store(@NotNull String phrase, @NotNull List<? extends Spannable> suggestions);

    /**
     * isEmpty has no default here, so every implementation must write it even when it relies on
     * the other defaults.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    public static final class DefaultImpls {
        public static void clear(Storage storage) {
        }

        @Nullable
        public static List<Spannable> get(@NotNull Storage storage, @NotNull String phrase) {
            Intrinsics.checkParameterIsNotNull(phrase, "phrase");
            // Always a miss, so callers must treat null as "nothing cached" and not as an error.
            return null;
        }

        public static void store(@NotNull Storage storage, @NotNull String phrase, @NotNull List<? extends Spannable> suggestions) {
            Intrinsics.checkParameterIsNotNull(phrase, "phrase");
            Intrinsics.checkParameterIsNotNull(suggestions, "suggestions");
        }
    }
}
