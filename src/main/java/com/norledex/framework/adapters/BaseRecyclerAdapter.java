package com.norledex.framework.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.viewholders.BaseViewHolder;

/**
 * Base class to implement in other adapters - extends from {@link RecyclerView.Adapter}.
 * Can subclass this to implement custom view holders and bind them here when necessary.
 * Implements and overrides base methods.
 *
 * @param <T> the type of the object that will be bound.
 * @param <H> the type of the class extending from {@link BaseViewHolder}.
 */
public abstract class BaseRecyclerAdapter<T, H extends BaseViewHolder<T>> extends RecyclerView.Adapter<H> {

    /**
     * Method to return the {@link T} object to be bound.
     *
     * @param position the index from the list of objects to bind to the view holder.
     * @return the {@link T} object to bind.
     */
    public abstract T getItemToBind(int position);

    /**
     * Binding, attach and detach are all forwarded to the holder so it can manage its own state.
     */
    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bind(getItemToBind(position));
    }

    @Override
    public void onViewAttachedToWindow(H holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(H holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }
}
