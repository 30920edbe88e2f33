/*
 * Builds a recycler list for a service charge breakdown: one header row with a localized title,
 * then one row per fee, in list order.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.ServiceFeeBreakdownViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

/**
 * Adapter listing a service charge breakdown header followed by one entry per fee.
 *
 */
public class ServiceChargeFeeListAdapter extends BaseFactoryRecyclerAdapter {

    public final Context context;
    /**
     * Raw List holding TitleSubtitleValueData. It may be null, in which case only the header is
     * shown.
     */
    public final List fees;

    public ServiceChargeFeeListAdapter(Context context, List<TitleSubtitleValueData> fees)
    {
        this.context = context;
        this.fees = fees;
        factory = new ServiceFeeBreakdownViewHolderFactory();

    }

    @Override
    public void prepare(List<ViewHolderModel> viewModels) {

        String serviceBreakdown = context.getResources().getString(R.string.myaccounts_transaction_header_service_charge_breakdown);

        // View type 600 is the header, which is added even when there are no fees.
        viewModels.add(new ViewHolderModelImpl(600, serviceBreakdown));

        // Null and empty lists both skip the loop. Each fee becomes a type-601 row, duplicates
        // included.
        if (fees != null && !fees.isEmpty()) {
            for (final TitleSubtitleValueData fee : (List<TitleSubtitleValueData>) fees) {
                viewModels.add(new ViewHolderModelImpl(601, fee));
            }
        }
    }
}
