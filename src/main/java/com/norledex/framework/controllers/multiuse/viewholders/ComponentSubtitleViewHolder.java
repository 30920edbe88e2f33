/*
 * Extends the simple component holder so that MessageData items also fill a multi-line subtitle.
 * setupView runs the parent lookup first and then reads the same component id with the narrower
 * SubtitleComponentView type. onBind likewise lets the parent bind the title, content and image
 * before adding the message.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.models.MessageData;

/**
 * A simple SimpleViewHolderImpl implementation that contains SubtitleComponentView
 */

public class ComponentSubtitleViewHolder<T> extends ComponentSimpleViewHolder<T> {

    public SubtitleComponentView subtitleComponentView;

    public ComponentSubtitleViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public ComponentSubtitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public SubtitleComponentView getComponentView() {
        return subtitleComponentView;
    }

    @Override
    public void onBind(T data) {
        super.onBind(data);
        if(data instanceof MessageData) {
            valueSetter.setText(((MessageData) data).getMessageInfo(), subtitleComponentView.getSubtitleView());
        }
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        // Both fields end up pointing at one view object, so the parent's binding of title,
        // content and action also reaches this component.
        subtitleComponentView = (SubtitleComponentView) view.findViewById(R.id.component);
        // Turning single-line mode off lets long messages wrap instead of being cut to one line.
        subtitleComponentView.getSubtitleView().setSingleLine(false);
    }
}
