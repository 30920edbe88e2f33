package com.norledex.android.mobi.selrora.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder class that all view holders in digital cart module should extend.
 */
public abstract class SelroRaBaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Object item;

    /**
     * Constructor that inflates the layout with the given layout id and sets it as the holder view.
     */
    public SelroRaBaseViewHolder(ViewGroup parent, int layoutId) {
        // Inflate layout into the parent without attaching it
        super(LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false));
        // setupView runs from the base constructor, before any subclass field initializers, so
        // subclasses must not rely on initialized fields inside setupView.
        setupView(itemView);
    }

    public SelroRaBaseViewHolder(View view) {
        super(view);
        view.setFocusable(true);
        setupView(itemView);
    }

    /**
     * Binds the item to the view holder, then calls onBind(T).
     */
    public void bind(T item) {
        // The item is stored before onBind runs, so getItem() inside onBind already returns the
        // new item.
        this.item = item;
        onBind(item);

        // The click listener is only ever set, never cleared, so a recycled holder keeps it even
        // if isClickable later returns false.
        if (isClickable()) {
            itemView.setOnClickListener(this);
        }
    }

    public T getItem() {
        // This is an unchecked cast; a holder bound with a mismatched item type fails at the
        // caller, not here.
        return (T) item;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources(){
        return itemView.getResources();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Called to setup view when view holder created, will only be called once.
     */
    public abstract void setupView(View view);

    /**
     * Called when need to bind data to views.
     */
    public abstract void onBind(T item);
    public void onAttach(){

    }
    public void onDetach(){

    }

    /**
     * Subclasses return true to have bind register this holder as the row's click listener.
     */
    public boolean isClickable() {
        return false;
    }

    /**
     * Shortcut method to get string from resource
     */
    public String getString(int resId) {
        return itemView.getResources().getString(resId);
    }
}
