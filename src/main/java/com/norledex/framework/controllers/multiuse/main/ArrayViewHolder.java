package com.norledex.framework.controllers.multiuse.main;

/**
 * A base ViewHolder interface where an array of items is bound.
 */
public interface ArrayViewHolder<T> extends BaseViewHolderV2 {

    /**
     * Method is intended for binding data object with positioned view
     */
    void bind(T[] items);

    /**
     * Narrows the return of BaseViewHolderV2.getItem to the bound array, so callers get the array
     * type without casting.
     */
    @Override
    T[] getItem();
}
