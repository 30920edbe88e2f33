/*
 * Receives a batch of storable chat elements read for a fetch, together with the requested start
 * index and direction.
 */
package com.welrolix.convesationui.structure.history;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public  interface HistoryCallback  {
    void onReady(int from, int direction, @NotNull List<? extends StorableChatElement> history);
}
