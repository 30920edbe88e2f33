/*
 * Base for strip-shaped chat components built around a ViewGroup held in stripContainer.
 * Background, layout gravity, margins, padding, enable and getView all act on that container
 * through getStripContainer, so it must be set before any of them is called. Floating, position,
 * gravity, update and the notice members fall back to PortableCmpAdapter.DefaultImpls, while pause
 * and clear only log. The event listener is stored for subclasses, and setListener and
 * setEventListener write the same field.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.toolkit.android.ext.Extensions;
import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.CmpEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StripView<Container extends ViewGroup, DATA> implements PortableCmpAdapter<DATA> {

   @NotNull
   public static final String TAG = "StripView";
   public static final StripView.Companion Companion = new StripView.Companion((DefaultConstructorMarker)null);
   /**
    * Public and marked NotNull, yet null until assigned; reading it through getStripContainer
    * reports the unset property by name instead of yielding null.
    */
   @NotNull
   public Container stripContainer;
   /**
    * Shared by setListener and setEventListener; this class only stores it.
    */
   @Nullable
   private Function1<? super CmpEvent, Unit> eventListener;

   @NotNull
   public Container getStripContainer() {
      Container container = this.stripContainer;
      // throws when the container was not set yet
      if(container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stripContainer");
         throw null;
      }
      return container;
   }

   public void setStripContainer(@NotNull Container stripContainer) {
      Intrinsics.checkNotNullParameter(stripContainer, "<set-?>");
      this.stripContainer = stripContainer;
   }

   @Nullable
   public final Function1<CmpEvent, Unit> getEventListener() {
      // The cast holds because a stored function that accepts any supertype of CmpEvent also
      // accepts CmpEvent.
      return (Function1<CmpEvent, Unit>) this.eventListener;
   }

   public final void setEventListener(@Nullable Function1<? super CmpEvent, Unit> eventListener) {
      this.eventListener = eventListener;
   }

   public boolean isFloating() {
      return PortableCmpAdapter.DefaultImpls.isFloating(this);
   }

   public void setFloating(boolean floating) {
      PortableCmpAdapter.DefaultImpls.setFloating(this, floating);
   }

   /**
    * The default gives -1, so isFloating is true for strips unless a subclass overrides this
    * method.
    */
   public int getPositionInChat() {
      return PortableCmpAdapter.DefaultImpls.getPositionInChat(this);
   }

   public void setPositionInChat(int position) {
      PortableCmpAdapter.DefaultImpls.setPositionInChat(this, position);
   }

   public void setBackground(@Nullable Drawable drawable) {
      this.getStripContainer().setBackground(drawable);
   }

   /**
    * Delegates to an empty default, so gravity has no effect here; layoutGravity is the method
    * that acts on the container.
    */
   public void gravity(int gravity) {
      PortableCmpAdapter.DefaultImpls.gravity(this, gravity);
   }

   /**
    * Only FrameLayout parameters are changed; with any other or missing layout params the call
    * returns silently. The existing params object is edited in place.
    */
   public void layoutGravity(int gravity) {
      ViewGroup.LayoutParams layoutParams = this.getStripContainer().getLayoutParams();
      FrameLayout.LayoutParams params;
      if(!(layoutParams instanceof FrameLayout.LayoutParams)) {
         layoutParams = null;
      }

      params = (FrameLayout.LayoutParams)layoutParams;
      if(params != null) {
         params.gravity = gravity;
      }

   }

   /**
    * Follows the same FrameLayout-only rule as layoutGravity; each side passes through
    * Extensions.dpToPx before being stored, as does each padding value below.
    */
   public void setMargin(int left, int top, int right, int bottom) {
      ViewGroup.LayoutParams layoutParams = this.getStripContainer().getLayoutParams();
      FrameLayout.LayoutParams params;
      if(!(layoutParams instanceof FrameLayout.LayoutParams)) {
         layoutParams = null;
      }

      params = (FrameLayout.LayoutParams)layoutParams;
      if(params != null) {
         params.rightMargin = Extensions.dpToPx(right);
         params.bottomMargin = Extensions.dpToPx(bottom);
         params.leftMargin = Extensions.dpToPx(left);
         params.topMargin = Extensions.dpToPx(top);
      }

   }

   public void setPadding(int left, int top, int right, int bottom) {
      this.getStripContainer().setPadding(Extensions.dpToPx(left), Extensions.dpToPx(top), Extensions.dpToPx(right), Extensions.dpToPx(bottom));
   }

   public void update(DATA data) {
      PortableCmpAdapter.DefaultImpls.update(this, data);
   }

   @Nullable
   public View getView() {
      return this.getStripContainer();
   }

   /**
    * Passes the container to ViewExtensions.enableViewWithDefaults with the flag and the fixed
    * arguments 0 and 2.
    */
   public void enable(boolean enable) {
      ViewExtensions.enableViewWithDefaults(this.getStripContainer(), enable, 0, 2);
   }

   /**
    * Pause and clear change no state; they only write an info log line under TAG.
    */
   public void pause() {
      Log.i(TAG, "activating pause");
   }

   public void clear() {
      Log.i(TAG, "activating clear");
   }

   public void setListener(@Nullable Function1<? super CmpEvent, Unit> eventListener) {
      this.eventListener = eventListener;
   }

   @Nullable
   public NoticeDispatcher getNoticeDispatcher() {
      return PortableCmpAdapter.DefaultImpls.getNoticeDispatcher(this);
   }

   @Nullable
   public NotificationSubscriber getNotifier() {
      return PortableCmpAdapter.DefaultImpls.getNotifier(this);
   }

   public void setNoticeDispatcher(@Nullable NoticeDispatcher noticeDispatcher) {
      PortableCmpAdapter.DefaultImpls.setNoticeDispatcher(this, noticeDispatcher);
   }

   /**
    * Holds no state. The public constructor ignores its DefaultConstructorMarker and chains to the
    * private one, which is how the static Companion field is built with null.
    */
   public static final class Companion {
      private Companion() {
      }

      // always throws
      private final <Container> Container instance() {
         Intrinsics.throwUndefinedForReified();
         throw null;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
