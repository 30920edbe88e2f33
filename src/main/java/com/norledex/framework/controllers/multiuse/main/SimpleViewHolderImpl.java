package com.norledex.framework.controllers.multiuse.main;

import android.view.View;
import android.view.ViewGroup;

/**
 * Default implementation of {@link SimpleViewHolder} interface-based class with access to attached item
 */

public abstract class SimpleViewHolderImpl<T> extends BaseViewHolderV2Impl implements SimpleViewHolder<T> {

    /**
     * Holds the item passed to the last bind call; getItem casts it back to T.
     */
    public Object item;

    /**
     * @param parent    layout's parent
     * @param layoutRes layout resource
     */
    public SimpleViewHolderImpl(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    /**
     * @param itemView the view
     */
    public SimpleViewHolderImpl(View itemView) {
        super(itemView);
    }


    /**
     * Final so the stored item and onBind always agree; subclasses put their work in onBind.
     */
    @Override
    public final void bind(T item) {
        // Stored before onBind so getItem inside onBind returns the new item.
        this.item = item;
        this.onBind(item);
    }

    public abstract void onBind(T item);

    @Override
    public T getItem() {
        return (T) item;
    }
}
