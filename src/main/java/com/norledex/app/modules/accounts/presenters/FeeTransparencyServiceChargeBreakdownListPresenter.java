/*
 * Supplies a RecyclerView adapter that lists the fee rows passed in at construction. createAdapter
 * builds and prepares a ServiceChargeFeeListAdapter. getAdapter casts the base presenter's adapter
 * back to that type.
 */
package com.norledex.app.modules.accounts.presenters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.adapters.ServiceChargeFeeListAdapter;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

public class FeeTransparencyServiceChargeBreakdownListPresenter extends RecyclerBasePresenter
{
    @NonNull
    public final Context context;
    @Nullable
    public final List<TitleSubtitleValueData> breakdownItems;

    @Nullable
    @Override
    public ServiceChargeFeeListAdapter getAdapter()
    {
        // The cast relies on createAdapter being the only place the adapter comes from, and it
        // only builds ServiceChargeFeeListAdapter.
        return (ServiceChargeFeeListAdapter) super.getAdapter();
    }

    public FeeTransparencyServiceChargeBreakdownListPresenter(@NonNull Context context, @Nullable List<TitleSubtitleValueData> breakdownItems)
    {
        this.context = context;
        this.breakdownItems = breakdownItems;
    }

    @Nullable
    @Override
    public RecyclerView.Adapter createAdapter()
    {
        // A null list creates no adapter at all. An empty list still builds an adapter with no
        // rows.
        if (breakdownItems == null)
        {
            return null;
        }

        final ServiceChargeFeeListAdapter adapter = new ServiceChargeFeeListAdapter(context, breakdownItems);
        // prepare runs before the adapter is handed back, so callers receive it ready to use.
        adapter.prepare();

        return adapter;
    }
}
