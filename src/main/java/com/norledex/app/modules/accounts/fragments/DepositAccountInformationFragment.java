/*
 * Lists a deposit account's information in a RecyclerView through
 * DepositAccountInformationAdapter, fed by the activity-level AccountViewModel. Hilt injects
 * stopPaymentUseCase, and createAdapter passes it to the adapter together with the current account
 * and the view model's shouldShowAtdf result for that account. After onViewCreated, LiveData
 * observers push account detail, withdrawal and purchase limits, account type conversion
 * eligibility and deposited-funds content into the adapter. Each push is followed by reset, so the
 * list is rebuilt. Scroll visibility changes are passed on to an optional host Listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.DepositAccountInformationAdapter;
import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData;
import com.norledex.app.modules.accounts.listeners.DepositAccountInformationHolderClickListener;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.data.StopPaymentUseCase;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.framework.controllers.multiuse.main.BaseRecyclerAdapterV2;
import com.norledex.tools.system.ViewModelProviders;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositAccountInformationFragment extends DepositAccountInformationBaseFragment {
    public AccountViewModel accountViewModel;
    /**
     * Set in onAttach only when the host implements Listener, and left null otherwise.
     */
    public Listener listener;
    public Parcelable listState;
    public View cardContainer;

    /**
     * Left non-private because Hilt writes it directly through the generated members injector.
     */
    @Inject
    public StopPaymentUseCase stopPaymentUseCase;

    public interface Listener {
        void onFragmentListScroll(boolean isVisible);
    }

    public DepositAccountInformationFragment() {
    }

    @Override
    public DepositAccountInformationAdapter getAdapter() {
        return (DepositAccountInformationAdapter) super.getAdapter();
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }

    @Override
    public RecyclerView.Adapter createAdapter(){
        // Falls back to a default account when the view model has none yet; shouldShowAtdf is
        // evaluated once here, for whichever account is used.
        Account account = accountViewModel.getAccountMutableLiveData().getValue();
        if(account == null){
            account = Account.Companion.createAccountDefault();
        }

        BaseRecyclerAdapterV2 depositAccountInfoAdapter =
                new DepositAccountInformationAdapter(getContext(), account, stopPaymentUseCase, accountViewModel.shouldShowAtdf(account));
        depositAccountInfoAdapter.setClickListener(new DepositAccountInformationHolderClickListener(getActivity()));

        return depositAccountInfoAdapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            // Optional: the host does not have to implement Listener.
            listener = (Listener) context;
        }
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        if(getActivity() != null) {
            // Taken from the activity, so it is shared with other fragments that ask that activity
            // for AccountViewModel.
            accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accounts_details_deposit_account, container, false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        accountViewModel.detach(this);
    }

    @Override
    public void onRecyclerViewScroll(boolean isVisible) {
        super.onRecyclerViewScroll(isVisible);
        // Forwards scroll visibility to the host; listener is non-null only when the host
        // implements Listener.
        listener.onFragmentListScroll(isVisible);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept in a field on this instance; onViewCreated restores it only for a saved state on
        // the same instance.
        listState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null && listState != null) {
            getLayoutManager().onRestoreInstanceState(listState);
        }

        cardContainer = view.findViewById(R.id.card_container);

        RecyclerView recyclerView = getRecyclerView();
        // The header scroll listener is added only when the layout has card_container.
        if(cardContainer != null){
            recyclerView.addOnScrollListener(new DepositAccountHeaderScrollListener(this));
        }

        // First rebuild from the account the adapter was created with, before any observer fires.
        getAdapter().reset();

        if (accountViewModel != null) {
            accountViewModel.getAccountDetailMutableLiveData().observe(this, (account) -> {
                // -1 means the adapter has no view-model header row, and then the detail is not
                // placed; otherwise it replaces the item at that index.
                int headerIndex = getAdapter().indexOfViewModelHeader();
                if (headerIndex != -1) {
                    getAdapter().setRequestedItem(
                            headerIndex,
                            (AccountDetailDeposit) account
                    );
                }

                if(getAdapter() != null) {
                    getAdapter().reset();
                }
            });

            accountViewModel.getAccountWithdrawPurchaseLimitsLiveData().observe(this,  (result) -> {
                // A missing result is ignored and the previous limits stay shown; the adapter shows
                // the ABM (withdrawal) and POS (purchase) limits.
                if (result != null) {
                    // A non-null result replaces the adapter's limits and rebuilds the list.
                    getAdapter().setDepositLimits(result);

                    if(getAdapter() != null) {
                        getAdapter().reset();
                    }
                }
            });

            accountViewModel.getChangeAccountTypeConversionLiveData().observe(
                    this, this::setupConvertToHighInterestChequingInformation
            );

            accountViewModel.getAccessToDepositedFundsContent().observe(
                    this, this::setupDepositedFundsInformation
            );
        }
    }

    /**
     * Shows or hides the conversion to high interest chequing rows, then rebuilds the list.
     */
    public void setupConvertToHighInterestChequingInformation(Boolean eligible) {
        // Boolean.TRUE.equals turns null into false, so a missing value hides the rows just as
        // false does.
        getAdapter().setChangeAccountTypeEligibility(Boolean.TRUE.equals(eligible));
        getAdapter().reset();
    }

    /**
     * Hands the access to deposited funds content to the list, then rebuilds it.
     */
    public void setupDepositedFundsInformation(AccessToDepositFundData data) {
        // The data is handed over as received, then the list is rebuilt to show it.
        getAdapter().setAccessToDepositFundData(data);
        getAdapter().reset();
    }
}
