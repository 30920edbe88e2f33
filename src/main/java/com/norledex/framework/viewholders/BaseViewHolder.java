/*
 * Base RecyclerView holder that binds one item of type T. A constructor supplies the row view and
 * calls setupView to look up child views. Each bind stores the item, runs the subclass's onBind
 * and, if isClickable returns true, routes row clicks to onClick.
 */
package com.norledex.framework.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    //Item for binding
    public Object boundItem;

    //Constructor
    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        // Runs inside the super-constructor call, before any subclass constructor body, so
        // subclass fields set in their constructors are still unset here.
        setupView(itemView);
    }

    public BaseViewHolder(View root) {
        super(root);
        // Only this constructor makes the root focusable.
        root.setFocusable(true);
        setupView(root);
    }

    public void bind(T item) {
        // Stored first so getItem works inside onBind.
        this.boundItem = item;
        onBind(item);
        if (isClickable()) itemView.setOnClickListener(this);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public T getItem() {
        return (T) boundItem;
    }

    public Resources getResources() {
        return itemView.getResources();
    }

    public String getString(@StringRes int id) {
        return itemView.getResources().getString(id);
    }

    public boolean isClickable() {
        return false;
    }

    public void onAttach() {
        //Choose to implement
    }

    public abstract void onBind(T item);

    @Override
    public void onClick(View v) {
        //Subclass with optional click listener
    }

    public void onDetach() {
        //Choose to implement
    }

    //Initial setup
    public abstract void setupView(View root);
}
