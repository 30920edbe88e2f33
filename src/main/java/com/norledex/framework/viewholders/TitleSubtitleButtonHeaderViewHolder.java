/*
 * Header row that extends the title/subtitle header with an info button shown from the bound data,
 * and turns off all-caps on the title after the parent's binding.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.tools.models.ImageData;

/**
 * A Holder for Title and SubTitle with info button
 */
public class TitleSubtitleButtonHeaderViewHolder extends TitleSubtitleHeaderViewHolder {

    protected ImageView infoButtonView;

    //Constructor
    public TitleSubtitleButtonHeaderViewHolder(ViewGroup parent,
                                         @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    @Override
    public void onBind(TitleSubtitleButtonHeaderData item) {
        super.onBind(item);

        // Handle Info button
        ImageData infoData = item.getInfoButtonData();
        if (infoButtonView != null) {
            // Only exactly VISIBLE shows the button; INVISIBLE or GONE both hide it as GONE, and
            // infoData must be non-null when shown.
            if (item.getInfoButtonVisibility() == View.VISIBLE) {
                valueSetter.setImage(infoData.getImageInfo(), infoButtonView);
                infoButtonView.setOnClickListener(this);
                infoButtonView.setVisibility(View.VISIBLE);
            } else {
                infoButtonView.setVisibility(View.GONE);
            }
        }

        // Reset caps to false
        if (titleView != null) titleView.setAllCaps(false);

    }

    @Override
    public void setupView(View root) {
        // Parent lookups run first; the layout must contain title_info_button or setting its
        // listener fails on null.
        super.setupView(root);

        // Info Button
        infoButtonView = root.findViewById(R.id.title_info_button);
        infoButtonView.setOnClickListener(this);

    }
}
