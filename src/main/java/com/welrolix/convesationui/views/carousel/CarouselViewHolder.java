/*
 * Declares the holder contract for a carousel chat element, adding a way to set an option listener
 * on carousel items. The static methods supply default bodies. All but one forward to
 * ChatElementComponentHolder defaults, and the option-listener default returns null without using
 * the listener.
 */
package com.welrolix.convesationui.views.carousel;

import android.content.Context;
import android.view.View;

import com.welrolix.convesationui.adapter.QuickOptionsAdapter;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;
import com.welrolix.convesationui.views.OptionActionListener;
import com.welrolix.convesationui.views.chatelement.ChatElementComponentHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselViewHolder extends ChatElementComponentHolder {

    @Override
    void clear();

    @Override
    @Nullable
    View getView();

    @Override
    @Nullable
    Context getViewContext();

    /**
     * Returns Object so implementations may return a value or null.
     */
    @Nullable
    Object setCarouselItemOptionListener(@Nullable OptionActionListener listener);

    @Override
    @Nullable
    Object update(@Nullable Object data);

    // Static default implementations of the interface methods.
    final class DefaultImpls {
        public static void clear(CarouselViewHolder holder) {
            ChatElementComponentHolder.DefaultImpls.clear(holder);
        }

        @Nullable
        public static Context getViewContext(CarouselViewHolder holder) {
            return ChatElementComponentHolder.DefaultImpls.getViewContext(holder);
        }

        /**
         * Ignores the listener entirely; an implementation routing here never installs one.
         */
        @Nullable
        public static Object setCarouselItemOptionListener(CarouselViewHolder holder,
                @Nullable OptionActionListener listener) {
            return null;
        }

        /**
         * Forwards controller assignment to the ChatElementComponentHolder default unchanged.
         */
        public static void setElementController(CarouselViewHolder holder, @Nullable UIElementController controller) {
            ChatElementComponentHolder.DefaultImpls.setElementController(holder, controller);
        }

        @Nullable
        public static Object setQuickOptionsAdapter(CarouselViewHolder holder, @NotNull QuickOptionsAdapter adapter) {
            return ChatElementComponentHolder.DefaultImpls.setQuickOptionsAdapter(holder, adapter);
        }
    }
}
