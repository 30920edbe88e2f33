/*
 * Extends UpdatableViewHolder with a settable UIElementController and a view context. Default
 * clear does nothing, and the default context lookup is delegated to ViewHolderExtensions.
 */
package com.welrolix.convesationui.views.carousel;

import android.content.Context;
import android.view.View;

import base.lib.android.extensions.ViewHolderExtensions;
import base.messaging.display.binding.UpdatableViewHolder;

import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.Nullable;

public interface ElementControlledViewHolder extends UpdatableViewHolder {
    void setElementController(@Nullable UIElementController elementController);

    @Nullable
    UIElementController getElementController();

    @Override
    void clear();

    @Override
    @Nullable
    View getView();

    @Nullable
    Context getViewContext();

    @Override
    @Nullable
    Object update(@Nullable Object data);

    // Static default implementations of the interface methods.
    final class DefaultImpls {
        /**
         * Empty, so holders whose clear calls this default, such as CarouselInfoHolder, reset
         * nothing.
         */
        public static void clear(ElementControlledViewHolder holder) {}

        @Nullable
        public static Context getViewContext(ElementControlledViewHolder holder) {
            // Context comes from ViewHolderExtensions and is nullable, matching a holder that may
            // have no view.
            return ViewHolderExtensions.getViewContext(holder);
        }
    }
}
