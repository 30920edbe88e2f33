/*
 * Binds a component row after the parent's own binding: description icon, title, action icon,
 * divider and, when the component view is a SubtitleComponentView, the subtitle. Each child view
 * is null-checked so layouts may leave any of them out. The row's content description joins the
 * shown title with the action icon's text, and setClickListener also makes the inner component
 * view clickable.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSimpleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * A Holder for Title and SubTitle with subTitle being optional.
 */
public class TitleDescriptionActionIconViewHolder
        extends ComponentSimpleViewHolder<TitleSubtitleDescriptionActionIconData> {

    //Constructor
    public TitleDescriptionActionIconViewHolder(ViewGroup parent,
                                                @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    public TitleDescriptionActionIconViewHolder(View root) {
        super(root);
    }

    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData item) {
        // Parent binding runs first, before the null check on item.
        super.onBind(item);

        if (item != null) {
            setCustomId(item.getCustomId());
            //Description icon
            ImageView descriptionIconView = getComponentView().getDescriptionIconView();
            if (descriptionIconView != null) {
                descriptionIconView.setImageResource(item.getDescriptionIconResourceId());
                descriptionIconView.setVisibility(item.getDescriptionIconVisibility());
            }

            //Title
            String originalTitleText = "";
            TextView titleView = getComponentView().getContentView();
            if (titleView != null) {
                // Text is read back from the view so the description uses exactly what was
                // displayed; getTitle must not return null here.
                valueSetter.setText(item.getTitle().getTextInfo(), titleView);
                CharSequence chars = titleView.getText();
                if (chars != null) {
                    originalTitleText = chars.toString();
                }
            }

            //Action icon
            ImageView actionView = getComponentView().getActionView();
            if (actionView != null) {
                actionView.setImageResource(item.getActionIconResourceId());
                TextData actionIconText = item.getActionIconContentDescription();
                if (actionIconText != null) {
                    ValueGetter.Text actionText = actionIconText.getTextInfo();
                    if (actionText != null) {
                        // Example: title Payments and action text Open give "Payments Open";
                        // without a title view it becomes " Open". Set only when an action view
                        // exists.
                        String combined = originalTitleText + " " + actionText.getText().toString();
                        getComponentView().setContentDescription(combined);
                    }
                }
            }

            //Divider
            getComponentView().setDividerVisibility(item.getDividerVisibility());

            if (getComponentView() instanceof SubtitleComponentView) {

                //Subtitle
                SubtitleComponentView componentView = (SubtitleComponentView) getComponentView();
                TextView subtitleView = componentView.getSubtitleView();
                TextData subtitle = item.getSubtitle();
                // The subtitle is written only while the view is currently visible, and
                // getSubtitle must then be non-null.
                if (subtitleView != null && subtitleView.getVisibility() == View.VISIBLE) {
                    valueSetter.setText(subtitle.getTextInfo(), subtitleView);
                    subtitleView.setVisibility(item.getSubtitleVisibility());
                }
            }
        }
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener listener) {
        super.setClickListener(listener);

        // The layout must contain a view with id component, or this call fails on null; its clicks
        // then go to the same onClick as the row.
        View view = itemView.findViewById(R.id.component);
        view.setOnClickListener(this);
    }
}
