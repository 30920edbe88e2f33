/*
 * Loads chat history from a HistoryLoader and turns stored items into chat elements.
 * loadChatHistory wraps a completion in a HandlerHistoryCallback and asks the loader for a batch.
 * onReady converts the batch through ChatElementFactory and hands it to that completion. For a
 * load starting at 0 with firstLoadAmount set, the completion prepends each batch to hList and
 * fetches again until enough items have arrived. It then delivers a copy of hList. The callback
 * field keeps the current wrapper so that re-fetches reuse it; clear drops the loader, the list
 * and the callback.
 */
package com.welrolix.convesationui.structure.history;

import android.util.Log;

import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;
import com.welrolix.convesationui.structure.factory.ChatElementFactory;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatHistoryHandler {
    /**
     * Null means no source: loads complete at once with an empty list, and fetchFromProvider does
     * nothing.
     */
    private HistoryLoader historyLoader;
    @NotNull
    private ArrayList<ChatElement> hList;
    /**
     * The wrapper from the latest loadChatHistory call, reused by the follow-up fetches of an
     * accumulating load.
     */
    private HistoryCallback callback = null;

    @Nullable
    private Integer firstLoadAmount;

    public ChatHistoryHandler(@Nullable HistoryLoader historyLoader) {
        this.historyLoader = historyLoader;
        this.hList = new ArrayList();
    }

    @Nullable
    public final Integer getFirstLoadAmount() {
        return this.firstLoadAmount;
    }

    public final void setFirstLoadAmount(@Nullable Integer firstLoadAmount) {
        this.firstLoadAmount = firstLoadAmount;
    }

    @NotNull
    public final ArrayList<ChatElement> getHList() {
        // Returns the live list, not a copy, so callers that change it change the handler's state.
        return this.hList;
    }

    public final void setHList(@NotNull ArrayList<ChatElement> hList) {
        this.hList = hList;
    }

    private final String getFetchId(int from) {
        // Builds a label from the start index, the current time and half the index using integer
        // division; from = 10 gives "10 : <millis> : 5".
        return from + " : " + System.currentTimeMillis() + " : " + from/2;
    }

    public final void loadChatHistory(int from, final int direction, @NotNull final HistoryCompletion callback) {
        if (this.historyLoader == null) {
            callback.onComplete(new ArrayList<>());
            return;
        }

        final String id = this.getFetchId(from);

        final HistoryCompletion outerCallback = callback;
        // Used only when from is 0, where it drives the accumulate-and-refetch loop.
        final HistoryCompletion completion = new HistoryCompletion() {
                @Override
                public void onComplete(@NotNull List<? extends ChatElement> result) {

                    Intrinsics.checkParameterIsNotNull(result, "result");
                    boolean hasItems;
                    // Only a non-empty batch with a target set is kept; an empty batch stops the
                    // loop and delivers what has been gathered.
                    hasItems = !result.isEmpty() && ChatHistoryHandler.this.getFirstLoadAmount() != null;
                    List<? extends ChatElement> items = hasItems ? result : null;
                    if (items != null) {
                        // Inserting at index 0 places each later batch ahead of the items already
                        // held.
                        ChatHistoryHandler.this.getHList().addAll(0, items);

                        // keep fetching until the first load amount is reached
                        if (ChatHistoryHandler.this.getFirstLoadAmount() != null && ChatHistoryHandler.this.getFirstLoadAmount().intValue() > ChatHistoryHandler.this.getHList().size()) {
                            // Example with firstLoadAmount = 50 and 20 items per batch: sizes go
                            // 20, 40, 60, with fetches from 20 and 40, then 60 items are
                            // delivered. direction stays the value from the first call.
                            ChatHistoryHandler.this.fetchFromProvider(ChatHistoryHandler.this.getHList().size(), direction, ChatHistoryHandler.this.callback);
                            return;
                        }
                    }

                    Log.d("history", new StringBuilder("fetch history completed with ").append(ChatHistoryHandler.this.getHList().size()).append(" items").toString());
                    // Passes a copy, so later changes to hList do not reach the caller's list.
                    outerCallback.onComplete(CollectionsKt.toList(ChatHistoryHandler.this.getHList()));
                }
            };

        // Emptied on every call that has a loader, including a non-zero from, where the converted
        // batch goes straight to the caller and hList stays empty.
        this.hList = new ArrayList<>();
        this.fetchFromProvider(from, direction, this.callback = new ChatHistoryHandler.HandlerHistoryCallback(id, (HistoryCompletion) (from == 0 ? completion : callback)));

    }

    private final void fetchFromProvider(int from, int direction, HistoryCallback callback) {
        if (this.historyLoader != null) {
             this.historyLoader.onFetch(from, direction,callback);
        }

    }

    /**
     * Afterwards new loads complete empty and any pending re-fetch does nothing, since the loader
     * is null.
     */
    public final void clear() {
        this.historyLoader = null;
        this.hList.clear();
        this.callback = null;
    }

    /**
     * An inner class, so each instance keeps a reference to its ChatHistoryHandler; it adapts raw
     * loader results to a HistoryCompletion.
     */
    public final class HandlerHistoryCallback implements HistoryCallback {
        @Nullable
        private final HistoryCompletion completion;
        @NotNull
        private final String id;

        @Nullable
        public final HistoryCompletion getCompletion() {
            return this.completion;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @Override
        public void onReady(int from, int direction, @NotNull List<? extends StorableChatElement> history) {
            Intrinsics.checkParameterIsNotNull(history, "history");
            Log.d("History", "HandlerHistoryCallback:onReady: on history read, from = " + from + ", size = " + history.size());
            List elements = new ArrayList();

            try{
                Iterator<? extends StorableChatElement> iterator = history.iterator();

                while(iterator.hasNext()) {
                    StorableChatElement it = iterator.next();
                    // Converts each stored item in order, so the output keeps the loader's
                    // ordering.
                    elements.add(ChatElementFactory.create(it));
                }
            } catch( ConcurrentModificationException e){
                e.printStackTrace();
            }



            HistoryCompletion completion = this.completion;
            // A null completion silently drops the batch.
            if (completion != null) {
                completion.onComplete(elements);
            }

        }

        public HandlerHistoryCallback( @NotNull String id, @Nullable HistoryCompletion completion) {
            super();
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.id = id;
            this.completion = completion;
        }
    }
}
