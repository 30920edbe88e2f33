/*
 * Fills a SimpleComponentView from whichever model interfaces the item implements: ComponentData
 * supplies the title, TextData the content and ImageData the action image. setupView looks up the
 * component and a separate icon ImageView by id. The subtitle and switch holders extend this class
 * and build on both methods.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.controllers.multiuse.viewholders.models.ComponentData;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

/**
 * A simple SimpleViewHolderImpl implementation that contains SimpleComponentView
 * Additionally it contains a simple ImageView as icon
 */

public class ComponentSimpleViewHolder<T> extends SimpleViewHolderImpl<T> {
    public ImageView iconView;
    public SimpleComponentView componentView;

    public ComponentSimpleViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public ComponentSimpleViewHolder(View itemView) {
        super(itemView);
    }

    public SimpleComponentView getComponentView() {
        return componentView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public void onBind(T data) {
        // The three checks are independent ifs rather than else-ifs, so one item implementing,
        // say, both TextData and ImageData gets its content text and its action image in a single
        // call.
        if (data instanceof ComponentData) {
            valueSetter.setText(((ComponentData) data).getTitleInfo(), componentView.getTitleView());
        }
        if (data instanceof TextData) {
            valueSetter.setText(((TextData) data).getTextInfo(), componentView.getContentView());
        }
        if (data instanceof ImageData) {
            // The image goes to the component's action view, not to iconView.
            valueSetter.setImage(((ImageData) data).getImageInfo(), componentView.getActionView());
        }
    }

    @Override
    public void setupView(View view) {
        componentView = (SimpleComponentView) view.findViewById(R.id.component);
        // onBind never writes iconView; callers reach it through getIconView.
        iconView = (ImageView) view.findViewById(R.id.icon);
    }
}
