/*
 * Fills a title plus label/value TextView pairs found by tag in the layout. setupView, run during
 * construction, collects them depth-first so label i pairs with value i in layout order. onBind
 * fills each pair from Bundle i of the heading item's holder data, or hides it.
 */
package com.norledex.framework.viewholders;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.HeadingHolderData;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;

public class CellDataItemsHeadingViewHolder extends BaseViewHolder<HeadingHolderData> {
    public ArrayList<TextView> labelViews;
    /**
     * Assigned after setupView has run, and applied only to value views, never labels.
     */
    public final int textColor;
    public ArrayList<TextView> valueViews;

    public TextView titleView;

    @Override
    public void onBind(HeadingHolderData item) {
        titleView.setText(item.getHeading());
        for (int i = 0; i < labelViews.size(); i++) {
            HolderData holderData = getItem().getHolderData();
            Bundle data = null;
            // Guards the index: with three label views and two Bundles, i = 2 gets null and that
            // pair is hidden; a null entry in the map hides its pair too.
            if (i < holderData.map.size()) {
                data = holderData.map.get(i);
            }

            if (data != null) {
                labelViews.get(i).setText(Utils.getBundleValue(getContext(), data, "title"));
                valueViews.get(i).setText(Utils.getBundleValue(getContext(), data, "message"));
                valueViews.get(i).setContentDescription(Utils.getBundleValue(getContext(), data, "message_description"));
                // Made visible again because a reused holder may have hidden this pair on an
                // earlier bind.
                labelViews.get(i).setVisibility(View.VISIBLE);
                valueViews.get(i).setVisibility(View.VISIBLE);
                valueViews.get(i).setTextColor(textColor);
            } else {
                labelViews.get(i).setVisibility(View.GONE);
                valueViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    public CellDataItemsHeadingViewHolder(ViewGroup parent, @LayoutRes int layoutRes, int textColor) {
        super(parent, layoutRes);
        this.textColor = textColor;

    }

    /**
     * Recurses only into untagged ViewGroups; a tagged view is never descended into, tags other
     * than label or value are skipped, and each tagged view must be a TextView for the cast.
     */
    public final void collectViews(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            Object tag = child.getTag();
            if (tag == null) {
                //Check for inner container
                if (child instanceof ViewGroup) collectViews((ViewGroup) child);

            } else if (tag.equals("label")) {
                labelViews.add((TextView) child);

            } else if (child.getTag().equals("value")) {
                valueViews.add((TextView) child);
            }
        }


    }

    @Override
    public void setupView(View root) {
        titleView = root.findViewById(R.id.title);

        labelViews = new ArrayList<>();
        valueViews = new ArrayList<>();
        collectViews((ViewGroup) root);
    }

}
