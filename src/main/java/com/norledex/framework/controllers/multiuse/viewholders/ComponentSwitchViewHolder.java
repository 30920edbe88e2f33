/*
 * Extends the subtitle holder and holds the same component view a third time, typed as
 * SwitchComponentView. setupView and onBind each call the parent first, so the title, content,
 * image and subtitle are bound before the switch-typed subtitle step. Only the
 * ViewGroup-and-layout constructor is offered.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;
import com.norledex.framework.views.component.SwitchComponentView;
import com.norledex.tools.models.MessageData;

/**
 * A simple SimpleViewHolderImpl implementation that contains SwitchComponentView
 */

public class ComponentSwitchViewHolder<T> extends ComponentSubtitleViewHolder<T> {

    public SwitchComponentView switchComponentView;

    public ComponentSwitchViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public SwitchComponentView getSwitchComponentView() {
        return switchComponentView;
    }

    @Override
    public void onBind(T data) {
        super.onBind(data);
        if(data instanceof MessageData) {
            // The parent already wrote the message into the subtitle view of this same component
            // object, and this call writes it again through the switch-typed reference.
            valueSetter.setText(((MessageData) data).getMessageInfo(), switchComponentView.getSubtitleView());
        }
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        // The component view must be both a SubtitleComponentView and a SwitchComponentView, since
        // super.setupView casts it to the former and this line to the latter.
        switchComponentView = (SwitchComponentView) view.findViewById(R.id.component);
        switchComponentView.getSubtitleView().setSingleLine(false);
    }
}
