/*
 * Holds one inflated data binding and its root view; the adapter's onBindViewHolder sets variables
 * through getItem and the stable id on getItemView.
 */
package com.norledex.framework.controllers.multiuse.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getItem() {
        return this.binding;
    }

    public View getItemView() {
        return this.itemView;
    }
}
