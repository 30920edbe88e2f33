/*
 * Records chat elements for a statement scope and later hands them back through a parser. Besides
 * receiving element callbacks as a ChatElementListener, a recorder is started for a scope,
 * stopped, released and cleared. fetch converts the stored elements with a StorableElementParser
 * and passes the parsed value to a callback. DefaultImpls gives inert defaults: lifecycle methods
 * only log, listener callbacks defer to ChatElementListener's own defaults, and fetch always
 * reports an empty history.
 */
package com.welrolix.convesationui.structure.controller;

import android.util.Log;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.history.ChatElementListener;
import com.welrolix.convesationui.structure.history.HistoryCallback;
import com.welrolix.sdkcore.model.StatementScope;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatRecorder extends ChatElementListener {

    void start(@NotNull StatementScope scope);

    void stop();

    void release();

    <PARSER> void fetch(@NotNull StorableElementParser<PARSER> parser,
                        @NotNull Function1<? super PARSER, Unit> callback);


    void clear();

    /**
     * Static default bodies that take the recorder as an explicit first argument; an
     * implementation that delegates everything here records nothing.
     */
    @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
    final class DefaultImpls {

        public static void start(ChatRecorder chatRecorder, @NotNull StatementScope scope) {
            Intrinsics.checkParameterIsNotNull(scope, "scope");
            Log.d("ChatRecorder", "Dummy: start()");
        }

        public static void stop(ChatRecorder chatRecorder) {
            Log.d("ChatRecorder", "Dummy: stop()");
        }

        public static void release(ChatRecorder chatRecorder) {
            Log.d("ChatRecorder", "Dummy: release()");
        }

        // Removal and update come in two overloads, keyed by a long or by a String id, and each is
        // forwarded unchanged to ChatElementListener.DefaultImpls.
        public static void onRemove(ChatRecorder chatRecorder, long k) {
            ChatElementListener.DefaultImpls.onRemove(chatRecorder, k);
        }

        public static void onRemove(ChatRecorder chatRecorder, @NotNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            ChatElementListener.DefaultImpls.onRemove(chatRecorder, id);
        }

        public static void onReceive(ChatRecorder chatRecorder, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onReceive(chatRecorder, item);
        }

        // start and end are passed through untouched, together with the possibly null callback.
        public static void onFetch(ChatRecorder chatRecorder, int start, int end, @Nullable HistoryCallback callback) {
            ChatElementListener.DefaultImpls.onFetch(chatRecorder, start, end, callback);
        }

        public static void onUpdate(ChatRecorder chatRecorder, long k, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onUpdate(chatRecorder, k, item);
        }

        public static void onUpdate(ChatRecorder chatRecorder, @NotNull String id, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onUpdate(chatRecorder, id, item);
        }

        public static <PARSER> void fetch(ChatRecorder chatRecorder, @NotNull StorableElementParser<PARSER> parser, @NotNull Function1<? super PARSER, Unit> callback) {
            Intrinsics.checkParameterIsNotNull(parser, "parser");
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            Log.d("ChatRecorder", "Dummy: fetch()");
            // The parser runs on an empty list and the callback is invoked synchronously before
            // fetch returns, so a LogStorableParser with an empty prefix and postfix yields an
            // empty Spanned.
            callback.invoke(parser.parse(EmptyList.INSTANCE));
        }

        public static void clear(ChatRecorder chatRecorder) {
            Log.d("ChatRecorder", "Dummy: clear()");
        }
    }
}
