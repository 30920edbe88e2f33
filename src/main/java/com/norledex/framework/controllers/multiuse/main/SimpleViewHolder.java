package com.norledex.framework.controllers.multiuse.main;

/**
 * A base ViewHolder interface where item should be bound here; item is an instance of a data model
 */
public interface SimpleViewHolder<T> extends BaseViewHolderV2 {

    /**
     * Method is intended for binding data object with positioned view
     *
     * @param item for binding
     */
    void bind(T item);

    /**
     * @return bound object, can be null
     */
    @Override
    T getItem();
}
