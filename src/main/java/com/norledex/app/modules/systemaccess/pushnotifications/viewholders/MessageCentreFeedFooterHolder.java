/*
 * Footer row of the message centre feed that shows a fixed load-more label.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class MessageCentreFeedFooterHolder extends SimpleViewHolderImpl {

    @Override
    public void onBind(Object object) {
        // no extra items here
    }

    public MessageCentreFeedFooterHolder(ViewGroup parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void setupView(View view) {
        // The label is set once, when the view is set up. onBind ignores its item, so rebinding
        // never changes the label.
        TextView loadMoreTextView = (TextView) view.findViewById(R.id.loading_text);
        loadMoreTextView.setText(getString(R.string.systemaccess_message_centre_load_more_label));
    }
}
