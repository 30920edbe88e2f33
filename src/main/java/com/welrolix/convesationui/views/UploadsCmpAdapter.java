/*
 * Declares the adapter contract for a floating-text chat component whose update data is Unit, and
 * adds notification visibility, gravity and text style on top of FloatingTextCmpAdapter.
 * DefaultImpls holds static default bodies: the notification members and both setDrawable
 * overloads go to NotificationsDefaults, and every other member goes to
 * FloatingTextCmpAdapter.DefaultImpls. Defaults is a non-final class with no fields that passes
 * itself as the adapter into those helpers, so any state lives behind the helpers. Its
 * notification members call the $default$ entries of NotificationsDefaults, and its drawable
 * setters call DrawableDefaults, so those members skip DefaultImpls entirely.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import lib.chat.ui.defaults.DrawableDefaults;
import lib.chat.ui.defaults.NotificationsDefaults;
import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * With Unit as the type argument, update receives only Unit, so this component's updates carry no
 * data of their own.
 */
public interface UploadsCmpAdapter extends FloatingTextCmpAdapter<Unit> {
   /**
    * This getter and setShowNotifications form one property; both default paths serve it from
    * NotificationsDefaults rather than from the parent adapter.
    */
   boolean getShowNotifications();

   void notificationsGravity(int gravity);

   void notificationsTextStyle(@NotNull StyleConfig styleConfig);

   void setShowNotifications(boolean showNotifications);

   // Default method bodies of the interface, forwarding to the parent adapter's defaults.
   @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
   public static final class DefaultImpls {
      // Each forwarder passes the adapter itself as the first argument, so the parent default acts
      // on the caller's instance.
      public static void clear(UploadsCmpAdapter adapter) {
         FloatingTextCmpAdapter.DefaultImpls.clear(adapter);
      }

      public static void enable(UploadsCmpAdapter adapter, boolean enabled) {
         FloatingTextCmpAdapter.DefaultImpls.enable(adapter, enabled);
      }

      @Nullable
      public static NoticeDispatcher getNoticeDispatcher(UploadsCmpAdapter adapter) {
         return FloatingTextCmpAdapter.DefaultImpls.getNoticeDispatcher(adapter);
      }

      @Nullable
      public static NotificationSubscriber getNotifier(UploadsCmpAdapter adapter) {
         return FloatingTextCmpAdapter.DefaultImpls.getNotifier(adapter);
      }

      public static int getPositionInChat(UploadsCmpAdapter adapter) {
         return FloatingTextCmpAdapter.DefaultImpls.getPositionInChat(adapter);
      }

      // Unlike most members here, this default goes to NotificationsDefaults, because the parent
      // adapter has no notification members.
      public static boolean getShowNotifications(UploadsCmpAdapter adapter) {
         return NotificationsDefaults.getShowNotifications(adapter);
      }

      @Nullable
      public static View getView(UploadsCmpAdapter adapter) {
         return FloatingTextCmpAdapter.DefaultImpls.getView(adapter);
      }

      public static void gravity(UploadsCmpAdapter adapter, int gravity) {
         FloatingTextCmpAdapter.DefaultImpls.gravity(adapter, gravity);
      }

      public static boolean isFloating(UploadsCmpAdapter adapter) {
         return FloatingTextCmpAdapter.DefaultImpls.isFloating(adapter);
      }

      public static void layoutGravity(UploadsCmpAdapter adapter, int gravity) {
         FloatingTextCmpAdapter.DefaultImpls.layoutGravity(adapter, gravity);
      }

      public static void locateOnTop(UploadsCmpAdapter adapter) {
         FloatingTextCmpAdapter.DefaultImpls.locateOnTop(adapter);
      }

      // The gravity value is passed unchanged, with no range check at this level.
      public static void notificationsGravity(UploadsCmpAdapter adapter, int gravity) {
         NotificationsDefaults.notificationsGravity(adapter, gravity);
      }

      // No Intrinsics.f check runs on the config here, unlike setTextStyle below, so the argument
      // reaches NotificationsDefaults as given.
      public static void notificationsTextStyle(UploadsCmpAdapter adapter, @NotNull StyleConfig config) {
         NotificationsDefaults.notificationsTextStyle(adapter, config);
      }

      public static void pause(UploadsCmpAdapter adapter) {
         FloatingTextCmpAdapter.DefaultImpls.pause(adapter);
      }

      public static void setBackground(UploadsCmpAdapter adapter, @Nullable Drawable drawable) {
         FloatingTextCmpAdapter.DefaultImpls.setBackground(adapter, drawable);
      }

      // Both setDrawable overloads are served by NotificationsDefaults on this path, while
      // Defaults sends them to DrawableDefaults, so a change to one helper does not affect the
      // other path.
      public static void setDrawable(UploadsCmpAdapter adapter, @Nullable Drawable drawable, int gravity) {
         NotificationsDefaults.setDrawable(adapter, drawable, gravity);
      }

      public static void setDrawable(UploadsCmpAdapter adapter, @NotNull DrawableConfig config) {
         NotificationsDefaults.setDrawable(adapter, config);
      }

      public static void setFloating(UploadsCmpAdapter adapter, boolean floating) {
         FloatingTextCmpAdapter.DefaultImpls.setFloating(adapter, floating);
      }

      public static void setListener(UploadsCmpAdapter adapter, @Nullable Function1<? super CmpEvent, Unit> listener) {
         FloatingTextCmpAdapter.DefaultImpls.setListener(adapter, listener);
      }

      public static void setMargin(UploadsCmpAdapter adapter, int left, int top, int right, int bottom) {
         FloatingTextCmpAdapter.DefaultImpls.setMargin(adapter, left, top, right, bottom);
      }

      public static void setNoticeDispatcher(UploadsCmpAdapter adapter, @Nullable NoticeDispatcher dispatcher) {
         FloatingTextCmpAdapter.DefaultImpls.setNoticeDispatcher(adapter, dispatcher);
      }

      public static void setPadding(UploadsCmpAdapter adapter, int left, int top, int right, int bottom) {
         FloatingTextCmpAdapter.DefaultImpls.setPadding(adapter, left, top, right, bottom);
      }

      public static void setPositionInChat(UploadsCmpAdapter adapter, int position) {
         FloatingTextCmpAdapter.DefaultImpls.setPositionInChat(adapter, position);
      }

      public static void setShowNotifications(UploadsCmpAdapter adapter, boolean showNotifications) {
         NotificationsDefaults.setShowNotifications(adapter, showNotifications);
      }

      // setTextStyle and update are the only defaults here that run Intrinsics.f, with the
      // parameter name, before forwarding.
      public static void setTextStyle(UploadsCmpAdapter adapter, @NotNull StyleConfig styleConfig) {
         Intrinsics.f(styleConfig, "styleConfig");
         FloatingTextCmpAdapter.DefaultImpls.setTextStyle(adapter, styleConfig);
      }

      // Holder for the annotations of the showNotifications property.
      public static void showNotifications$annotations() {
      }

      public static void update(UploadsCmpAdapter adapter, @NotNull Unit data) {
         Intrinsics.f(data, "data");
         FloatingTextCmpAdapter.DefaultImpls.update(adapter, data);
      }
   }

   // Implementation that forwards every call to the interface defaults.
   public static class Defaults implements UploadsCmpAdapter {
      @Override
      public void clear() {
         // Passing this lets the shared helper read and change whatever the helpers keep for this
         // instance.
         UploadsCmpAdapter.DefaultImpls.clear(this);
      }

      @Override
      public void enable(boolean enabled) {
         UploadsCmpAdapter.DefaultImpls.enable(this, enabled);
      }

      @Override
      @Nullable
      public NoticeDispatcher getNoticeDispatcher() {
         return UploadsCmpAdapter.DefaultImpls.getNoticeDispatcher(this);
      }

      @Override
      @Nullable
      public NotificationSubscriber getNotifier() {
         return UploadsCmpAdapter.DefaultImpls.getNotifier(this);
      }

      @Override
      public int getPositionInChat() {
         return UploadsCmpAdapter.DefaultImpls.getPositionInChat(this);
      }

      /**
       * This calls NotificationsDefaults.$default$getShowNotifications directly, not
       * DefaultImpls.getShowNotifications, which uses NotificationsDefaults.getShowNotifications
       * instead, so the two paths use different helper entries.
       */
      @Override
      public boolean getShowNotifications() {
         return NotificationsDefaults.$default$getShowNotifications(this);
      }

      @Override
      @Nullable
      public View getView() {
         return UploadsCmpAdapter.DefaultImpls.getView(this);
      }

      @Override
      public void gravity(int gravity) {
         UploadsCmpAdapter.DefaultImpls.gravity(this, gravity);
      }

      @Override
      public boolean isFloating() {
         return UploadsCmpAdapter.DefaultImpls.isFloating(this);
      }

      @Override
      public void layoutGravity(int gravity) {
         UploadsCmpAdapter.DefaultImpls.layoutGravity(this, gravity);
      }

      @Override
      public void locateOnTop() {
         UploadsCmpAdapter.DefaultImpls.locateOnTop(this);
      }

      /**
       * The notification setters bypass DefaultImpls and go straight to the $default$ helpers.
       */
      @Override
      public void notificationsGravity(int gravity) {
         NotificationsDefaults.$default$notificationsGravity(this, gravity);
      }

      @Override
      public void notificationsTextStyle(StyleConfig config) {
         NotificationsDefaults.$default$notificationsTextStyle(this, config);
      }

      @Override
      public void pause() {
         UploadsCmpAdapter.DefaultImpls.pause(this);
      }

      @Override
      public void setBackground(@Nullable Drawable drawable) {
         UploadsCmpAdapter.DefaultImpls.setBackground(this, drawable);
      }

      /**
       * Both drawable setters use DrawableDefaults here, not the NotificationsDefaults route that
       * DefaultImpls takes.
       */
      @Override
      public void setDrawable(Drawable drawable, int gravity) {
         DrawableDefaults.$default$setDrawable(this, drawable, gravity);
      }

      @Override
      public void setDrawable(DrawableConfig config) {
         DrawableDefaults.$default$setDrawable(this, config);
      }

      @Override
      public void setFloating(boolean floating) {
         UploadsCmpAdapter.DefaultImpls.setFloating(this, floating);
      }

      @Override
      public void setListener(@Nullable Function1<? super CmpEvent, Unit> listener) {
         UploadsCmpAdapter.DefaultImpls.setListener(this, listener);
      }

      @Override
      public void setMargin(int left, int top, int right, int bottom) {
         UploadsCmpAdapter.DefaultImpls.setMargin(this, left, top, right, bottom);
      }

      @Override
      public void setNoticeDispatcher(@Nullable NoticeDispatcher dispatcher) {
         UploadsCmpAdapter.DefaultImpls.setNoticeDispatcher(this, dispatcher);
      }

      @Override
      public void setPadding(int left, int top, int right, int bottom) {
         UploadsCmpAdapter.DefaultImpls.setPadding(this, left, top, right, bottom);
      }

      @Override
      public void setPositionInChat(int position) {
         UploadsCmpAdapter.DefaultImpls.setPositionInChat(this, position);
      }

      @Override
      public void setShowNotifications(boolean showNotifications) {
         NotificationsDefaults.$default$setShowNotifications(this, showNotifications);
      }

      @Override
      public void setTextStyle(@NotNull StyleConfig styleConfig) {
         // Intrinsics.f runs here and again inside DefaultImpls.setTextStyle, so it runs twice on
         // this path.
         Intrinsics.f(styleConfig, "styleConfig");
         UploadsCmpAdapter.DefaultImpls.setTextStyle(this, styleConfig);
      }

      @Override
      public void update(@NotNull Unit data) {
         // As in setTextStyle, the check runs here and again in DefaultImpls.update before the
         // parent default is reached.
         Intrinsics.f(data, "data");
         UploadsCmpAdapter.DefaultImpls.update(this, data);
      }
   }
}
