/*
 * Builds the list adapter for the credit card management options on the account details screen.
 * Whether the card shows as locked, and which options appear, are read from the view model once,
 * when createAdapter runs. Later changes to the view model therefore reach the list only through a
 * new adapter. Clicks on the options go to a holder click listener bound to the presenter's
 * context.
 */
package com.norledex.app.modules.accounts.tools;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardManagementAdapter;
import com.norledex.app.modules.accounts.listeners.CreditCardManagementHolderClickListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

public class CreditCardManagementPresenter extends RecyclerBasePresenter {
    public final AccountDetailsViewModel viewModel;
    public final Context context;
    public final CreditCardManagementFeatureHighlightCallback featureHighlightCallback;

    public CreditCardManagementPresenter(Context context, AccountDetailsViewModel accountDetailsViewModel, CreditCardManagementFeatureHighlightCallback featureHighlightCallback)
    {
        this.context = context;
        viewModel = accountDetailsViewModel;
        this.featureHighlightCallback = featureHighlightCallback;
    }

    @Override
    public RecyclerView.Adapter createAdapter()
    {
        // prepare is called after all flags are passed in and before the click listener is set.
        // The listener is built from the context, which must be an Activity or the cast throws
        // ClassCastException.
        CreditCardManagementAdapter creditCardManagementAdapter = new CreditCardManagementAdapter(viewModel.isCreditCardLocked(),
                viewModel.getShouldShowLockUnlockCard(),
                viewModel.getShouldShowReplaceLostStolenCard(),
                viewModel.getShouldShowReplaceDamagedCard(),
                viewModel.getShouldShowActivateCard(),
                viewModel.getShouldShowChoosePin(),
                featureHighlightCallback);
        creditCardManagementAdapter.prepare();
        creditCardManagementAdapter.setClickListener(new CreditCardManagementHolderClickListener((Activity) context));

        return creditCardManagementAdapter;
    }

}
