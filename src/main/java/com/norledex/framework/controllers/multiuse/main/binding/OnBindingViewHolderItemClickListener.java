/*
 * Click callback receiving the clicked view; BindingRecyclerAdapter stores one through
 * setClickListener.
 */
package com.norledex.framework.controllers.multiuse.main.binding;

import android.view.View;

public interface OnBindingViewHolderItemClickListener {

    void onBindingViewHolderItemClick(final View view);
}
