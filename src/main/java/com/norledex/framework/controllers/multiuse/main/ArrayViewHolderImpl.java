package com.norledex.framework.controllers.multiuse.main;

import android.view.View;
import android.view.ViewGroup;

/**
 *  Default implementation of {@link ArrayViewHolder} interface-based class based with access to attached item
 */

public abstract class ArrayViewHolderImpl<T> extends BaseViewHolderV2Impl implements ArrayViewHolder<T>{

    /**
     * Holds the array passed to the last bind call; it is stored as Object[] and cast back to T[]
     * by getItem.
     */
    public Object[] items;

    /**
     * @param parent layout's parent
     * @param layoutRes layout resource
     */
    public ArrayViewHolderImpl(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    /**
     * @param itemView the view
     */
    public ArrayViewHolderImpl(View itemView) {
        super(itemView);
    }

    @Override
    public T[] getItem() {
        // Unchecked cast; returns null until bind has been called.
        return (T[]) items;
    }

    /**
     * Final so the stored array and onBind always see the same items; subclasses put their work in
     * onBind instead.
     */
    @Override
    public final void bind(T... items) {
        // Stored before onBind so getItem inside onBind already returns the new array.
        this.items = items;
        this.onBind(items);
    }

    public abstract void onBind(T... items);
}
