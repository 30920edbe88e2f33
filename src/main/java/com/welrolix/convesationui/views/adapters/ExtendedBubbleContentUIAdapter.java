/*
 * Extends BubbleContentUIAdapter with one new member, setTextBackground, and supplies static
 * default bodies for the whole contract. Every default except setTextBackground passes the adapter
 * and its arguments unchanged to BubbleContentUIAdapter.DefaultImpls. The default for
 * setTextBackground has an empty body, so an implementation that keeps it ignores the drawable.
 * The defaults that take a style run Intrinsics.f on each style argument, with its parameter name,
 * before forwarding; no state is kept here.
 */
package com.welrolix.convesationui.views.adapters;

import android.graphics.drawable.Drawable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.views.StatusIconConfig;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExtendedBubbleContentUIAdapter extends BubbleContentUIAdapter {
   /**
    * The drawable may be null, and the shared default does nothing with it, so only an override
    * gives this member an effect.
    */
   void setTextBackground(@Nullable Drawable drawable);

   @Metadata(
      d1 = {},
      d2 = {},
      mv = {1, 1, 15}
   )
   public static final class DefaultImpls {
      // Each forwarder keeps the argument order of the parent default and adds no checks of its
      // own.
      public static void enableStatusView(ExtendedBubbleContentUIAdapter adapter, boolean enable) {
         BubbleContentUIAdapter.DefaultImpls.enableStatusView(adapter, enable);
      }

      public static void enableStatusbar(ExtendedBubbleContentUIAdapter adapter, boolean enable) {
         BubbleContentUIAdapter.DefaultImpls.enableStatusbar(adapter, enable);
      }

      public static void enableTimestampView(ExtendedBubbleContentUIAdapter adapter, boolean enable) {
         BubbleContentUIAdapter.DefaultImpls.enableTimestampView(adapter, enable);
      }

      public static void setAvatar(ExtendedBubbleContentUIAdapter adapter, @Nullable Drawable drawable) {
         BubbleContentUIAdapter.DefaultImpls.setAvatar(adapter, drawable);
      }

      // The four values go in left, top, right, bottom order, the same order the parent default
      // receives.
      public static void setAvatarMargins(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setAvatarMargins(adapter, left, top, right, bottom);
      }

      public static void setBackground(ExtendedBubbleContentUIAdapter adapter, @Nullable Drawable drawable) {
         BubbleContentUIAdapter.DefaultImpls.setBackground(adapter, drawable);
      }

      public static void setBubblePadding(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setBubblePadding(adapter, left, top, right, bottom);
      }

      public static void setComponentAlignment(ExtendedBubbleContentUIAdapter adapter, int alignment) {
         BubbleContentUIAdapter.DefaultImpls.setComponentAlignment(adapter, alignment);
      }

      // Both checks run before forwarding, styleConfig first, so the parent default is reached
      // only after both have run.
      public static void setDefaultStyle(ExtendedBubbleContentUIAdapter adapter, @NotNull StyleConfig styleConfig, @NotNull TimestampStyle timestampStyle) {
         Intrinsics.f(styleConfig, "styleConfig");
         Intrinsics.f(timestampStyle, "timestampStyle");
         BubbleContentUIAdapter.DefaultImpls.setDefaultStyle(adapter, styleConfig, timestampStyle);
      }

      public static void setLinkTextColor(ExtendedBubbleContentUIAdapter adapter, int color) {
         BubbleContentUIAdapter.DefaultImpls.setLinkTextColor(adapter, color);
      }

      public static void setMargins(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setMargins(adapter, left, top, right, bottom);
      }

      // This int overload and the StatusIconConfig overload below forward to the matching parent
      // overloads, so the choice between them is made by the caller's argument type.
      public static void setStatusIconConfig(ExtendedBubbleContentUIAdapter adapter, int iconRes) {
         BubbleContentUIAdapter.DefaultImpls.setStatusIconConfig(adapter, iconRes);
      }

      // The config may be null and is forwarded as given.
      public static void setStatusIconConfig(ExtendedBubbleContentUIAdapter adapter, @Nullable StatusIconConfig config) {
         BubbleContentUIAdapter.DefaultImpls.setStatusIconConfig(adapter, config);
      }

      public static void setStatusMargins(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setStatusMargins(adapter, left, top, right, bottom);
      }

      public static void setStatusViewTextStyle(ExtendedBubbleContentUIAdapter adapter, @NotNull StyleConfig statusStyle) {
         Intrinsics.f(statusStyle, "statusStyle");
         BubbleContentUIAdapter.DefaultImpls.setStatusViewTextStyle(adapter, statusStyle);
      }

      public static void setStatusbarAlignment(ExtendedBubbleContentUIAdapter adapter, int alignment) {
         BubbleContentUIAdapter.DefaultImpls.setStatusbarAlignment(adapter, alignment);
      }

      public static void setStatusbarComponentsAlignment(ExtendedBubbleContentUIAdapter adapter, int alignment) {
         BubbleContentUIAdapter.DefaultImpls.setStatusbarComponentsAlignment(adapter, alignment);
      }

      // Horizontal comes before vertical, and both are passed on in that order.
      public static void setTextAlignment(ExtendedBubbleContentUIAdapter adapter, int horizontalAlignment, int verticalAlignment) {
         BubbleContentUIAdapter.DefaultImpls.setTextAlignment(adapter, horizontalAlignment, verticalAlignment);
      }

      // The body is empty: the drawable is not forwarded anywhere, unlike every other default in
      // this class.
      public static void setTextBackground(ExtendedBubbleContentUIAdapter adapter, @Nullable Drawable drawable) {
      }

      public static void setTextMargins(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setTextMargins(adapter, left, top, right, bottom);
      }

      public static void setTextPadding(ExtendedBubbleContentUIAdapter adapter, int left, int top, int right, int bottom) {
         BubbleContentUIAdapter.DefaultImpls.setTextPadding(adapter, left, top, right, bottom);
      }

      // The timestamp style is checked with Intrinsics.f before the parent default sees it, as
      // setDefaultStyle does for the same type.
      public static void setTimestampStyle(ExtendedBubbleContentUIAdapter adapter, @NotNull TimestampStyle timestampStyle) {
         Intrinsics.f(timestampStyle, "timestampStyle");
         BubbleContentUIAdapter.DefaultImpls.setTimestampStyle(adapter, timestampStyle);
      }
   }
}
