/*
 * Binds up to two text items into a title and a message TextView, with the first element filling
 * the title and the second the message. setupView looks both views up by id, and onBind checks the
 * array's runtime type. A TextData array is read through getTextInfo, a ValueGetter.Text array is
 * passed straight to the inherited valueSetter, and arrays of any other type change nothing.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.ArrayViewHolderImpl;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * An ArrayViewHolderImpl implementation that should be used with TextData or ValueGetter.Text data. ArrayViewHolderImpl
 * can contain multiple TextData/Text objects.
 * It will have title and message TextViews
 */

public class ArrayMessageViewHolder<A> extends ArrayViewHolderImpl<A> {
    public TextView titleView;
    public TextView messageView;

    public ArrayMessageViewHolder(View itemView) {
        super(itemView);
    }

    public ArrayMessageViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onBind(A... data) {
        // The check is on the array object, not its elements: a varargs call where A is only a
        // type variable builds an Object[], which matches neither branch even if every element is
        // TextData.
        if (data instanceof TextData[]) {
            final TextData[] textData = (TextData[]) data;
            // The length and null checks allow short arrays or null slots, so a one-element array
            // sets only the title and leaves the message view as it was.
            if (textData.length > 0 && textData[0] != null) {
                valueSetter.setText(textData[0].getTextInfo(), titleView);
            }
            if (textData.length > 1 && textData[1] != null) {
                valueSetter.setText(textData[1].getTextInfo(), messageView);
            }
        } else if (data instanceof ValueGetter.Text[]) {
            final ValueGetter.Text[] textData = (ValueGetter.Text[]) data;
            if (textData.length > 0 && textData[0] != null) {
                valueSetter.setText(textData[0], titleView);
            }
            if (textData.length > 1 && textData[1] != null) {
                valueSetter.setText(textData[1], messageView);
            }
        }
    }

    @Override
    public void setupView(View view) {
        // onBind writes into these two fields, so it depends on this lookup having run first.
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.message);
    }
}
