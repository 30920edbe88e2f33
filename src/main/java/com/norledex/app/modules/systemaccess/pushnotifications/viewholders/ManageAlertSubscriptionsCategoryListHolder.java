/*
 * Binds a row of the alert category list: a title, a subtitle the item can hide, and an all-caps
 * status text. The style of the status text depends on its content: it is bold when it reads the
 * same as the activate_alerts_on string and light otherwise. Once a listener is set, taps on the
 * whole component reach this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.TextData;

public class ManageAlertSubscriptionsCategoryListHolder extends ComponentSubtitleViewHolder<TitleSubtitleDescriptionActionIconData> {
    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData componentData) {
        super.onBind(componentData);

        if (componentData != null) {
            // Stores the item's custom id on the holder before any of the views are filled.
            setCustomId(componentData.getCustomId());
            TextView title = getComponentView().getContentView();
            TextData titleTextData = componentData.getTitle();
            if (title != null) {
                valueSetter.setText(titleTextData.getTextInfo(), title);
            }

            TextView subtitle = getComponentView().getSubtitleView();
            TextData subtitleTextData = componentData.getSubtitle();
            if (subtitle != null) {
                valueSetter.setText(subtitleTextData.getTextInfo(), subtitle);
                // Subtitle visibility comes from the item, so a row can hide its subtitle even
                // though text was set on it.
                subtitle.setVisibility(componentData.getSubtitleVisibility());
            }

            TextView message = getComponentView().getMessageView();
            TextData messageTextData = componentData.getActionIconText();
            if (message != null) {
                // The text resource is resolved to a string here only for the comparison below.
                // The shown text is still set through valueSetter.
                String description = getContext().getString(messageTextData.getTextInfo().getTextRes());
                valueSetter.setText(messageTextData.getTextInfo(), message);

                message.setAllCaps(true);

                // The comparison is on resolved text, not on resource ids. Any resource whose text
                // in the current locale equals activate_alerts_on gets the bold style.
                if (description.equals(getString(R.string.activate_alerts_on))) {
                    TextViewCompat.setTextAppearance(message, R.style.MaterialText_Body1_Bold);
                } else {
                    TextViewCompat.setTextAppearance(message, R.style.MaterialText_Body1_Light);
                }
            }
        }
    }

    public ManageAlertSubscriptionsCategoryListHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener clickListener) {
        super.setClickListener(clickListener);
        itemView.findViewById(R.id.component).setOnClickListener(this);
    }
}
