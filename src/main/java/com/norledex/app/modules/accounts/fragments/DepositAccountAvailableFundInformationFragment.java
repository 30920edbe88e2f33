/*
 * Shows a deposit account's available-fund information as a recycler list whose adapter is built
 * from an account and its deposit detail. The fragment starts with a default account and an empty
 * detail, picks up the activity-scoped account view model when view models attach, and in
 * onViewCreated observes that model's account and account-detail live data. Each new value is
 * pushed into the adapter, which is then reset. The list's layout state is captured on save and
 * reapplied on a later view creation that receives a saved bundle.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.DepositAccountAvailableFundInformationAdapter;
import com.norledex.app.modules.accounts.listeners.DepositAccountInformationHolderClickListener;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.tools.system.ViewModelProviders;

public class DepositAccountAvailableFundInformationFragment extends RecyclerBaseFragment {

    public static final String TAG = DepositAccountAvailableFundInformationFragment.class.getName();
    public Account account;
    public AccountViewModel accountViewModel;
    public Parcelable listState;
    public AccountDetailDeposit accountDetail;

    /**
     * These defaults give createAdapter a non-null account unless a caller sets the public field
     * to null.
     */
    public DepositAccountAvailableFundInformationFragment() {
        account = Account.Companion.createAccountDefault();
        accountDetail = new AccountDetailDeposit();
    }

    @Override
    public DepositAccountAvailableFundInformationAdapter getAdapter() {
        return (DepositAccountAvailableFundInformationAdapter) super.getAdapter();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // With no account there is no adapter, so getAdapter returns null and the null checks in
        // onViewCreated skip every update.
        if(account == null){
            return null;
        }
        else{
            DepositAccountAvailableFundInformationAdapter depositAdapter = new DepositAccountAvailableFundInformationAdapter(getContext(), account, accountDetail);
            depositAdapter.setClickListener(new DepositAccountInformationHolderClickListener(getActivity()));
            return depositAdapter;
        }
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        // When the fragment has no activity, accountViewModel stays null and onViewCreated
        // registers no observers.
        if(getActivity() != null) {
            accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_account_available_fund_information, container, false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        accountViewModel.detach(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the account id goes into the bundle, while the deposit detail is stored as a whole
        // object.
        outState.putSerializable("KEY_ACCOUNT", account.getAccountId());
        outState.putSerializable("ACCOUNT_DETAIL", accountDetail);
        super.onSaveInstanceState(outState);
        // Layout manager state is kept in a field rather than in the bundle, so it lasts only as
        // long as this fragment instance.
        listState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restoring needs both a saved bundle and a previously captured field value.
        if (savedInstanceState != null && listState != null) {
            getLayoutManager().onRestoreInstanceState(listState);
        }
        if(getAdapter() != null) {
            getAdapter().reset();
        }

        if (accountViewModel != null) {
            // The observer follows this fragment's lifecycle, and its value is cast to
            // AccountDetailDeposit.
            accountViewModel.getAccountDetailMutableLiveData().observe(this,  (account) -> {
                if(getAdapter() != null) {
                    ((DepositAccountAvailableFundInformationAdapter)getRecyclerView().getAdapter()).setAccountDetailDeposit((AccountDetailDeposit) account);
                    // reset runs after the setter so the adapter works with the new value.
                    getAdapter().reset();
                }
            });

            accountViewModel.getAccountMutableLiveData().observe(this,  (account) -> {
                if(getAdapter() != null) {
                    ((DepositAccountAvailableFundInformationAdapter)getRecyclerView().getAdapter()).setAccount(account);
                    getAdapter().reset();
                }
            });
        }
    }
}
