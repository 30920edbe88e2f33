/*
 * Shows a RadioSelectableComponentView whose content text comes from TextData items. setupView
 * finds the component by id, and onBind writes the item's text into the component's content view
 * through the inherited valueSetter.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.views.component.RadioSelectableComponentView;
import com.norledex.tools.models.TextData;

/**
 * A simple SimpleViewHolderImpl implementation that contains RadioSelectableComponentView
 */

public class ComponentRadioSelectableViewHolder<T> extends SimpleViewHolderImpl<T> {
    public RadioSelectableComponentView radioSelectableComponentView;

    public ComponentRadioSelectableViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public ComponentRadioSelectableViewHolder(View itemView) {
        super(itemView);
    }

    public RadioSelectableComponentView getRadioSelectableComponentView() {
        return radioSelectableComponentView;
    }

    @Override
    public void onBind(T data) {
        if (data instanceof TextData) {
            // Items that are not TextData, including null, leave the view untouched. Only the
            // content text is written, so the component's radio selection keeps whatever was set
            // on it before.
            valueSetter.setText(((TextData) data).getTextInfo(), radioSelectableComponentView.getContentView());
        }
    }

    @Override
    public void setupView(View view) {
        // The view under the component id must be a RadioSelectableComponentView, or the cast
        // throws ClassCastException.
        radioSelectableComponentView = (RadioSelectableComponentView) view.findViewById(R.id.component);
    }
}
