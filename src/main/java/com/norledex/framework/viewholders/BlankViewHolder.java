/*
 * Holder that binds nothing and looks up no views, for rows that only show their layout.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Raw base type, so onBind takes Object.
 */
public class BlankViewHolder extends BaseViewHolder {
    public BlankViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    public BlankViewHolder(View root) {
        super(root);
    }

    @Override
    public void onBind(Object item) {
        //Choose to implement
    }

    @Override
    public void setupView(View root) {
        //Choose to implement
    }
}
