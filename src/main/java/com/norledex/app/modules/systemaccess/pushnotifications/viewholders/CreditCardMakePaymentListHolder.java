/*
 * Shows a payment row on a subtitle component, with the title in the content view and the item's
 * value in the message view. It hides the subtitle, shows a cancel-style action icon, and sets the
 * info button and divider visibility from the item. Once a listener is set, taps on the component
 * view are routed to this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.TextData;

public class CreditCardMakePaymentListHolder extends ComponentSubtitleViewHolder<TitleSubtitleValueData> {

    /**
     * WrongConstant is suppressed because setVisibility receives plain ints from the item's
     * getters. Lint cannot match those against the View visibility constants.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBind(TitleSubtitleValueData componentData) {
        super.onBind(componentData);

        if (componentData != null) {
            getComponentView().getSubtitleView().setVisibility(View.GONE);

            TextView title = getComponentView().getContentView();
            TextData titleTextData = componentData.getTitle();
            if (title != null) {
                valueSetter.setText(titleTextData.getTextInfo(), title);
            }

            // The value is written into the message view, which is forced to the dark text colour.
            TextView accountBalance = getComponentView().getMessageView();
            TextData balanceTextData = componentData.getValue();
            if (accountBalance != null) {
                accountBalance.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark));
                valueSetter.setText(balanceTextData.getTextInfo(), accountBalance);
            }

            getComponentView().setActionIcon(R.drawable.button_selector_cancel);
            getComponentView().getActionView().setVisibility(componentData.getInfoButtonVisibility());

            View divider = getComponentView().findViewById(R.id.divider);
            // The divider is looked up by id and may be missing from the layout, so only an
            // existing divider is updated.
            if (divider != null) {
                divider.setVisibility(componentData.getDividerVisibility());
            }
        }
    }

    public CreditCardMakePaymentListHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setClickListener(OnViewHolderItemClickListener clickListener) {
        super.setClickListener(clickListener);
        itemView.findViewById(R.id.component).setOnClickListener(this);
    }
}
