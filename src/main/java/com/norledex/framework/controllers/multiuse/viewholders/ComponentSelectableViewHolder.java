/*
 * Shows a SelectableComponentView whose content text comes from TextData items. setupView finds
 * the component under the component id, and onBind passes the item's text info to the inherited
 * valueSetter for the component's content view.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.tools.models.TextData;

/**
 * A simple SimpleViewHolderImpl implementation that contains SelectableComponentView
 */

public class ComponentSelectableViewHolder<T> extends SimpleViewHolderImpl<T> {
    public SelectableComponentView selectableComponentView;

    public ComponentSelectableViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public ComponentSelectableViewHolder(View itemView) {
        super(itemView);
    }

    public SelectableComponentView getSelectableComponentView() {
        return selectableComponentView;
    }

    @Override
    public void onBind(T data) {
        if (data instanceof TextData) {
            // Non-TextData items and null are skipped without clearing the old text. The selection
            // state is never touched by binding, only the content text.
            valueSetter.setText(((TextData) data).getTextInfo(), selectableComponentView.getContentView());
        }
    }

    @Override
    public void setupView(View view) {
        selectableComponentView = (SelectableComponentView) view.findViewById(R.id.component);
    }
}
