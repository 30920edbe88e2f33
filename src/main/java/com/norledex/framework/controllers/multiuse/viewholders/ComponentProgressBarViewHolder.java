/*
 * Holds a ProgressBarComponentView found under the component id and exposes it through
 * getComponentView. Binding ignores the item entirely, so any item type works, and the progress
 * bar is driven only by code that reaches it through the getter.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.views.component.ProgressBarComponentView;

/**
 * A simple SimpleViewHolderImpl implementation that contains ProgressBarComponentView
 */

public class ComponentProgressBarViewHolder<T> extends SimpleViewHolderImpl<T> {
    public ProgressBarComponentView componentView;

    public ComponentProgressBarViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public ComponentProgressBarViewHolder(View itemView) {
        super(itemView);
    }

    public ProgressBarComponentView getComponentView() {
        return componentView;
    }

    @Override
    public void onBind(T data) {
        // no binding needed
    }

    @Override
    public void setupView(View view) {
        // The cast requires the view under the component id to be a ProgressBarComponentView; any
        // other type throws ClassCastException at setup.
        componentView = (ProgressBarComponentView) view.findViewById(R.id.component);
    }
}
