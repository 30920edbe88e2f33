/*
 * Exposes only RecyclerView's item-touch-listener registration, so callers can attach touch
 * handling without holding the RecyclerView.
 */
package com.welrolix.convesationui.views;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerAccess {

    void addOnItemTouchListener(@NotNull RecyclerView.OnItemTouchListener listener);
}
