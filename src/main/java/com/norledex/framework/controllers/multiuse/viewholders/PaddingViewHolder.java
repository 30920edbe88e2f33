package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

/**
 * SimpleViewHolderImpl implementation that contain blank layout without any element.
 */

public class PaddingViewHolder extends SimpleViewHolderImpl {

    public PaddingViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    /**
     * Blank spacer row, so there is nothing to bind or look up.
     */
    @Override
    public void onBind(Object data) {
        //not needed
    }

    @Override
    public void setupView(View view) {
        //not needed
    }
}
