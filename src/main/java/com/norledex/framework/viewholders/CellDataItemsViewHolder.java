/*
 * Same tag-driven label/value filling as the heading variant but without a title: setupView
 * collects the tagged TextViews depth-first, and onBind fills pair i from Bundle i of the bound
 * HolderData, hiding pairs beyond the data.
 */
package com.norledex.framework.viewholders;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;

public class CellDataItemsViewHolder
        extends BaseViewHolder<HolderData> {
    public ArrayList<TextView> labelViews;
    public final int textColor;
    public ArrayList<TextView> valueViews;

    @Override
    public void onBind(HolderData item) {
        // Iterates label views, so value views must number at least as many as labels or
        // valueViews.get(i) throws.
        for (int i = 0; i < labelViews.size(); i++) {
            Bundle data = null;
            // Example: four labels and one Bundle show the first pair and hide the other three.
            if (i < getItem().map.size()) {
                data = getItem().map.get(i);
            }

            if (data != null) {
                labelViews.get(i).setText(Utils.getBundleValue(getContext(), data, "title"));
                valueViews.get(i).setText(Utils.getBundleValue(getContext(), data, "message"));
                valueViews.get(i).setContentDescription(Utils.getBundleValue(getContext(), data, "message_description"));
                // Re-shown because a reused holder may have hidden the pair earlier.
                labelViews.get(i).setVisibility(View.VISIBLE);
                valueViews.get(i).setVisibility(View.VISIBLE);
                valueViews.get(i).setTextColor(textColor);
            } else {
                labelViews.get(i).setVisibility(View.GONE);
                valueViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    public CellDataItemsViewHolder(ViewGroup parent, @LayoutRes int layoutRes, int textColor) {
        super(parent, layoutRes);
        this.textColor = textColor;

    }

    /**
     * Order of additions follows layout order, which is what pairs labels to values; tagged views
     * are not searched inside.
     */
    public final void collectViews(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            Object tag = child.getTag();
            if (tag == null) {
                //Check for inner container
                if (child instanceof ViewGroup) {
                    collectViews((ViewGroup) child);
                }

            } else if (tag.equals("label")) {
                labelViews.add((TextView) child);

            } else if (child.getTag().equals("value")) {
                valueViews.add((TextView) child);
            }
        }


    }

    @Override
    public void setupView(View root) {
        labelViews = new ArrayList<>();
        valueViews = new ArrayList<>();
        collectViews((ViewGroup) root);
    }

}
