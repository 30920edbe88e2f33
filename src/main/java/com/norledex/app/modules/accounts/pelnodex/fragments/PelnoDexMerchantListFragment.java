/*
 * Shows the list of merchants that keep this credit card on file, inside the header frame supplied
 * by PelnoDexBaseFragment. The host activity supplies the selection, click and learn-more
 * listeners. onViewCreated reads the activity-scoped PelnoDexViewModel, which it shares with the
 * other card-on-file screens, and builds the header frame. It then wires a
 * PelnoDexMerchantListPresenter to the list view and fills it with the view model's merchants.
 * Selections made elsewhere reach the list through the observed selected-merchant LiveData.
 * onStart and onStop move accessibility between the account details screen and this fragment.
 */
package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPelnodexMerchantListBinding;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.pelnodex.adapters.PelnoDexMerchantListAdapter;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantListPresenter;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexClickListener;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexFrameGenerator;
import com.norledex.app.modules.accounts.listeners.PelnoDexLearnMoreListener;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import app.pelnodex.ui.PelnoDexMerchantListClickListener;

/**
 * Creates the {@link PelnoDexMerchantListFragment} view, which displays the list of merchants
 * that hold the Credit Card's details on file.
 */
public class PelnoDexMerchantListFragment extends PelnoDexBaseFragment
{
    public FragmentPelnodexMerchantListBinding binding;
    public PelnoDexMerchantListPresenter presenter;
    public PelnoDexViewModel viewModel;
    public PelnoDexMerchantListPresenter.SelectMerchantListener selectMerchantListener;
    public PelnoDexClickListener clickListener;
    public PelnoDexLearnMoreListener learnMoreListener;
    public CardManagementHelper cardManagementHelper;
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;

    @Override
    public void onAttach( @NonNull Context context )
    {
        super.onAttach( context );
        // Casting the context to SelectMerchantListener throws ClassCastException when the host
        // does not implement it. The presenter receives this listener later in onViewCreated.
        this.selectMerchantListener = (PelnoDexMerchantListPresenter.SelectMerchantListener) context;
        // The activity must implement PelnoDexLearnMoreListener; the cast fails on attach
        // otherwise.
        this.learnMoreListener = (PelnoDexLearnMoreListener) getActivity();
    }

    /**
     * Handles when the modal is cancelled.
     * Resets the {@link PelnoDexViewModel}.isPelnoDexMerchantListVisible property to false and closes the fragment.
     */
    @Override
    public void onCancel( @NonNull DialogInterface dialog )
    {
        // Both fields are assigned in onViewCreated, and clickListener is cleared in
        // onDetachViewModels. A cancel outside that window leaves the visibility flag unchanged
        // and skips the close callback.
        if ( this.viewModel != null && this.clickListener != null )
        {
            this.viewModel.setPelnoDexMerchantListVisible( false );
            this.clickListener.onClosePelnoDexFragmentTablet();
        }
        super.onCancel( dialog );
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        super.onCreateView( inflater, container, savedInstanceState );
        // The content is inflated into the frame's container and attached there. The frame root,
        // not the content root, is returned as the fragment's view.
        this.binding = FragmentPelnodexMerchantListBinding.inflate( inflater, getFrameBinding().container, true );
        this.cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The activity-derived listeners are dropped on detach so the fragment no longer
        // references the activity. learnMoreListener is also cleared in onDetachViewModels.
        this.selectMerchantListener = null;
        this.learnMoreListener = null;
    }

    @Override
    public void onDetachViewModels()
    {
        super.onDetachViewModels();
        this.clickListener = null;
        this.learnMoreListener = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Account details are hidden from accessibility while this fragment is started, so
        // assistive navigation stays inside the modal. onStop restores only the account details
        // side.
        this.cardManagementHelper.setAccountDetailsAccessibility( getActivity(), false );
        this.cardManagementHelper.setCardManagementFragmentAccessibility( getActivity(), PelnoDexMerchantListFragment.class, true );
    }

    @Override
    public void onStop()
    {
        super.onStop();
        this.cardManagementHelper.setAccountDetailsAccessibility( getActivity(), true );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // The activity must implement PelnoDexClickListener or this cast throws.
        this.clickListener = (PelnoDexClickListener) getActivity();
        this.viewModel = ViewModelProviders.of( requireActivity() ).get( PelnoDexViewModel.class );
        // The observer's owner is the fragment, not its view lifecycle, so a recreated view would
        // add a second observer without this removal. The null check on the presenter guards
        // deliveries that arrive before the presenter field is set.
        this.viewModel.getSelectedPelnoDexMerchant().removeObservers( this );
        this.viewModel.getSelectedPelnoDexMerchant().observe( this, merchant -> {
            if ( this.presenter != null && merchant != null )
            {
                this.presenter.setSelectedMerchant( merchant );
            }
        } );

        // The null check covers only a missing activity. A host of any other type makes this cast
        // throw.
        final AccountDetailsCreditCardActivity accountDetailsActivity = (AccountDetailsCreditCardActivity) getActivity();
        if ( accountDetailsActivity != null )
        {
            this.panelStateManipulator = accountDetailsActivity.getPanelStateManipulator();
        }

        // getAccount() must already be non-null here. Both the frame title data and the action bar
        // description read it.
        getFrameBinding().setModel( new PelnoDexFrameGenerator( this.viewModel.getAccount().getDisplayName(),  this.viewModel.getAccount().getAccountNumber() )
                .preparePelnoDexFrame( R.string.myaccounts_cardmanagement_pelnodex_header,
                                         DisplayUtils.isPhoneLayout( getContext() ),
                                         new PelnoDexMerchantListClickListener( this, 1 ) ) );
        // The integer passed to PelnoDexMerchantListClickListener picks the action; 1 is used
        // for the frame's back control and 0 for Learn More.
        this.binding.pelnoDexMerchantListLearnMore.setOnClickListener( new PelnoDexMerchantListClickListener( this, 0 ) );

        // Order matters. The list view is set before initialize(), and setMerchantList uses the
        // adapter without a null check, so it must come last.
        this.presenter = new PelnoDexMerchantListPresenter();
        this.presenter.setListView( this.binding.pelnoDexMerchantList );
        this.presenter.setSelectMerchantListener( selectMerchantListener );
        this.presenter.initialize();
        final PelnoDexMerchantListAdapter adapter = this.presenter.getAdapter();
        if ( adapter != null )
        {
            this.presenter.getListView().setFastScrollEnabled( adapter.isFastScrollEnabled() );
        }
        // The view model never hands out a null list; a null passed to its setter becomes an empty
        // ArrayList.
        this.presenter.setMerchantList( this.viewModel.getPelnoDexMerchants() );

        setActionBarContentDescription( this.viewModel.getAccount() );
        requestFocusToFirstViewElement();
    }
}
