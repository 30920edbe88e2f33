/*
 * Shows a mortgage summary data cell and reveals a house icon only when the cell's first data
 * entry is titled with the interest-rate string. The parent CellDataItemsViewHolder binds the cell
 * contents; this class only toggles the icon.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

public class MortgageSummaryViewHolder extends CellDataItemsViewHolder {

    public View houseView;

    public MortgageSummaryViewHolder(ViewGroup parent, int spanCount) {
        super(parent, R.layout.stub_data_cell_mortgage_summary, spanCount);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        // Null when the layout has no house view, which is why onBind checks it first.
        houseView = view.findViewById(R.id.house);
    }


    @Override
    public void onBind(HolderData item) {
        super.onBind(item);

        if (houseView != null) {
            // Reads "title" from the first bundle in the item's map and compares it with the
            // localized string, so a match depends on the device language.
            String label = Utils.getBundleValue(getContext(), getItem().map.get(0), "title");
            if (label.equals(getResources().getString(R.string.interest_rate))) {
                houseView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the cell layout does not
                // shift.
                houseView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
