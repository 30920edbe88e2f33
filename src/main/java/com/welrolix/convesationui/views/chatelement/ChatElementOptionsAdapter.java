/*
 * Combines the quick option container contract with the options handler contract. DefaultImpls
 * forwards each call unchanged to the matching static default of OptionsContainer or
 * ElementOptionsHandler, so an implementing view can route its overrides here without knowing
 * which parent owns the behavior. ChatElementOptionsView does this for getView, getViewContext,
 * notifyChanges and setOptionActionListener, and writes its own item, clear and adapter handling.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.views.OptionActionListener;
import com.welrolix.convesationui.views.OptionsContainer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.welrolix.nanoengine.model.conversation.statement.QuickOption;

public interface ChatElementOptionsAdapter extends OptionsContainer<QuickOption>, ElementOptionsHandler {

    // Default implementations, delegating to the parent interfaces' ones
    final class DefaultImpls {

        public static void clear(ChatElementOptionsAdapter container) {
            OptionsContainer.DefaultImpls.clear(container);
        }

        @NotNull
        public static View getView(ChatElementOptionsAdapter container) {
            return OptionsContainer.DefaultImpls.getView(container);
        }

        @NotNull
        public static Context getViewContext(ChatElementOptionsAdapter container) {
            return OptionsContainer.DefaultImpls.getViewContext(container);
        }

        public static void notifyChanges(ChatElementOptionsAdapter container) {
            OptionsContainer.DefaultImpls.notifyChanges(container);
        }

        /**
         * There are two overloads, one for a list and one for an array. Each goes to the parent
         * overload of the same type.
         */
        public static void setItems(ChatElementOptionsAdapter container, @Nullable List<? extends QuickOption> items) {
            OptionsContainer.DefaultImpls.setItems(container, items);
        }

        public static void setItems(ChatElementOptionsAdapter container, @Nullable QuickOption[] items) {
            OptionsContainer.DefaultImpls.setItems(container, items);
        }

        public static void setOptionActionListener(ChatElementOptionsAdapter container,
                @Nullable OptionActionListener listener) {
            OptionsContainer.DefaultImpls.setOptionActionListener(container, listener);
        }

        /**
         * Goes to ElementOptionsHandler, whose default body is empty, so calling this attaches no
         * adapter.
         */
        public static void setOptionsAdapter(ChatElementOptionsAdapter container, @NotNull QuickOptionsAdapter adapter) {
            ElementOptionsHandler.DefaultImpls.setOptionsAdapter(container, adapter);
        }
    }
}
