/*
 * Container of typed option items that is also a `ViewContainer`. It takes items as a list or an
 * array, takes a selection listener and can be told its items changed. The default listener,
 * `notifyChanges` and list `setItems` helpers are empty. The array helper converts the array to a
 * list and calls the container's list overload. `clear`, `getViewContext` and `getView` go to the
 * `ViewContainer` defaults.
 */
package com.welrolix.convesationui.views;

import android.content.Context;
import android.view.View;

import kotlin.Metadata;

import com.welrolix.sdkcore.utils.Utils;

import com.welrolix.convesationui.structure.ViewContainer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OptionsContainer<T> extends ViewContainer {

    void setOptionActionListener(@Nullable OptionActionListener actionListener);

    void notifyChanges();

    /**
     * A null list is accepted; what it means is up to the implementation.
     */
    void setItems(@Nullable List<? extends T> items);

    void setItems(@Nullable T[] items);

    @Metadata(
            d1 = {},
            d2 = {},
            mv = {1, 1, 15}
    )
    final class DefaultImpls {

        // Uses the `ViewContainer` default, since option containers add nothing to clearing.
        public static <T> void clear(OptionsContainer<T> container) {
            ViewContainer.DefaultImpls.clear(container);
        }

        // Empty by default, so a listener is only kept by implementations that override this.
        public static <T> void setOptionActionListener(OptionsContainer<T> container, @Nullable OptionActionListener actionListener) {
        }

        public static <T> void notifyChanges(OptionsContainer<T> container) {
        }

        public static <T> void setItems(OptionsContainer<T> container, @Nullable List<? extends T> items) {
        }

        public static <T> void setItems(OptionsContainer<T> container, @Nullable T[] items) {
            // Example: an array of three items becomes a three-element list and is passed to the
            // container's own `setItems(List)`, so an override of that method receives it. A null
            // array becomes a null list, and with the default list overload the call does nothing.
            container.setItems(items != null ? Utils.asList(items) : null);
        }

        @NotNull
        public static <T> Context getViewContext(OptionsContainer<T> container) {
            return ViewContainer.DefaultImpls.getViewContext(container);
        }

        @NotNull
        public static <T> View getView(OptionsContainer<T> container) {
            return ViewContainer.DefaultImpls.getView(container);
        }
    }
}
