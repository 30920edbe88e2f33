package com.welrolix.convesationui.views.chatelement;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;

import org.jetbrains.annotations.NotNull;

public interface ElementOptionsHandler {

    void setOptionsAdapter(@NotNull QuickOptionsAdapter adapter);

    // Default implementations for implementing classes to delegate to
    final class DefaultImpls {

        // Does nothing by default
        public static void setOptionsAdapter(ElementOptionsHandler handler, @NotNull QuickOptionsAdapter adapter) {
        }
    }
}
