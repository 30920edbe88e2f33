/*
 * Shows one asset-class section of mutual fund holdings: a title, an expand/collapse indicator and
 * one inflated row per holding. onBind rebuilds the rows from scratch, onAttach reapplies the
 * stored expanded state without animation, and the shared click listener toggles all rows
 * together. The first holding's isExpanded flag and asset class stand for the whole section, so
 * the list must not be empty.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.ebanking.models.MutualFundHolding;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;

import java.util.ArrayList;

public class MutualFundSectionViewHolder extends BaseViewHolder<ArrayList<MutualFundHolding>> {

    public CompoundButton expandCollapseIndicator;
    public TextView title;
    public LinearLayout container;
    public final AccountGroupType groupType;
    /**
     * A single listener is created with the holder and reused across binds.
     */
    public final MutualFundSectionClickListener clickListener = new MutualFundSectionClickListener(this);

    public MutualFundSectionViewHolder(ViewGroup parent, AccountGroupType groupType) {
        super(parent, R.layout.account_details_mutual_fund_category);

        this.groupType = groupType;
    }

    @Override
    public void onAttach() {
        // Only the first holding's flag is read. The click listener sets every holding to the same
        // value, which keeps them in step.
        boolean isExpanded = getItem().get(0).isExpanded();

        for (int i = 0; i < getItem().size(); i++) {
            // Child i is the row that onBind inflated for holding i.
            AnimatedCollapsibleLayout funds = (AnimatedCollapsibleLayout) container.getChildAt(i);
            if(isExpanded){
                funds.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            }
            else{
                funds.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            }
        }
    }

    @Override
    public void setupView(View view) {
        expandCollapseIndicator = view.findViewById(R.id.expand_collapse_indicator);
        title = view.findViewById(R.id.title);
        container = view.findViewById(R.id.container);
    }

    @Override
    public void onBind(ArrayList<MutualFundHolding> item) {
        // Clearing first stops rows from an earlier bind piling up on a recycled holder.
        container.removeAllViews();
        for (MutualFundHolding holding : getItem()) {
            // With attachToRoot true, inflate returns the container itself, so the new row is its
            // last child.
            ViewGroup sections = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.account_details_mutual_fund_category_section, container, true);
            View fundView = sections.getChildAt(sections.getChildCount() - 1);

            TextView cashTitle = fundView.findViewById(R.id.title);
            cashTitle.setText(holding.getDescription());
            TextView units = fundView.findViewById(R.id.units);
            units.setText(holding.getUnits());

            // Under the BadStuff check only the units take the group colour; otherwise both the
            // title and the units use a black text colour resource.
            if (BadStuff.isCIBC()) {
                int color = groupType.getAssociatedColor(getContext());
                units.setTextColor(color);
            } else {
                cashTitle.setTextColor(getContext().getColor(R.color.text_color_simplii_black));
                units.setTextColor(getContext().getColor(R.color.text_color_simplii_black));
            }

            // The row layout's generic first to fourth fields hold average cost, cost per unit,
            // current price per unit and market value, in that order.
            TextView averageCost = fundView.findViewById(R.id.first);
            TextView averageCostPerUnit = fundView.findViewById(R.id.second);
            TextView currentPricePerUnit = fundView.findViewById(R.id.third);
            TextView marketValue = fundView.findViewById(R.id.fourth);

            ViewContentUtils.formatFunds(holding.getAverageCost(), averageCost);
            ViewContentUtils.formatFunds(holding.getAverageCostPerUnit(), averageCostPerUnit);
            ViewContentUtils.formatFunds(holding.getCurrentPricePerUnit(), currentPricePerUnit);
            ViewContentUtils.formatFunds(holding.getMarketValue(), marketValue);
        }
        MutualFundHolding first = item.get(0);
        title.setText(first.getAssetClassCode().getResId());
        // Checked means collapsed, so an expanded section shows an unchecked indicator.
        expandCollapseIndicator.setChecked(!item.get(0).isExpanded());
        expandCollapseIndicator.setOnClickListener(clickListener);
    }

}
