package com.norledex.android.mobi.selrora.other_modules.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for reuse.  Init with a layout id through the (parent, layoutId) constructor or pass an already
 * inflated view, then override setupView(itemView) to load the fields from the view.
 *
 * This adds functionality for getting info from the item through getContext() and getResources().
 *
 * <B>Usage</B>
 * <PRE>
 * MyHolder(ViewGroup parent) {
 *      super(parent, layoutId)
 * }
 *
 * // Data for position should be updated here
 * void onBind(MyData data) {
 *     text.setText(data.getMyText());
 *     etc...
 * }
 *
 * // Set listeners here
 * void onAttach() {
 *
 * }
 *
 * // Remove listeners here
 * void onDetach() {
 *
 * }
 *
 * setupView(View itemView) {
 *      myText = (TextView) itemView.findViewById(R.id.my_text);
 *      etc...
 * }
 * }
 *
 * @param <T> the type of the bound item
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    /**
     * Stored as Object and cast back in getItem, so it holds whatever was last passed to bind.
     */
    public Object item;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));

        // setupView runs from the super constructor path, before subclass field initializers, so
        // subclass fields assigned there can be overwritten by their own initializers.
        setupView(itemView);
    }

    /**
     * Constructor for views init'd from somewhere else.
     */
    public BaseViewHolder(View view) {
        super(view);

        // Only views supplied from outside are made focusable; inflated layouts keep their own
        // focus setting.
        view.setFocusable(true);
        setupView(view);
    }

    public void bind(T item) {
        this.item = item;
        this.onBind(item);

        // The click listener is attached only when isClickable is overridden to return true;
        // otherwise clicks never reach onClick.
        if (this.isClickable()) {
            this.itemView.setOnClickListener(this);
        }
    }

    public abstract void setupView(View itemView);

    public void onAttach() {

    }

    public abstract void onBind(T item);

    public void onDetach() {

    }

    @Override
    public void onClick(View v) {

    }

    public Context getContext() {
        return this.itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public T getItem() {
        return (T) this.item;
    }

    public Resources getResources() {
        return this.itemView.getResources();
    }

    public String getString(int id) {
        return this.itemView.getResources().getString(id);
    }

    public boolean isClickable() {
        return false;
    }

}
