/*
 * Defines a chat component whose view can be placed in the conversation UI, adding floating state,
 * position, background, gravity, margins and padding to ChatComponent. Each default method
 * forwards to the static DefaultImpls, which either passes the call to ChatComponent.DefaultImpls
 * or does nothing. Defaults is a concrete class that routes every method the same way. Position
 * decides floating: the default getPositionInChat returns -1, which is PositionInChat.Floating,
 * and isFloating compares against that value. An implementer that overrides only getPositionInChat
 * therefore changes both answers.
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
import com.welrolix.convesationui.structure.components.ChatComponent;

import org.jetbrains.annotations.Nullable;

public interface PortableCmpAdapter<DATA> extends ChatComponent<DATA> {

    /**
     * Check if the view is floating
     * @return true if the view is floating. By default, when its position in chat is {@link PositionInChat#Floating}.
     */
    default boolean isFloating() {
        return DefaultImpls.isFloating(this);
    }

    /**
     * Set whether the view is floating
     * @param floating Pass true to make the view floating
     */
    default void setFloating(boolean floating) {
        // The default stores nothing, so floating stays derived from getPositionInChat; for a
        // setting to stick, an implementer has to override both this and getPositionInChat.
        DefaultImpls.setFloating(this, floating);
    }

    /**
     * Get the view's position within the conversation's ui
     * @return the position in chat's ui, one of the {@link PositionInChat} values
     */
    @PositionInChat
    default int getPositionInChat() {
        // By default this yields -1 (Floating) for every adapter that does not override it.
        return DefaultImpls.getPositionInChat(this);
    }

    /**
     * Set the view's position within the conversation's ui
     * @param position Position in chat's ui, one of the {@link PositionInChat} values
     */
    default void setPositionInChat(@PositionInChat int position) {
        // The default ignores the argument, so getPositionInChat still returns -1 afterwards
        // unless it is overridden.
        DefaultImpls.setPositionInChat(this, position);
    }

    /**
     * Set the background drawable of the view.
     * @param drawable the background, or null
     */
    default void setBackground(@Nullable Drawable drawable) {
        // The default discards the drawable; StripView overrides this to set it on its container.
        DefaultImpls.setBackground(this, drawable);
    }

    /**
     * This is a no-op by default, as are layoutGravity, setMargin and setPadding below; StripView
     * gives real bodies to those three but not to this one.
     */
    default void gravity(int gravity) {
        DefaultImpls.gravity(this, gravity);
    }

    default void layoutGravity(int layoutGravity) {
        DefaultImpls.layoutGravity(this, layoutGravity);
    }

    default void setMargin(int left, int top, int right, int bottom) {
        DefaultImpls.setMargin(this, left, top, right, bottom);
    }

    default void setPadding(int left, int top, int right, int bottom) {
        DefaultImpls.setPadding(this, left, top, right, bottom);
    }

    /**
     * Concrete adapter with no state of its own: each override calls the matching DefaultImpls
     * method, so it behaves like an implementer that overrides nothing. Update, getView, enable,
     * pause, clear, the listener and the notice members fall through to
     * ChatComponent.DefaultImpls.
     */
    class Defaults<DATA> implements PortableCmpAdapter<DATA> {
        /**
         * DefaultImpls.isFloating calls getPositionInChat virtually, so a subclass of Defaults
         * that overrides only getPositionInChat changes this result too.
         */
        @Override
        public boolean isFloating() { return PortableCmpAdapter.DefaultImpls.isFloating(this); }

        @Override
        public void setFloating(boolean floating) {
            PortableCmpAdapter.DefaultImpls.setFloating(this, floating);
        }

        @Override
        public int getPositionInChat() { return PortableCmpAdapter.DefaultImpls.getPositionInChat(this); }

        @Override
        public void setPositionInChat(int position) {
            PortableCmpAdapter.DefaultImpls.setPositionInChat(this, position);
        }

        @Override
        public void setBackground(@Nullable Drawable drawable) { PortableCmpAdapter.DefaultImpls.setBackground(this, drawable); }

        @Override
        public void gravity(int gravity) { PortableCmpAdapter.DefaultImpls.gravity(this, gravity); }

        @Override
        public void layoutGravity(int layoutGravity) { PortableCmpAdapter.DefaultImpls.layoutGravity(this, layoutGravity); }

        @Override
        public void setMargin(int left, int top, int right, int bottom) { PortableCmpAdapter.DefaultImpls.setMargin(this, left, top, right, bottom); }

        @Override
        public void setPadding(int left, int top, int right, int bottom) { PortableCmpAdapter.DefaultImpls.setPadding(this, left, top, right, bottom); }

        /**
         * The data reaches ChatComponent.DefaultImpls.update as given.
         */
        @Override
        public void update(DATA data) { PortableCmpAdapter.DefaultImpls.update(this, data); }

        @Nullable
        @Override
        public View getView() { return PortableCmpAdapter.DefaultImpls.getView(this); }

        @Override
        public void enable(boolean enable) { PortableCmpAdapter.DefaultImpls.enable(this, enable); }

        @Override
        public void pause() { PortableCmpAdapter.DefaultImpls.pause(this); }

        @Override
        public void clear() { PortableCmpAdapter.DefaultImpls.clear(this); }

        @Override
        public void setListener(@Nullable Function1<? super CmpEvent, Unit> l) { PortableCmpAdapter.DefaultImpls.setListener(this, l); }

        @Nullable
        @Override
        public NoticeDispatcher getNoticeDispatcher() { return PortableCmpAdapter.DefaultImpls.getNoticeDispatcher(this); }

        @Override
        public void setNoticeDispatcher(@Nullable NoticeDispatcher noticeDispatcher) { PortableCmpAdapter.DefaultImpls.setNoticeDispatcher(this, noticeDispatcher); }

        @Nullable
        @Override
        public NotificationSubscriber getNotifier() { return PortableCmpAdapter.DefaultImpls.getNotifier(this); }
    }

    /**
     * Static bodies for the interface defaults, taking the adapter explicitly. Members inherited
     * from ChatComponent are forwarded to ChatComponent.DefaultImpls, and the placement members
     * added by this interface are implemented here.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {
        public static <DATA> void clear(PortableCmpAdapter<DATA> adapter) {
            ChatComponent.DefaultImpls.clear(adapter);
        }

        public static <DATA> void enable(PortableCmpAdapter<DATA> adapter, boolean enable) {
            ChatComponent.DefaultImpls.enable(adapter, enable);
        }

        @Nullable
        public static <DATA> NoticeDispatcher getNoticeDispatcher(PortableCmpAdapter<DATA> adapter) {
            return ChatComponent.DefaultImpls.getNoticeDispatcher(adapter);
        }

        @Nullable
        public static <DATA> NotificationSubscriber getNotifier(PortableCmpAdapter<DATA> adapter) {
            return ChatComponent.DefaultImpls.getNotifier(adapter);
        }

        // Returns the constant -1, matching PositionInChat.Floating; the adapter argument is not
        // read.
        public static <DATA> int getPositionInChat(PortableCmpAdapter<DATA> adapter) {
            return -1;
        }

        @Nullable
        public static <DATA> View getView(PortableCmpAdapter<DATA> adapter) {
            return ChatComponent.DefaultImpls.getView(adapter);
        }

        // Gravity, layoutGravity, setBackground, setFloating, setMargin, setPadding and
        // setPositionInChat all have empty bodies here, so their arguments are dropped.
        public static <DATA> void gravity(PortableCmpAdapter<DATA> adapter, int gravity) {}

        // Goes through adapter.getPositionInChat() rather than the static method above, so the
        // answer follows any override; with the default, -1 == -1 gives true.
        public static <DATA> boolean isFloating(PortableCmpAdapter<DATA> adapter) {
            return adapter.getPositionInChat() == -1;
        }

        // Counterpart of positionInChat$annotations below, but it carries no annotation.
        public static void isFloating$annotations() {}

        public static <DATA> void layoutGravity(PortableCmpAdapter<DATA> adapter, int layoutGravity) {}

        public static <DATA> void pause(PortableCmpAdapter<DATA> adapter) {
            ChatComponent.DefaultImpls.pause(adapter);
        }

        // holds the annotations of the positionInChat property
        @PositionInChat
        public static void positionInChat$annotations() {}

        public static <DATA> void setBackground(PortableCmpAdapter<DATA> adapter, @Nullable Drawable drawable) {}

        public static <DATA> void setFloating(PortableCmpAdapter<DATA> adapter, boolean floating) {}

        public static <DATA> void setListener(PortableCmpAdapter<DATA> adapter,
                @Nullable Function1<? super CmpEvent, Unit> listener) {
            ChatComponent.DefaultImpls.setListener(adapter, listener);
        }

        public static <DATA> void setMargin(PortableCmpAdapter<DATA> adapter, int left, int top, int right, int bottom) {}

        public static <DATA> void setNoticeDispatcher(PortableCmpAdapter<DATA> adapter, @Nullable NoticeDispatcher noticeDispatcher) {
            ChatComponent.DefaultImpls.setNoticeDispatcher(adapter, noticeDispatcher);
        }

        public static <DATA> void setPadding(PortableCmpAdapter<DATA> adapter, int left, int top, int right, int bottom) {}

        // Because the position is dropped, getPositionInChat keeps returning -1 after this call.
        public static <DATA> void setPositionInChat(PortableCmpAdapter<DATA> adapter, int position) {}

        public static <DATA> void update(PortableCmpAdapter<DATA> adapter, DATA data) {
            ChatComponent.DefaultImpls.update(adapter, data);
        }
    }
}
