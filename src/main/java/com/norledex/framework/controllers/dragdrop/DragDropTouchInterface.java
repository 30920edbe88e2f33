/*
 * Lets a drag-drop callback reorder or remove an adapter's items by position.
 */
package com.norledex.framework.controllers.dragdrop;

public interface DragDropTouchInterface <T> {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(T item, int itemPosition);
    void onItemDismiss(int position);
}
