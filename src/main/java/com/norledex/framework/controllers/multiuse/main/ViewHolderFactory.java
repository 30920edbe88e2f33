package com.norledex.framework.controllers.multiuse.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Maps view types to holders; it may return null for a type it does not know.
 */
public interface ViewHolderFactory {
    /**
     * Generation of viewholder by the given type
     * @param viewType view's type
     * @return view holder
     */
    RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType);
}
