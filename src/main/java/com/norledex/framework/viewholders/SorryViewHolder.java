/*
 * Message holder that bolds every occurrence of the localized sorry string in the message.
 */
package com.norledex.framework.viewholders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.R;

public class SorryViewHolder extends EmptyListViewHolder {
    public SorryViewHolder(ViewGroup parent) {
        super(parent);
    }

    public SorryViewHolder(View root) {
        super(root);
    }

    @Override
    public CharSequence getMessage() {
        String sorry = getContext().getString(R.string.were_sorry);
        // toString drops any styling from super, and the whole message is then parsed as HTML.
        String updatedMessage = super.getMessage().toString().replace(sorry, "<strong>" + sorry + "</strong>");
        return Html.fromHtml(updatedMessage);
    }
}
