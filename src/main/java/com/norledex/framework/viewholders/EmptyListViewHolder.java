/*
 * Shows a title and message read from the first Bundle of the bound HolderData; getTitle and
 * getMessage are separate methods so subclasses can change the text, and show and hide toggle the
 * whole row.
 */
package com.norledex.framework.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

public class EmptyListViewHolder
        extends BaseViewHolder<HolderData> {
    public EmptyListViewHolder(ViewGroup parent) {
        // Default layout, which must contain title and message ids for setupView.
        super(parent, R.layout.holder_message_view);
    }

    public EmptyListViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    public EmptyListViewHolder(View root) {
        super(root);
    }

    public TextView titleView, messageView;

    @Override
    public void onBind(HolderData item) {
        CharSequence titleData = getTitle();
        // An empty or null title hides the title view instead of showing blank space.
        if (TextUtils.isEmpty(titleData)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(titleData);
        }
        messageView.setText(getMessage());

    }

    public CharSequence getMessage() {
        // Reads index 0, so the map needs at least one entry.
        return Utils.getBundleValue(getContext(), getItem().map.get(0), "message");
    }

    public CharSequence getTitle() {
        return Utils.getBundleValue(getContext(), getItem().map.get(0), "title");
    }

    public void hide() {
        itemView.setVisibility(View.GONE);
    }

    @Override
    public void setupView(View root) {
        titleView = root.findViewById(R.id.title);
        messageView = root.findViewById(R.id.message);
    }

    public void show() {
        itemView.setVisibility(View.VISIBLE);
    }
}
