/*
 * Floating text component with Unit data that adds two abstract operations, setText and
 * setDrawable by position and resource id, which every implementer must supply. Its DefaultImpls
 * gives those two empty bodies. It forwards every other method to
 * FloatingTextCmpAdapter.DefaultImpls, including the Drawable and DrawableConfig forms of
 * setDrawable, locateOnTop and setTextStyle. An implementer can therefore call DefaultImpls for
 * the inherited behaviour while writing its own text and resource handling.
 */
package com.welrolix.convesationui.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypingUIAdapter extends FloatingTextCmpAdapter<Unit> {

    /**
     * Declared without a default body, so implementers must define it; DefaultImpls.setText is an
     * empty body they may call.
     */
    void setText(@NotNull String text);

    /**
     * Overloads the inherited setDrawable forms with an int resource id; only this form has an
     * empty body in DefaultImpls.
     */
    void setDrawable(int position, int res);

    /**
     * Static bodies taking the adapter explicitly; every one except setText and setDrawable(int,
     * int) is a one-line hand-off to FloatingTextCmpAdapter.DefaultImpls.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        public static void clear(TypingUIAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.clear(adapter);
        }

        public static void enable(TypingUIAdapter adapter, boolean enable) {
            FloatingTextCmpAdapter.DefaultImpls.enable(adapter, enable);
        }

        @Nullable
        public static NoticeDispatcher getNoticeDispatcher(TypingUIAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getNoticeDispatcher(adapter);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(TypingUIAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getNotifier(adapter);
        }

        // Position and floating state come entirely from FloatingTextCmpAdapter's defaults;
        // nothing here stores them.
        public static int getPositionInChat(TypingUIAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getPositionInChat(adapter);
        }

        @Nullable
        public static View getView(TypingUIAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getView(adapter);
        }

        public static void gravity(TypingUIAdapter adapter, int gravity) {
            FloatingTextCmpAdapter.DefaultImpls.gravity(adapter, gravity);
        }

        public static boolean isFloating(TypingUIAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.isFloating(adapter);
        }

        public static void layoutGravity(TypingUIAdapter adapter, int layoutGravity) {
            FloatingTextCmpAdapter.DefaultImpls.layoutGravity(adapter, layoutGravity);
        }

        public static void locateOnTop(TypingUIAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.locateOnTop(adapter);
        }

        public static void pause(TypingUIAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.pause(adapter);
        }

        public static void setBackground(TypingUIAdapter adapter, @Nullable Drawable drawable) {
            FloatingTextCmpAdapter.DefaultImpls.setBackground(adapter, drawable);
        }

        // Empty: the position and resource id are dropped, so a caller relying on this default
        // sees no drawable change.
        public static void setDrawable(TypingUIAdapter adapter, int position, int res) {}

        // Drawable objects, unlike resource ids, go to the FloatingTextCmpAdapter defaults.
        public static void setDrawable(TypingUIAdapter adapter, @Nullable Drawable drawable, int position) {
            FloatingTextCmpAdapter.DefaultImpls.setDrawable(adapter, drawable, position);
        }

        public static void setDrawable(TypingUIAdapter adapter, @NotNull DrawableConfig config) {
            FloatingTextCmpAdapter.DefaultImpls.setDrawable(adapter, config);
        }

        public static void setFloating(TypingUIAdapter adapter, boolean floating) {
            FloatingTextCmpAdapter.DefaultImpls.setFloating(adapter, floating);
        }

        // The listener, null included, is passed on unchanged.
        public static void setListener(TypingUIAdapter adapter, @Nullable Function1<? super CmpEvent, Unit> listener) {
            FloatingTextCmpAdapter.DefaultImpls.setListener(adapter, listener);
        }

        public static void setMargin(TypingUIAdapter adapter, int left, int top, int right, int bottom) {
            FloatingTextCmpAdapter.DefaultImpls.setMargin(adapter, left, top, right, bottom);
        }

        public static void setNoticeDispatcher(TypingUIAdapter adapter, @Nullable NoticeDispatcher noticeDispatcher) {
            FloatingTextCmpAdapter.DefaultImpls.setNoticeDispatcher(adapter, noticeDispatcher);
        }

        public static void setPadding(TypingUIAdapter adapter, int left, int top, int right, int bottom) {
            FloatingTextCmpAdapter.DefaultImpls.setPadding(adapter, left, top, right, bottom);
        }

        public static void setPositionInChat(TypingUIAdapter adapter, int position) {
            FloatingTextCmpAdapter.DefaultImpls.setPositionInChat(adapter, position);
        }

        // Also empty, so text set through this default never reaches the view.
        public static void setText(TypingUIAdapter adapter, @NotNull String text) {}

        public static void setTextStyle(TypingUIAdapter adapter, @NotNull StyleConfig styleConfig) {
            FloatingTextCmpAdapter.DefaultImpls.setTextStyle(adapter, styleConfig);
        }

        // Unit data carries no value; the call is passed on only for its effect in the inherited
        // update.
        public static void update(TypingUIAdapter adapter, @NotNull Unit data) {
            FloatingTextCmpAdapter.DefaultImpls.update(adapter, data);
        }
    }
}
