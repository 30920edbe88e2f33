/*
 * Binds a spend-category row: title, subtitle and all-caps message text, plus a switch whose
 * checked state comes from the item. It fills the text the same way as the category list holder,
 * but adds the switch and applies no style choice. Once a listener is set, taps on the component
 * view go to this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSwitchViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.TextData;

public class ManageAlertSubscriptionsSpendCategoryListHolder extends ComponentSwitchViewHolder<TitleSubtitleDescriptionActionIconData> {
    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData componentData) {
        super.onBind(componentData);

        // A null item returns right after the base binding and leaves the row's own views
        // untouched.
        if (componentData == null)
            return;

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
            subtitle.setVisibility(componentData.getSubtitleVisibility());
        }

        TextView message = getComponentView().getMessageView();
        TextData messageTextData = componentData.getActionIconText();
        if (message != null) {
            valueSetter.setText(messageTextData.getTextInfo(), message);
            message.setAllCaps(true);
        }

        // Unlike the text views, the switch view is used without a null check, so the layout has
        // to contain it.
        getSwitchComponentView().getSwitchView().setChecked(componentData.isSwitchOn());
    }

    public ManageAlertSubscriptionsSpendCategoryListHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener clickListener) {
        super.setClickListener(clickListener);
        itemView.findViewById(R.id.component).setOnClickListener(this);
    }
}
