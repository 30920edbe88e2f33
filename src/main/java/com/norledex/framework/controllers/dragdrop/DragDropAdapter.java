/*
 * Backs a RecyclerView with a mutable list that drag and swipe gestures reorder or shrink,
 * notifying the view after each such change.
 */
package com.norledex.framework.controllers.dragdrop;

import android.view.MotionEvent;
import android.view.View;

import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public abstract class DragDropAdapter<T, H extends BaseViewHolder<T>> extends BaseRecyclerAdapter<T, H> implements DragDropTouchInterface {

    /**
     * Held by reference, so changes the caller makes to the same list show up here; addItem and
     * setItems do not notify the view.
     */
    protected ArrayList<T> mItems;

    public DragDropAdapter(ArrayList<T> items) {
        mItems = items;
    }

    public void addItem(T item){
        mItems.add(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public T getItemToBind(int position){
        return mItems.get(position);
    }

    public ArrayList<T> getItems(){
        return mItems;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps carry the item step by step: moving 1 to 3 in [A,B,C,D] gives [A,C,B,D]
        // and then [A,C,D,B]. Equal positions swap nothing but still notify.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removal comes before the notification so the item count already matches when the view
        // updates.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemDismiss(Object item, int itemPosition) {

    }

    @SuppressWarnings("unused")
    public void setItems(ArrayList<T> items) {
        mItems = items;
    }

    public interface DragListener {
        void onTouchDragIcon(BaseViewHolder viewHolder, View dragIcon, MotionEvent event);
    }
}
