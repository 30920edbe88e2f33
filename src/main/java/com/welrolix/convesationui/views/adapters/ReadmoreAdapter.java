/*
 * Declares setters for a Readmore element's alignment, background, side drawables, drawable
 * padding, image-only mode, margins and text style. In DefaultImpls every default body is empty
 * except setReadmoreStyle's, which only runs Intrinsics.f on its argument, so an implementation
 * relying on these defaults leaves the element unchanged.
 */
package com.welrolix.convesationui.views.adapters;

import android.graphics.drawable.Drawable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadmoreAdapter {
   void alignReadmore(int gravity);

   void setReadmoreBackground(@Nullable Drawable drawable);

   /**
    * Each of the four drawables may be null, and they are given in left, top, right, bottom order.
    */
   void setReadmoreDrawable(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom);

   void setReadmoreDrawablePadding(int padding);

   void setReadmoreImageOnly();

   void setReadmoreMargin(int left, int top, int right, int bottom);

   void setReadmoreStyle(@NotNull StyleConfig styleConfig);

   @Metadata(
      d1 = {},
      d2 = {},
      mv = {1, 1, 15}
   )
   public static final class DefaultImpls {
      public static void alignReadmore(ReadmoreAdapter adapter, int gravity) {
      }

      public static void setReadmoreBackground(ReadmoreAdapter adapter, @Nullable Drawable drawable) {
      }

      public static void setReadmoreDrawable(ReadmoreAdapter adapter, @Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
      }

      public static void setReadmoreDrawablePadding(ReadmoreAdapter adapter, int padding) {
      }

      public static void setReadmoreImageOnly(ReadmoreAdapter adapter) {
      }

      public static void setReadmoreMargin(ReadmoreAdapter adapter, int left, int top, int right, int bottom) {
      }

      // This is the only default with a body, and it only runs Intrinsics.f on the style with its
      // parameter name.
      public static void setReadmoreStyle(ReadmoreAdapter adapter, @NotNull StyleConfig styleConfig) {
         Intrinsics.f(styleConfig, "styleConfig");
      }
   }
}
