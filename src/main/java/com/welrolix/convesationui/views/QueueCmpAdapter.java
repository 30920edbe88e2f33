/*
 * Declares a floating text component whose data type is Unit, so update carries no payload; it
 * adds no members beyond those of FloatingTextCmpAdapter. Its DefaultImpls forwards every method
 * to FloatingTextCmpAdapter.DefaultImpls with the adapter as the first argument, including
 * locateOnTop, both setDrawable forms and setTextStyle. Behaviour therefore matches a plain
 * FloatingTextCmpAdapter<Unit>.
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

public interface QueueCmpAdapter extends FloatingTextCmpAdapter<Unit> {

    /**
     * Static bodies that a Java implementer can call to reuse the FloatingTextCmpAdapter defaults.
     * None adds logic of its own, so changing behaviour means changing
     * FloatingTextCmpAdapter.DefaultImpls or overriding in the implementer.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        // The lifecycle calls clear, enable and pause forward in the same way as the rest.
        public static void clear(QueueCmpAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.clear(adapter);
        }

        public static void enable(QueueCmpAdapter adapter, boolean enable) {
            FloatingTextCmpAdapter.DefaultImpls.enable(adapter, enable);
        }

        @Nullable
        public static NoticeDispatcher getNoticeDispatcher(QueueCmpAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getNoticeDispatcher(adapter);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(QueueCmpAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getNotifier(adapter);
        }

        // Position, and isFloating with it, comes from FloatingTextCmpAdapter's defaults, not from
        // any state held by this adapter.
        public static int getPositionInChat(QueueCmpAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getPositionInChat(adapter);
        }

        @Nullable
        public static View getView(QueueCmpAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.getView(adapter);
        }

        public static void gravity(QueueCmpAdapter adapter, int gravity) {
            FloatingTextCmpAdapter.DefaultImpls.gravity(adapter, gravity);
        }

        public static boolean isFloating(QueueCmpAdapter adapter) {
            return FloatingTextCmpAdapter.DefaultImpls.isFloating(adapter);
        }

        public static void layoutGravity(QueueCmpAdapter adapter, int layoutGravity) {
            FloatingTextCmpAdapter.DefaultImpls.layoutGravity(adapter, layoutGravity);
        }

        // LocateOnTop exists only through FloatingTextCmpAdapter; this wrapper adds nothing to its
        // effect.
        public static void locateOnTop(QueueCmpAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.locateOnTop(adapter);
        }

        public static void pause(QueueCmpAdapter adapter) {
            FloatingTextCmpAdapter.DefaultImpls.pause(adapter);
        }

        public static void setBackground(QueueCmpAdapter adapter, @Nullable Drawable drawable) {
            FloatingTextCmpAdapter.DefaultImpls.setBackground(adapter, drawable);
        }

        // Drawable handling goes to the FloatingTextCmpAdapter defaults.
        public static void setDrawable(QueueCmpAdapter adapter, @Nullable Drawable drawable, int position) {
            FloatingTextCmpAdapter.DefaultImpls.setDrawable(adapter, drawable, position);
        }

        // Overload that takes a whole DrawableConfig, also handled by those defaults.
        public static void setDrawable(QueueCmpAdapter adapter, @NotNull DrawableConfig config) {
            FloatingTextCmpAdapter.DefaultImpls.setDrawable(adapter, config);
        }

        public static void setFloating(QueueCmpAdapter adapter, boolean floating) {
            FloatingTextCmpAdapter.DefaultImpls.setFloating(adapter, floating);
        }

        // The listener is handed on unchanged, including null.
        public static void setListener(QueueCmpAdapter adapter, @Nullable Function1<? super CmpEvent, Unit> listener) {
            FloatingTextCmpAdapter.DefaultImpls.setListener(adapter, listener);
        }

        public static void setMargin(QueueCmpAdapter adapter, int left, int top, int right, int bottom) {
            FloatingTextCmpAdapter.DefaultImpls.setMargin(adapter, left, top, right, bottom);
        }

        public static void setNoticeDispatcher(QueueCmpAdapter adapter, @Nullable NoticeDispatcher noticeDispatcher) {
            FloatingTextCmpAdapter.DefaultImpls.setNoticeDispatcher(adapter, noticeDispatcher);
        }

        public static void setPadding(QueueCmpAdapter adapter, int left, int top, int right, int bottom) {
            FloatingTextCmpAdapter.DefaultImpls.setPadding(adapter, left, top, right, bottom);
        }

        public static void setPositionInChat(QueueCmpAdapter adapter, int position) {
            FloatingTextCmpAdapter.DefaultImpls.setPositionInChat(adapter, position);
        }

        // StyleConfig is annotated NotNull but is passed straight through without a check here.
        public static void setTextStyle(QueueCmpAdapter adapter, @NotNull StyleConfig styleConfig) {
            FloatingTextCmpAdapter.DefaultImpls.setTextStyle(adapter, styleConfig);
        }

        // With Unit as the data type, update brings no information beyond the call itself.
        public static void update(QueueCmpAdapter adapter, @NotNull Unit data) {
            FloatingTextCmpAdapter.DefaultImpls.update(adapter, data);
        }
    }
}
