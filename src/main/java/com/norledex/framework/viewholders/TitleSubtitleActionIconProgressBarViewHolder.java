/*
 * Binds a progress-bar component row. After the parent's binding it fills title, subtitle,
 * description icon, action icon and progress bar, each only if setupView found that view, and
 * finally sets the custom id. Content descriptions for title, description icon and progress bar
 * are applied only when the data's nested text is present.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentProgressBarViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleActionIconProgressBarData;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

public class TitleSubtitleActionIconProgressBarViewHolder
        extends ComponentProgressBarViewHolder<TitleSubtitleActionIconProgressBarData> {

    /**
     * Each view may be null when the layout lacks its id, which onBind tolerates.
     */
    public TextView titleView;
    public TextView subtitleView;
    public ImageView actionIconView;
    public ImageView descriptionIconView;
    public ProgressBar progressBar;

    @Override
    public void onBind(TitleSubtitleActionIconProgressBarData item) {
        super.onBind(item);
        // Parent binding still runs for a null item; only this class's own fields are skipped.
        if (item == null) {
            return;
        }
        TextData title = item.getTitle();
        if (titleView != null) {

            // getTitle must be non-null whenever a title view exists.
            ValueGetter.Text titleText = title.getTextInfo();
            valueSetter.setText(titleText, titleView);

            if (item.getTitleContentDescription() != null && item.getTitleContentDescription().getTextInfo() != null && item.getTitleContentDescription().getTextInfo().getText() != null) {
                // Polite live region lets accessibility services announce title changes without
                // interrupting current speech.
                ViewCompat.setAccessibilityLiveRegion(titleView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
                String contentDescription = item.getTitle().getTextInfo().getText().toString();
                // Example: title Uploading and description 50 percent read as "Uploading 50
                // percent"; the title's own text must be non-null here.
                titleView.setContentDescription(contentDescription + " " + item.getTitleContentDescription().getTextInfo().getText().toString());
            }

        }

        TextData subtitle = item.getSubtitle();
        if (subtitleView != null) {
            ValueGetter.Text subtitleText = subtitle.getTextInfo();
            valueSetter.setText(subtitleText, subtitleView);
            subtitleView.setVisibility(item.getSubtitleVisibility());
            // Text appearance comes from a style resource given per item.
            TextViewCompat.setTextAppearance(subtitleView, item.getSubtitleTextAppearance());
            // Runs after the item's visibility, so a null text forces GONE even when the item asks
            // for VISIBLE.
            if (subtitleText == null) {
                subtitleView.setVisibility(View.GONE);
            }
        }

        if (descriptionIconView != null) {

            descriptionIconView.setImageResource(item.getDescriptionIconResourceId());
            descriptionIconView.setVisibility(item.getDescriptionIconVisibility());
            if (item.getDescriptionIconContentDescription() != null && item.getDescriptionIconContentDescription().getTextInfo() != null && item.getDescriptionIconContentDescription().getTextInfo().getText() != null) {
                descriptionIconView.setContentDescription(item.getDescriptionIconContentDescription().getTextInfo().getText().toString());
            }
        }
        if (actionIconView != null) {
            actionIconView.setImageResource(item.getActionIconResourceId());
        }

        if (progressBar != null) {
            // Visibility comes straight from the item each bind.
            progressBar.setVisibility(item.getProgressBarVisibility());
            if (item.getProgressBarContentDescription() != null && item.getProgressBarContentDescription().getTextInfo() != null && item.getProgressBarContentDescription().getTextInfo().getText() != null) {
                progressBar.setContentDescription(item.getProgressBarContentDescription().getTextInfo().getText().toString());
            }
        }

        setCustomId(item.getCustomId());
    }

    public TitleSubtitleActionIconProgressBarViewHolder(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener listener) {
        super.setClickListener(listener);
        View view = itemView.findViewById(R.id.component);
        // Layout must contain a view with id component or this fails on null; its clicks reach
        // this holder's onClick.
        view.setOnClickListener(this);
    }

    @Override
    public void setupView(View root) {
        titleView = root.findViewById(R.id.title);
        subtitleView = root.findViewById(R.id.subtitle);
        actionIconView = root.findViewById(R.id.action);
        descriptionIconView = root.findViewById(R.id.description_icon);
        progressBar = root.findViewById(R.id.progressBar);
    }

}
