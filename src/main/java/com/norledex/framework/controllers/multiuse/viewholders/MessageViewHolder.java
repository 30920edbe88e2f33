/*
 * Sets a title and a message TextView from a single MessageData item. setupView finds both views
 * under the title and message ids. onBind passes the item's text info and message info to the
 * inherited valueSetter.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.MessageData;

/**
 * A simple SimpleViewHolderImpl implementation that sets a title and message texts
 */

public class MessageViewHolder<T> extends SimpleViewHolderImpl<T> {
    public TextView titleView;
    public TextView messageView;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }

    public MessageViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onBind(T data) {
        // Items of any other type, and null, skip binding, so both views keep their previous text.
        if (data instanceof MessageData) {
            MessageData messageData = (MessageData) data;
            // MessageData supplies two separate texts: getTextInfo feeds the title and
            // getMessageInfo feeds the message.
            valueSetter.setText(messageData.getTextInfo(), titleView);
            valueSetter.setText(messageData.getMessageInfo(), messageView);
        }
    }

    @Override
    public void setupView(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.message);
    }
}
