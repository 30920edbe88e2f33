/*
 * Declares the operations a carousel info view exposes to its holder: text, styles, background,
 * timestamp, icon and its placement, and margins. The nested static methods give bodies for part
 * of these operations. Most are empty, and the view-access ones forward to the ViewContainer
 * defaults. Implementations take their base styling through setDefaultStyle, which
 * CarouselInfoHolder calls once both a controller and a view are attached.
 */
package com.welrolix.convesationui.views.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import com.welrolix.convesationui.structure.ViewContainer;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselInfoContainer extends ViewContainer {

    /**
     * Source-only marker for the int passed to setIconAlignment; it lists no allowed values, so
     * the compiler checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IconAlignment {
    }

    void setText(@NotNull Spanned text);

    /**
     * Receives the text and timestamp styles together, which lets an implementation set both in
     * one pass.
     */
    void setDefaultStyle(@NotNull StyleConfig textStyle, @NotNull TimestampStyle timestampStyle);

    void setTextStyle(@NotNull StyleConfig style);

    void setTextBackground(@Nullable Drawable textBackground);

    void setTime(long time);

    void enableTimestamp(boolean timeStamp);

    void setTimestampStyle(@NotNull TimestampStyle style);

    void setIcon(@Nullable Drawable icon);

    void setIconAlignment(@IconAlignment int alignment);

    void setIconTextGap(int gap);

    void setMargins(int left, int right, int top, int bottom);

    // Static default implementations of the interface methods.
    final class DefaultImpls {
        /**
         * Forwards to the ViewContainer default, so clearing adds no carousel-specific behaviour.
         */
        public static void clear(CarouselInfoContainer container) {
            ViewContainer.DefaultImpls.clear(container);
        }

        /**
         * These static bodies do nothing; an implementer that routes to them ignores the call.
         */
        public static void enableTimestamp(CarouselInfoContainer container, boolean timeStamp) {}

        @NotNull
        public static View getView(CarouselInfoContainer container) {
            return ViewContainer.DefaultImpls.getView(container);
        }

        @NotNull
        public static Context getViewContext(CarouselInfoContainer container) {
            return ViewContainer.DefaultImpls.getViewContext(container);
        }

        public static void setIcon(CarouselInfoContainer container, @Nullable Drawable icon) {}

        public static void setIconAlignment(CarouselInfoContainer container, int alignment) {}

        public static void setIconTextGap(CarouselInfoContainer container, int gap) {}

        public static void setText(CarouselInfoContainer container, @NotNull Spanned text) {}

        public static void setTextBackground(CarouselInfoContainer container, @Nullable Drawable textBackground) {}

        public static void setTime(CarouselInfoContainer container, long time) {}
    }
}
