/*
 * Callback contract for changes to storable chat elements: a new item arriving, or an update or
 * removal addressed by String or long id, plus history fetching inherited from HistoryLoader.
 * Defaults is a concrete class, and each of its methods forwards to DefaultImpls. There, onFetch
 * goes on to HistoryLoader.DefaultImpls, while the receive, update and remove bodies are empty.
 * Extending Defaults lets an implementer override only the events it needs.
 */
package com.welrolix.convesationui.structure.history;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatElementListener extends HistoryLoader{

    void onReceive(@NotNull StorableChatElement item) ;

    /**
     * Updates and removals each have String and long overloads, and a direct implementer must
     * handle both.
     */
    void onUpdate(@NotNull String id, @NotNull StorableChatElement item) ;

    void onUpdate(long id, @NotNull StorableChatElement item) ;

    void onRemove(@NotNull String id) ;

    void onRemove(long id);

    /**
     * Left non-final so it can be subclassed; each override holds no logic of its own and routes
     * through DefaultImpls, which keeps the default behaviour in one place.
     */
    class Defaults implements ChatElementListener {
        @Override
        public void onFetch(int from, int direction, @Nullable HistoryCallback callback) {
            ChatElementListener.DefaultImpls.onFetch(this, from, direction, callback);
        }

        @Override
        public void onReceive(@NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onReceive(this, item);
        }

        @Override
        public void onRemove(long id) {
            ChatElementListener.DefaultImpls.onRemove(this, id);
        }

        @Override
        public void onRemove(@NotNull String id) {
            ChatElementListener.DefaultImpls.onRemove(this, id);
        }

        @Override
        public void onUpdate(long id, @NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onUpdate(this, id, item);
        }

        @Override
        public void onUpdate(@NotNull String id, @NotNull StorableChatElement item) {
            ChatElementListener.DefaultImpls.onUpdate(this, id, item);
        }
    }

    final class DefaultImpls {
        public static void onFetch(ChatElementListener listener, int from, int direction,
                @Nullable HistoryCallback callback) {
            // onFetch is the only default here that delegates further.
            HistoryLoader.DefaultImpls.onFetch(listener, from, direction, callback);
        }

        /**
         * The empty bodies below make receive, remove and update no-ops unless they are
         * overridden.
         */
        public static void onReceive(ChatElementListener listener, @NotNull StorableChatElement item) {
        }

        public static void onRemove(ChatElementListener listener, long id) {}

        public static void onRemove(ChatElementListener listener, @NotNull String id) {
        }

        public static void onUpdate(ChatElementListener listener, long id, @NotNull StorableChatElement item) {
        }

        public static void onUpdate(ChatElementListener listener, @NotNull String id,
                @NotNull StorableChatElement item) {
        }
    }
}
