package com.norledex.framework.controllers.multiuse.main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  <b>BaseRecyclerAdapterV2</b> is intended to serve default view holder-to-data binding:
 *  <li>A {@link SimpleViewHolder} is bound automatically with the single data item returned by {@link #getItemToBind(int)}</li>
 *  <li>An {@link ArrayViewHolder} is bound automatically with the array of data objects returned by {@link #getItemToBind(int)}</li>
 *  <li>Click, long click and touch listeners are set once on the adapter.</li>
 *  @see  #onBindViewHolder(RecyclerView.ViewHolder, int)
 *
 */

public abstract class BaseRecyclerAdapterV2<H extends RecyclerView.ViewHolder & BaseViewHolderV2> extends RecyclerView.Adapter<H> {

    /**
     * Public fields read by subclasses when they create holders.
     */
    public OnViewHolderItemClickListener clickListener;
    public OnViewHolderItemLongClickListener longClickListener;
    public OnViewHolderItemTouchListener touchListener;

    /**
     * One Bundle shared by every holder in onAttach and onDetach; it is null until restored.
     */
    public Bundle savedState;

    /**
     * Binds view holders that are neither a {@link SimpleViewHolder} nor an {@link ArrayViewHolder}.
     *
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    public void onBindViewHolder(int position, H holder) {

    }

    /**
     * Getter of the data object to bind the view holder at the given position with.
     * For an {@link ArrayViewHolder} the returned object must be an array.
     *
     * @param position binded element's position
     * @return data object to bind a view holder with the given index @param position
     */
    public abstract Object getItemToBind(int position);

    /**
     * Final so the Simple/Array dispatch cannot be skipped; other holder types go to the
     * two-argument overload instead.
     */
    @Override
    @CallSuper
    public final void onBindViewHolder(H holder, int position) {
        if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder h = (SimpleViewHolder) holder;
            h.bind(getItemToBind(position));
        } else if (holder instanceof ArrayViewHolder) {
            ArrayViewHolder h = (ArrayViewHolder) holder;
            // Throws ClassCastException if getItemToBind does not return an object array for this
            // position.
            h.bind((Object[]) getItemToBind(position));
        } else {
            onBindViewHolder(position, holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull H holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttach(savedState);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull H holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach(savedState);
    }

    public void setClickListener(OnViewHolderItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnViewHolderItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setTouchListener(OnViewHolderItemTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private static final String KEY_STATE_PREFIX_SINGLE = "KEY_STATE_PREFIX_SINGLE";

    /**
     * Stores the saved state under a key made of the prefix and the adapter's class name
     */
    public void onSaveInstanceState(Bundle bundle) {
        // The key uses only the simple class name, so two adapters of the same class in one Bundle
        // overwrite each other.
        bundle.putBundle(KEY_STATE_PREFIX_SINGLE + getClass().getSimpleName(), savedState);
    }

    /**
     * Restores the saved state stored under a key made of the prefix and the adapter's class name
     */
    public void onRestoreState(Bundle bundle) {
        // Sets savedState to null when the key is absent.
        savedState = bundle.getBundle(KEY_STATE_PREFIX_SINGLE + getClass().getSimpleName());
    }

}
