/*
 * Turns one mutual-fund account detail response into a flat list of rows for a RecyclerView. The
 * constructor does all the work. On phone layouts it first appends a header and an offer row. It
 * then adds either a single error row or, for each currency with holdings, a group title, one
 * category row per listed asset class and optional totals. The overridden methods only read that
 * list, using each row's enum ordinal as its view type so every position maps back to a holder
 * kind. The rows are fixed once construction ends.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.FundsGroupTotalViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundFundsTotalViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundGroupViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundHeaderViewHolder;
import com.norledex.app.modules.accounts.holders.MutualFundSectionViewHolder;
import com.norledex.app.modules.accounts.holders.OfferTeaserViewHolder;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.MutualFundHolding;
import com.norledex.ebanking.types.MutualFundClassCodeType;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.SorryViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.DisplayUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * An adapter for the RecyclerView displaying investment-type account details
 */
public class AccountDetailMutualAdapter extends BaseRecyclerAdapter<Serializable, BaseViewHolder<Serializable>> {
    /**
     * Used only when creating holders, to hand the account's group type to the header, group and
     * category holders.
     */
    public final Account account;
    /**
     * Rows in display order, each pairing a ViewTypes value with the payload bound to it; built
     * once in the constructor and read by position in the overrides below.
     */
    public final ArrayList<ViewTypeDataPair> items;

    public AccountDetailMutualAdapter(final Context context, final Account account, final AccountDetailsMutualFund data) {
        super();
        this.account = account;
        // Both flags stay false when the response reports no holdings, which sends it to the error
        // row below; a currency map counts only if it is non-null and non-empty.
        boolean hasCADHoldings = false;
        boolean hasUSDHoldings = false;
        if (!data.isNoHoldings()) {
            hasCADHoldings = data.getCadHoldingsMap() != null && data.getCadHoldingsMap().size() != 0;
            hasUSDHoldings = data.getUsdHoldingsMap() != null && data.getUsdHoldingsMap().size() != 0;
        }

        items = new ArrayList<>();
        // Tablet layouts skip the header and the offer teaser, so the list there starts directly
        // with the error row or the first group title.
        if (!DisplayUtils.isTabletLayout(context)) {
            items.add(new ViewTypeDataPair(ViewTypes.HEADER, data));
            items.add(new ViewTypeDataPair(ViewTypes.OFFER, "accounts_top"));
        }

        // A single error row replaces all holdings when the response has an error or neither
        // currency has holdings, for example a null CAD map together with an empty USD map; its
        // message is the error manager's formatted text for the given code, stored under an empty
        // label.
        if (data.hasError() || (!hasCADHoldings && !hasUSDHoldings)) {
            HolderData holderData = new HolderData();
            holderData.add("", ErrorManager.Companion.getInstance().getFormattedApiError("0062"));
            items.add(new ViewTypeDataPair(ViewTypes.ERROR, holderData));
        } else {
            // Fixed order in which asset classes appear inside each currency group; holdings filed
            // under any code not in this array are neither shown nor added to the totals.
            String[] assetClassCodes =
                    {MutualFundClassCodeType.SAVINGS.getCode(), MutualFundClassCodeType.INCOME.getCode(),
                            MutualFundClassCodeType.GROWTH_INDEXED.getCode(),
                            MutualFundClassCodeType.MANAGED_PORTFOLIO.getCode(),
                            MutualFundClassCodeType.SUSTAINABLE_INVESTMENT.getCode(),
                            MutualFundClassCodeType.NOT_AVAILABLE.getCode()};
            if (hasCADHoldings) {
                items.add(new ViewTypeDataPair(ViewTypes.GROUP_TOP, R.string.myaccounts_details_mutual_fund_details_investments_canadian_dollar));
                // Running market-value total for the CAD group, summed over every holding in the
                // listed classes, so each holding is expected to carry a market value with an
                // amount. For example, SAVINGS holdings of 100.00 and 250.50 plus one
                // GROWTH_INDEXED holding of 49.50 give 400.00, since BigDecimal addition keeps the
                // larger scale.
                BigDecimal totalCADAmount = new BigDecimal(0);
                for (String assetClassCode : assetClassCodes) {
                    ArrayList<MutualFundHolding> list = data.getCadHoldingsMap().get(assetClassCode);
                    // An absent class adds no row and nothing to the total; a map holding only
                    // other codes still yields a group title and a total of zero.
                    if (list != null) {
                        items.add(new ViewTypeDataPair(ViewTypes.CATEGORY, list));
                        for (MutualFundHolding fundHolding : list) {
                            totalCADAmount = totalCADAmount.add(fundHolding.getMarketValue().getAmount());
                        }
                    }
                }
                Funds totalCADCost = new Funds();
                totalCADCost.setAmount(totalCADAmount);
                totalCADCost.setCurrencyCode("CAD");
                // The totals rows appear only when the banking rules enable the group summary;
                // otherwise the group ends after its last category row and the computed total is
                // not shown.
                if (BANKING.getRules().getAccountRules().hasMutualFundInvestmentGroupSummary()) {
                    items.add(new ViewTypeDataPair(ViewTypes.GROUP_BOTTOM, new MutualFundFundsTotalViewHolder.Data(context.getString(R.string.myaccounts_details_mutual_fund_details_investments_total_in_cdn), context.getString(R.string.myaccounts_details_mutual_fund_heading_market_value_cad), totalCADCost)));
                    items.add(new ViewTypeDataPair(ViewTypes.FUND, new FundsGroupTotalViewHolder.Data(context.getString(R.string.myaccounts_details_mutual_fund_heading_average_cost_cad), data.getTotalAverageCostInCAD())));
                }
            }
            if (hasUSDHoldings) {
                // Built the same way as the CAD group, with USD as the currency of its total.
                items.add(new ViewTypeDataPair(ViewTypes.GROUP_TOP, R.string.myaccounts_details_mutual_fund_details_investments_us_dollar));
                BigDecimal totalUSDAmount = new BigDecimal(0);
                for (String assetClassCode : assetClassCodes) {
                    ArrayList<MutualFundHolding> list = data.getUsdHoldingsMap().get(assetClassCode);
                    if (list != null) {
                        items.add(new ViewTypeDataPair(ViewTypes.CATEGORY, list));
                        for (MutualFundHolding fundHolding : list) {
                            totalUSDAmount = totalUSDAmount.add(fundHolding.getMarketValue().getAmount());
                        }
                    }
                }
                Funds totalUSDCost = new Funds();
                totalUSDCost.setAmount(totalUSDAmount);
                totalUSDCost.setCurrencyCode("USD");

                // Besides the USD total, which also carries the response's exchange rate, this
                // group adds a converted average cost row and a footer with the converted total
                // market value, both read from the response rather than computed here.
                if (BANKING.getRules().getAccountRules().hasMutualFundInvestmentGroupSummary()) {
                    items.add(new ViewTypeDataPair(ViewTypes.GROUP_BOTTOM, new MutualFundFundsTotalViewHolder.Data(context.getString(R.string.myaccounts_details_mutual_fund_heading_market_value_usd), context.getString(R.string.myaccounts_details_mutual_fund_heading_market_value_usd), totalUSDCost, data.getExchangeRate())));
                    items.add(new ViewTypeDataPair(ViewTypes.FUND, new FundsGroupTotalViewHolder.Data(context.getString(R.string.myaccounts_details_mutual_fund_heading_average_cost_cad), data.getConvertedTotalAverageCostInCAD())));
                    items.add(new ViewTypeDataPair(ViewTypes.FOOTER, new FundsGroupTotalViewHolder.Data(context.getString(R.string.myaccounts_details_mutual_fund_total_cad), data.getConvertedTotalMarketValueInCAD())));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public Serializable getItemToBind(final int position) {
        // Returns the payload stored with the row, such as the whole response for HEADER or the
        // holding list for CATEGORY.
        return items.get(position).data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is the ordinal produced by getItemViewType, so values()[viewType] recovers the
        // row kind; GROUP_BOTTOM, FOOTER and FUND pick their layout here.
        switch (ViewTypes.values()[viewType]) {
            case HEADER:
                return new MutualFundHeaderViewHolder(parent, account.getGroupType());
            case GROUP_TOP:
                return new MutualFundGroupViewHolder(parent, account.getGroupType());
            case GROUP_BOTTOM:
                return new MutualFundFundsTotalViewHolder(parent, R.layout.account_details_mutual_fund_group_footer);
            case FOOTER:
                return new FundsGroupTotalViewHolder(parent, R.layout.account_details_mutual_fund_footer);
            case FUND:
                return new FundsGroupTotalViewHolder(parent, R.layout.holder_fund_group);
            case CATEGORY:
                return new MutualFundSectionViewHolder(parent, account.getGroupType());
            case OFFER:
                return new OfferTeaserViewHolder(parent);
            case ERROR:
                return new SorryViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Using the ordinal ties view types to the enum's declaration order; reordering ViewTypes
        // changes the integers but stays consistent, because onCreateViewHolder decodes them with
        // the same enum.
        return items.get(position).viewType.ordinal();
    }


    /**
     * Row kinds for this adapter; the ordinal of each value is the RecyclerView view type.
     */
    public enum ViewTypes {
        HEADER, GROUP_TOP, GROUP_BOTTOM, FUND, CATEGORY, HOLDING, FOOTER, OFFER, ERROR
    }


}
