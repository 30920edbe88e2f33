/*
 * Binds items that carry both text and an image to a title TextView and an icon ImageView. The
 * type bound lets onBind call both getters without type checks. When an item has no image, the
 * icon is set to a placeholder resource.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

/**
 * A SimpleViewHolderImpl implementation that contains TextView and ImageView
 * @param <T> any type that should have a title and image
 */

public class IconTextViewHolder<T extends TextData & ImageData> extends SimpleViewHolderImpl<T> {
    public TextView titleView;
    public ImageView iconView;

    /**
     * Defaults to a transparent colour, so an imageless item shows a blank icon.
     * setPlaceholderResId changes the placeholder for later binds only.
     */
    public int placeholderResId = android.R.color.transparent;

    public IconTextViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public IconTextViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    @Override
    public void onBind(T data) {
        // There is no null check here, so a null item throws NullPointerException.
        valueSetter.setText(data.getTextInfo(), titleView);
        if (data.getImageInfo() == null) {
            // Setting the placeholder explicitly, rather than skipping the icon, replaces any
            // image left from an earlier bind.
            iconView.setImageResource(placeholderResId);
        } else {
            valueSetter.setImage(data.getImageInfo(), iconView);
        }
    }

    @Override
    public void setupView(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        iconView = (ImageView) view.findViewById(R.id.icon);
    }
}
