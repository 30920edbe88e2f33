/*
 * Fills the empty or error state of the message centre list. A link button gets its text from an
 * HTML string resource, and an error line is built from the bound message.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class MessageCentreEmptyViewHolder extends SimpleViewHolderImpl<String> {

    public TextView errorMessageView;
    public Button actionLinkButton;

    /**
     * Both views are null-checked because findViewById in setupView returns null when the layout
     * lacks the id.
     */
    @Override
    public void onBind(String message) {
        if (actionLinkButton != null) {
            actionLinkButton.setText(Html.fromHtml(getString(R.string.systemaccess_message_centre_empty_view_action_link)));
            actionLinkButton.setOnClickListener(this);
        }
        if (errorMessageView != null) {
            // The raw message first goes through the framework's API-error formatter and is then
            // parsed as HTML. Markup in the formatted result is therefore rendered rather than
            // shown literally.
            Spanned spannedString = Html.fromHtml(FRAMEWORK.getFormat().getFormattedApiError(message));
            errorMessageView.setText(spannedString);
        }
    }

    public MessageCentreEmptyViewHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setupView(View view) {
        actionLinkButton = (Button) view.findViewById(R.id.empty_view_action_link);
        errorMessageView = (TextView) view.findViewById(R.id.error_view_message);
    }
}
