/*
 * Converts a list of stored chat elements into a type chosen by the caller. Default is the
 * identity parser, which returns the same list object unchanged.
 */
package com.welrolix.convesationui.structure.controller;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StorableElementParser<TYPE> {
    TYPE parse(@NotNull List<? extends StorableChatElement> elements);

    final class Default implements StorableElementParser<List<? extends StorableChatElement>> {
        @NotNull
        @Override
        public List<StorableChatElement> parse(@NotNull List<? extends StorableChatElement> elements) {
            Intrinsics.checkParameterIsNotNull(elements, "elements");
            // The cast returns the input list itself, not a copy, so changes to one show in the
            // other.
            return (List<StorableChatElement>) elements;
        }
    }
}
