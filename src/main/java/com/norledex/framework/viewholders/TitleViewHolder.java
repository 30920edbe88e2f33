/*
 * Shows a plain string in the single title view that setupView looks up. A null string leaves the
 * previous text in place.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;

public class TitleViewHolder extends BaseViewHolder<String> {
    public TextView titleView;
    public TitleViewHolder(View itemView) {
        super(itemView);
    }
    public TitleViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBind(String item) {
        if (item != null) {
            titleView.setText(item);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setupView(View inflatedView) {
        titleView = (TextView) inflatedView.findViewById(R.id.title);
    }
}
