/*
 * Defines the contract for a chat bar component that is fed `ChatbarData` and styled through
 * `ChatbarCmpConfig`. It adds agent and end-part configuration and an optional elevation to the
 * general `PortableCmpAdapter` contract. `Defaults` is a concrete base that forwards every method,
 * with itself as argument, to the static helpers in `DefaultImpls`. Those helpers leave elevation
 * and the two config methods empty and send every other call on to
 * `PortableCmpAdapter.DefaultImpls`. A subclass of `Defaults` can therefore override only the
 * calls it cares about and keep the shared behaviour for the rest.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementations receive their content through `update(ChatbarData)`, inherited from
 * `PortableCmpAdapter`, and their styling through the two `ChatbarCmpConfig` calls below.
 */
public interface ChatbarCmpAdapter extends PortableCmpAdapter<ChatbarData> {

    /**
     * Styles the agent part of the bar; the default does nothing with `config`.
     */
    void configAgentCmp(@NotNull ChatbarCmpConfig config);

    /**
     * Styles the end part of the bar; the default does nothing with `config`.
     */
    void configEndCmp(@NotNull ChatbarCmpConfig config);

    /**
     * Elevation in dp, or null when none has been set; the default always returns null.
     */
    @Nullable Float getCmpElevation();

    void setCmpElevation(@Nullable Float elevationDP);

    /**
     * Each override passes `this` to the matching `DefaultImpls` helper, so a subclass that
     * overrides only some methods still gets default behaviour for the others.
     */
    public static class Defaults implements ChatbarCmpAdapter {

        @Override
        public void setCmpElevation(@Nullable Float elevationDP) {
            // The default setter stores nothing, so `getCmpElevation` stays null unless a subclass
            // overrides both methods.
            ChatbarCmpAdapter.DefaultImpls.setCmpElevation(this, elevationDP);
        }

        @Override
        @Nullable
        public Float getCmpElevation() {
            return ChatbarCmpAdapter.DefaultImpls.getCmpElevation(this);
        }


        @Override
        public void configAgentCmp(@NotNull ChatbarCmpConfig config) {
            // Empty by default, so agent styling only takes effect in a subclass that overrides
            // this.
            ChatbarCmpAdapter.DefaultImpls.configAgentCmp(this, config);
        }


        @Override
        public void configEndCmp(@NotNull ChatbarCmpConfig config) {
            ChatbarCmpAdapter.DefaultImpls.configEndCmp(this, config);
        }


        @Override
        public boolean isFloating() {
            // Floating state is not kept here; it comes from the `PortableCmpAdapter` defaults
            // reached through `DefaultImpls`.
            return ChatbarCmpAdapter.DefaultImpls.isFloating(this);
        }

        @Override
        @Nullable
        public View getView() {
            return ChatbarCmpAdapter.DefaultImpls.getView(this);
        }


        @Override
        public int getPositionInChat() {
            return ChatbarCmpAdapter.DefaultImpls.getPositionInChat(this);
        }


        @Override
        public void setPositionInChat(int position) {
            ChatbarCmpAdapter.DefaultImpls.setPositionInChat(this, position);
        }


        @Override
        public void clear() {
            ChatbarCmpAdapter.DefaultImpls.clear(this);
        }


        @Override
        public void setListener(@Nullable Function1<? super CmpEvent, Unit> onEvent) {
            // The event callback is handed on through `DefaultImpls` to
            // `PortableCmpAdapter.DefaultImpls`; null is passed along unchanged.
            ChatbarCmpAdapter.DefaultImpls.setListener(this, onEvent);
        }


        @Override
        public void setNoticeDispatcher(@Nullable NoticeDispatcher dispatcher) {
            ChatbarCmpAdapter.DefaultImpls.setNoticeDispatcher(this, dispatcher);
        }

        @Override
        @Nullable
        public NoticeDispatcher getNoticeDispatcher() {
            return ChatbarCmpAdapter.DefaultImpls.getNoticeDispatcher(this);
        }

        @Override
        @Nullable
        public NotificationSubscriber getNotifier() {
            return ChatbarCmpAdapter.DefaultImpls.getNotifier(this);
        }


        @Override
        public void setMargin(int left, int top, int right, int bottom) {
            ChatbarCmpAdapter.DefaultImpls.setMargin(this, left, top, right, bottom);
        }


        @Override
        public void setPadding(int left, int top, int right, int bottom) {
            ChatbarCmpAdapter.DefaultImpls.setPadding(this, left, top, right, bottom);
        }


        @Override
        public void update(@NotNull ChatbarData data) {
            // New chat bar data goes to the shared `PortableCmpAdapter` update path unless a
            // subclass overrides this.
            ChatbarCmpAdapter.DefaultImpls.update(this, data);
        }


        @Override
        public void gravity(int gravity) {
            ChatbarCmpAdapter.DefaultImpls.gravity(this, gravity);
        }


        @Override
        public void layoutGravity(int layoutGravity) {
            ChatbarCmpAdapter.DefaultImpls.layoutGravity(this, layoutGravity);
        }


        @Override
        public void enable(boolean enable) {
            ChatbarCmpAdapter.DefaultImpls.enable(this, enable);
        }


        @Override
        public void setBackground(@Nullable Drawable backgroundConfig) {
            ChatbarCmpAdapter.DefaultImpls.setBackground(this, backgroundConfig);
        }


        @Override
        public void pause() {
            ChatbarCmpAdapter.DefaultImpls.pause(this);
        }


        @Override
        public void setFloating(boolean isFloating) {
            ChatbarCmpAdapter.DefaultImpls.setFloating(this, isFloating);
        }

        /**
         * No state to set up; every behaviour comes from the forwarding methods.
         */
        public Defaults() {
        }
    }

    /**
     * Static helpers that take the adapter as an explicit first argument, so `Defaults` and other
     * implementers can reuse one body per method.
     */
    @Metadata(
            d1 = {},
            d2 = {},
            mv = {1, 1, 15}
    )
    public static final class DefaultImpls {

        public static void setCmpElevation(ChatbarCmpAdapter adapter, @Nullable Float elevationDP) {
            // null default implementation.
        }

        @Nullable
        public static Float getCmpElevation(ChatbarCmpAdapter adapter) {
            // Null stands for "no elevation", so callers must handle a missing value.
            return null;
        }

        // Intentionally empty: agent config has no shared default.
        public static void configAgentCmp(ChatbarCmpAdapter adapter, @NotNull ChatbarCmpConfig config) {
        }

        public static void configEndCmp(ChatbarCmpAdapter adapter, @NotNull ChatbarCmpConfig config) {
        }

        // Works because `ChatbarCmpAdapter` extends `PortableCmpAdapter`, so the adapter can be
        // passed straight to the parent's helpers.
        public static void clear(ChatbarCmpAdapter adapter) {
            PortableCmpAdapter.DefaultImpls.clear(adapter);
        }

        public static void enable(ChatbarCmpAdapter adapter, boolean enable) {
            PortableCmpAdapter.DefaultImpls.enable(adapter, enable);
        }

        @Nullable
        public static NoticeDispatcher getNoticeDispatcher(ChatbarCmpAdapter adapter) {
            return PortableCmpAdapter.DefaultImpls.getNoticeDispatcher(adapter);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(ChatbarCmpAdapter adapter) {
            return PortableCmpAdapter.DefaultImpls.getNotifier(adapter);
        }

        public static int getPositionInChat(ChatbarCmpAdapter adapter) {
            return PortableCmpAdapter.DefaultImpls.getPositionInChat(adapter);
        }

        @Nullable
        public static View getView(ChatbarCmpAdapter adapter) {
            return PortableCmpAdapter.DefaultImpls.getView(adapter);
        }

        public static void gravity(ChatbarCmpAdapter adapter, int gravity) {
            PortableCmpAdapter.DefaultImpls.gravity(adapter, gravity);
        }

        public static boolean isFloating(ChatbarCmpAdapter adapter) {
            return PortableCmpAdapter.DefaultImpls.isFloating(adapter);
        }

        public static void layoutGravity(ChatbarCmpAdapter adapter, int layoutGravity) {
            PortableCmpAdapter.DefaultImpls.layoutGravity(adapter, layoutGravity);
        }

        public static void pause(ChatbarCmpAdapter adapter) {
            PortableCmpAdapter.DefaultImpls.pause(adapter);
        }

        public static void setBackground(ChatbarCmpAdapter adapter, @Nullable Drawable backgroundConfig) {
            PortableCmpAdapter.DefaultImpls.setBackground(adapter, backgroundConfig);
        }

        public static void setFloating(ChatbarCmpAdapter adapter, boolean isFloating) {
            PortableCmpAdapter.DefaultImpls.setFloating(adapter, isFloating);
        }

        public static void setListener(ChatbarCmpAdapter adapter, @Nullable Function1<? super CmpEvent, Unit> onEvent) {
            PortableCmpAdapter.DefaultImpls.setListener(adapter, onEvent);
        }

        public static void setMargin(ChatbarCmpAdapter adapter, int left, int top, int right, int bottom) {
            PortableCmpAdapter.DefaultImpls.setMargin(adapter, left, top, right, bottom);
        }

        public static void setNoticeDispatcher(ChatbarCmpAdapter adapter, @Nullable NoticeDispatcher dispatcher) {
            PortableCmpAdapter.DefaultImpls.setNoticeDispatcher(adapter, dispatcher);
        }

        public static void setPadding(ChatbarCmpAdapter adapter, int left, int top, int right, int bottom) {
            PortableCmpAdapter.DefaultImpls.setPadding(adapter, left, top, right, bottom);
        }

        public static void setPositionInChat(ChatbarCmpAdapter adapter, int position) {
            PortableCmpAdapter.DefaultImpls.setPositionInChat(adapter, position);
        }

        // The parent helper is typed for `PortableCmpAdapter<ChatbarData>`, so the `ChatbarData`
        // passes through without conversion.
        public static void update(ChatbarCmpAdapter adapter, @NotNull ChatbarData data) {
            PortableCmpAdapter.DefaultImpls.update(adapter, data);
        }
    }
}
