/*
 * Shows the modal zero state telling the user that no merchants hold this card on file. The
 * content is inflated into the base class's header frame, and the header is built from the account
 * in the activity-scoped PelnoDexViewModel. The frame's back action comes from
 * createBackListener(). Starting the fragment moves focus and accessibility to the modal; stopping
 * it gives accessibility back to the account details.
 */
package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPelnodexNoMerchantsBinding;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Creates the {@link PelnoDexNoMerchantsFragment} view, which is the modalized informative screen to inform the user that they have no card on file merchants
 */
public class PelnoDexNoMerchantsFragment extends PelnoDexBaseFragment
{
    public FragmentPelnodexNoMerchantsBinding binding;
    public PelnoDexViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    /**
     * Handles when the modal is cancelled.
     * Resets the {@link PelnoDexViewModel}.isPelnoDexNoMerchantsVisible property to false.
     */
    @Override
    public void onCancel( @NonNull DialogInterface dialog )
    {
        // viewModel is set only in onViewCreated. A cancel before that point skips resetting the
        // zero-state flag but still lets the dialog cancel.
        if ( this.viewModel != null )
        {
            this.viewModel.setPelnoDexNoMerchantsVisible( false );
        }
        super.onCancel( dialog );
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        super.onCreateView( inflater, container, savedInstanceState );
        // The content is attached to the frame's container, and the frame root is returned as the
        // fragment's view.
        this.binding = FragmentPelnodexNoMerchantsBinding.inflate( inflater, getFrameBinding().container, true );
        this.cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Focus moves to the zero-state content before account details are hidden from
        // accessibility.
        this.binding.getRoot().requestFocus();
        this.cardManagementHelper.setAccountDetailsAccessibility( getActivity(), false );
        this.cardManagementHelper.setCardManagementFragmentAccessibility( getActivity(), PelnoDexNoMerchantsFragment.class, true );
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
        // Scoping the view model to the activity means this fragment reads the same account and
        // flags as the merchant list fragment.
        this.viewModel = ViewModelProviders.of( requireActivity() ).get( PelnoDexViewModel.class );

        // Throws if no account has been set on the view model yet.
        BindingDialogHeaderIconModel model = new PelnoDexFrameGenerator( this.viewModel.getAccount().getDisplayName(), this.viewModel.getAccount().getAccountNumber() )
                .preparePelnoDexFrame( R.string.myaccounts_cardmanagement_pelnodex_header,
                                         DisplayUtils.isPhoneLayout( getContext() ),
                                         createBackListener() );

        getFrameBinding().setModel( model );
        setActionBarContentDescription( this.viewModel.getAccount() );
    }
}
