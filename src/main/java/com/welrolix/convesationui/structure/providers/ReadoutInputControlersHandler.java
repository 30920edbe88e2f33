/*
 * Extends the input controls handler with a readable and writable end-of-speech silence timeout
 * for the readout variant. The nested DefaultImpls gives this interface the same default behaviour
 * as InputControlersHandler. Each of its static methods takes the handler and forwards it
 * unchanged to the matching InputControlersHandler.DefaultImpls method, so a change to a default
 * there reaches readout handlers too. Only update adds a step, a non-null check on its data before
 * forwarding.
 */
package com.welrolix.convesationui.structure.providers;

import android.view.View;

import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.CmpEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadoutInputControlersHandler extends InputControlersHandler {

    /**
     * The only members this interface adds over InputControlersHandler are this getter and the
     * setter below. The shown code gives no default body for them, so each implementation must
     * supply both.
     */
    int getEndSpeechSilenceTimeout();

    void setEndSpeechSilenceTimeout(int timeout);

    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    public static final class DefaultImpls {
        @Nullable
        public static NoticeDispatcher getNoticeDispatcher(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getNoticeDispatcher(handler);
        }

        @Nullable
        public static NotificationSubscriber getNotifier(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getNotifier(handler);
        }

        @Nullable
        public static Function1<InputCmpState, Unit> getOnStateChanged(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getOnStateChanged(handler);
        }

        @Nullable
        public static View getView(ReadoutInputControlersHandler handler) {
            return InputControlersHandler.DefaultImpls.getView(handler);
        }

        public static void onReadoutEnd(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.onReadoutEnd(handler);
        }

        public static void setListener(ReadoutInputControlersHandler handler, @Nullable Function1<? super CmpEvent, Unit> listener) {
            InputControlersHandler.DefaultImpls.setListener(handler, listener);
        }

        public static void setNoticeDispatcher(ReadoutInputControlersHandler handler, @Nullable NoticeDispatcher noticeDispatcher) {
            InputControlersHandler.DefaultImpls.setNoticeDispatcher(handler, noticeDispatcher);
        }

        public static void setOnStateChanged(ReadoutInputControlersHandler handler, @Nullable Function1<? super InputCmpState, Unit> onStateChanged) {
            InputControlersHandler.DefaultImpls.setOnStateChanged(handler, onStateChanged);
        }

        // The Unit argument is checked for null here before forwarding, matching the check the
        // parent default makes.
        public static void update(ReadoutInputControlersHandler handler, @NotNull Unit data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            InputControlersHandler.DefaultImpls.update(handler, data);
        }

        public static void clear(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.clear(handler);
        }

        public static void enable(ReadoutInputControlersHandler handler, boolean enable) {
            InputControlersHandler.DefaultImpls.enable(handler, enable);
        }

        public static void onSpeechResultsExcepted(ReadoutInputControlersHandler handler) {
            InputControlersHandler.DefaultImpls.onSpeechResultsExcepted(handler);
        }
    }
}
