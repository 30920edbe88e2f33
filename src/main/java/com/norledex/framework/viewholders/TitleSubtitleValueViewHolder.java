/*
 * Binds a title/subtitle/value row, with an optional info icon and bottom divider, onto views
 * found in setupView, skipping any the layout lacks. Subtitle and value colors from the data
 * replace the layout's colors only when they are non-zero. The info icon's click listener is
 * attached once, in setupView, while onBind sets its image and visibility.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.TextData;

public class TitleSubtitleValueViewHolder extends SimpleViewHolderImpl<TitleSubtitleValueData> {

    public TextView titleView, subtitleView, valueView;
    public View dividerView;
    public ImageView infoButtonView;

    public TitleSubtitleValueViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBind(TitleSubtitleValueData item) {
        // A null item leaves the views exactly as the last bind left them.
        if (item == null) {
            return;
        }
        final TextData titleData = item.getTitle();

        if (titleView != null) {
            valueSetter.setText(titleData.getTextInfo(), titleView);
        }

        final TextData subtitleData = item.getSubtitle();

        if (subtitleView != null) {
            valueSetter.setText(subtitleData.getTextInfo(), subtitleView);
            subtitleView.setVisibility(item.getSubtitleVisibility());
            @ColorInt int color = item.getSubtitleColor();
            // A color of 0 means "not set", so the text color from the layout or an earlier bind
            // stays in place.
            if (color != 0) {
                subtitleView.setTextColor(item.getSubtitleColor());
            }
        }

        final TextData valueData = item.getValue();

        if (valueView != null) {
            valueSetter.setText(valueData.getTextInfo(), valueView);
            @ColorInt int color = item.getValueColor();
            if (color != 0) {
                valueView.setTextColor(item.getValueColor());
            }

        }

        final ImageData infoButtonData = item.getInfoButtonData();
        if (infoButtonView != null) {
            // When the data asks for anything other than VISIBLE, the icon becomes INVISIBLE
            // rather than GONE and keeps its space. For example, GONE from the data becomes
            // INVISIBLE here.
            if (item.getInfoButtonVisibility() == View.VISIBLE) {
                valueSetter.setImage(infoButtonData.getImageInfo(), infoButtonView);
                infoButtonView.setVisibility(View.VISIBLE);
            } else {
                infoButtonView.setVisibility(View.INVISIBLE);
            }
        }

        if (dividerView != null) {
            int dividerVisibility = item.getDividerVisibility();
            dividerView.setVisibility(dividerVisibility);
        }

        setCustomId(item.getCustomId());
    }

    @Override
    public void setupView(View inflatedView) {
        titleView = (TextView) inflatedView.findViewById(R.id.title);
        subtitleView = (TextView) inflatedView.findViewById(R.id.subtitle);
        valueView = (TextView) inflatedView.findViewById(R.id.value);
        infoButtonView = (ImageView) inflatedView.findViewById(R.id.title_info_button);
        // The listener is attached once per inflated view instead of on every bind.
        if (infoButtonView != null) {
            infoButtonView.setOnClickListener(this);
        }
        dividerView = inflatedView.findViewById(R.id.divider_bottom);
    }
}
