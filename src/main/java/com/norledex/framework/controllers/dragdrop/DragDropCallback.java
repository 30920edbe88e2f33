/*
 * Passes RecyclerView drag and swipe gestures to a DragDropTouchInterface, which updates its data.
 * Swipe-to-dismiss and long-press drag stay off until their setters enable them, since both flags
 * start false.
 */
package com.norledex.framework.controllers.dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragDropCallback extends ItemTouchHelper.Callback {
    public boolean swipeEnabled;
    public boolean longPressEnabled;

    public final DragDropTouchInterface adapter;

    public DragDropCallback(DragDropTouchInterface adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressEnabled;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every item may be dragged vertically and swiped horizontally; the flags only decide
        // whether swipe and long-press drag begin.
        final int swipeFlags;
        swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        final int dragFlags;
        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Returning the adapter's true tells ItemTouchHelper the move happened, so dragging
        // continues from the new position.
        return adapter.onItemMove(fromPosition, toPosition);
    }

    public void setIsSwipeToDismiss(boolean enable){
        swipeEnabled = enable;
    }

    public void setIsLongPressToDrag(boolean enable){
        longPressEnabled = enable;
    }

}
