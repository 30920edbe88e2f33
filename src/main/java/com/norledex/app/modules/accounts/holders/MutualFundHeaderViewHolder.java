/*
 * Binds the mutual fund account header: total market value, total average cost, the as-of date,
 * the account description and a collapsible info group. The expanded flag is shared state. The
 * click listener flips it on each tap, and onBind reapplies it without animation, so a rebound
 * holder shows the same state. The accent colour is the group type's colour when the BadStuff
 * check is true, and otherwise a fixed lime colour resource.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;

public class MutualFundHeaderViewHolder extends BaseViewHolder<AccountDetailsMutualFund> {

    /**
     * Defaults to false, so the info group starts collapsed on the first bind.
     */
    public boolean expanded;

    public TextView marketValue;
    public TextView averageCost;
    public TextView asOf;
    public TextView accountType;
    public AnimatedCollapsibleLayout infoGroup;
    public CompoundButton expandCollapseIndicator;
    public final AccountGroupType groupType;

    public MutualFundHeaderViewHolder(ViewGroup parent, AccountGroupType groupType) {
        super(parent, R.layout.holder_accounts_details_header_mutual_fund);

        this.groupType = groupType;
    }

    public MutualFundHeaderViewHolder(View itemView, AccountGroupType groupType) {
        super(itemView);

        this.groupType = groupType;
    }

    @Override
    public void setupView(View view) {
        marketValue = view.findViewById(R.id.market_value);
        averageCost = view.findViewById(R.id.average_cost);
        asOf = view.findViewById(R.id.as_of);
        accountType = view.findViewById(R.id.account_type);
        infoGroup = view.findViewById(R.id.info_group);
        expandCollapseIndicator = view.findViewById(R.id.expand_collapse_indicator);
    }

    @Override
    public void onBind(AccountDetailsMutualFund item) {
        // The same colour rule as the loan header's getAccentColor, computed inline here.
        int color = BadStuff.isCIBC() ? groupType.getAssociatedColor(getContext()) : getContext().getColor(R.color.simplii_lime);

        marketValue.setTextColor(color);
        ViewContentUtils.formatFunds(item.getTotalMarketValue(), marketValue);
        averageCost.setTextColor(color);
        ViewContentUtils.formatFunds(item.getTotalAverageCost(), averageCost);

        asOf.setText(item.getFormattedDateAsOf());

        accountType.setText(item.getDescription());

        // For layouts without the info group, the expand state and the indicator are never
        // touched.
        if (infoGroup != null) {
            if (expanded) {
                // The false animation flag makes a bind snap to the stored state instead of
                // animating.
                infoGroup.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            } else {
                infoGroup.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            }
            // Here checked means expanded; the section holder uses the opposite convention.
            expandCollapseIndicator.setChecked(expanded);
            // A new listener is created on each bind. It holds this holder, so it always updates
            // the holder's own flag and info group.
            expandCollapseIndicator.setOnClickListener(new MutualFundHeaderClickListener(this));
        }
    }
}
