/*
 * AutocompleteSource is a contract for suggestion providers: produce takes a phrase and delivers
 * an AutocompleteResults to a callback rather than returning it.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public interface AutocompleteSource {

    void produce(@NotNull String phrase, @NotNull Function1<? super AutocompleteResults, Unit> onReady);

    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        public static void produce(AutocompleteSource source, @NotNull String phrase, @NotNull Function1<? super AutocompleteResults, Unit> onReady) {
            // The fallback answers at once, within the call, with an empty list for the given
            // phrase and no error.
            onReady.invoke(new AutocompleteResults(phrase, EmptyList.INSTANCE, null, 4, null));
        }
    }
}
