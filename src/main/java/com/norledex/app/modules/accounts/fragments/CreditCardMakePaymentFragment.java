/*
 * Offers credit-card payment choices built from the parent's AccountDetailsViewModel and passes
 * the chosen amount and label to the hosting activity to start a transfer. The host context must
 * implement Listener: onAttach casts to it and onDetach clears it. onViewCreated fetches the
 * shared view model before building the rows, because buildPaymentOptions and formatAmount read
 * it. It then hands the rows to a presenter that reports presses back through
 * onMakePaymentRowPressed, which shows a modal warning for type 3, ignores 0 and sends any other
 * type to launchTransferForOption.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetro.callbacks.DispatchingClickListener;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCreditCardMakePaymentBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.CreditCardMakePaymentInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.CreditCardMakePaymentListPresenter;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.system.ViewModelProviders;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CreditCardMakePaymentFragment extends BaseFragment implements CreditCardMakePaymentInteractionListener
{

    /**
     * Host activity callback; non-null only between onAttach and onDetach.
     */
    public Listener listener;

    /**
     * Shared with the parent fragment and null until onViewCreated, so the option builders must
     * not run earlier.
     */
    public AccountDetailsViewModel viewModel;


    /**
     * Payment Options could be: amountDue, currentBalance, minBal, other.
     *
     * @param option 1 for amountDue, 2 for min Bal, 3 for current bal.
     */
    public final void launchTransferForOption( int option )
    {

        // option is 1-based and indexes whichever rows were built, so positions shift when a row
        // is skipped; when the amount-due row is omitted, option 1 picks the next row present.
        ArrayList<TitleSubtitleValueData> onPopupOptions = buildPaymentOptions();
        ValueGetter.Text valueGetter = onPopupOptions.get( option - 1 ).getValue().getTextInfo();
        // When the chosen row's value has no text info, the amount passed on is null; the
        // other-amount row is built with no value at all.
        CharSequence amount = valueGetter != null ? valueGetter.getText() : null;

        // The list is rebuilt, so the same index names the same row only while the view model
        // stays unchanged between the two builds.
        CharSequence fieldLabel = buildPaymentOptions().get( option - 1 ).getTitle().getTextInfo().getText();
        listener.launchTransferFund( amount, fieldLabel, Boolean.FALSE );
        // The make-payment state is cleared in the view model before this fragment dismisses.
        viewModel.setMakePaymentVisible( false );
        this.dismiss();
    }

    public final CharSequence formatAmount( BigDecimal amount )
    {
        // A null amount shows the not-available text; cross-border accounts are formatted as USD,
        // and others use the default currency format.
        if( amount == null ) {
            return SERVICES.getFormat().getDescriptionNotAvailable();
        } else if( viewModel.isCrossBorderAccount() ) {
            return CurrencyUtils.formatCurrencyForCrossBorder( amount, "USD" );
        } else {
            return CurrencyUtils.formatCurrency( amount );
        }
    }

    public final ArrayList<TitleSubtitleValueData> buildPaymentOptions()
    {

        ArrayList<TitleSubtitleValueData> items = new ArrayList<>();
        // Amount due must be non-null and at least zero, so 0 still shows a row while -5 omits it;
        // the minimum and current balance rows only need a non-null value.
        if( viewModel.getCreditCardAmountDue() != null && viewModel.getCreditCardAmountDue()
                .compareTo( BigDecimal.ZERO ) >= 0 ) {
            TitleSubtitleValueData itemAmountDue = new TitleSubtitleValueData.Builder()
                    .setTitle( R.string.myaccounts_details_make_amount_due_payment_label )
                    .setValue( formatAmount( viewModel.getCreditCardAmountDue() ) )
                    .setInfoButtonVisibility( View.GONE )
                    .build();
            items.add( itemAmountDue );
        }
        if( viewModel.getCreditCardMinimumBalance() != null ) {
            TitleSubtitleValueData itemMinimumBalance = new TitleSubtitleValueData.Builder()
                    .setTitle( R.string.myaccounts_details_make_minimum_balance_payment_label )
                    .setValue( formatAmount( viewModel.getCreditCardMinimumBalance() ) )
                    .setInfoButtonVisibility( View.GONE )
                    .build();
            items.add( itemMinimumBalance );
        }

        if( viewModel.getCreditCardCurrentBalance() != null ) {
            TitleSubtitleValueData itemCurrentBalance = new TitleSubtitleValueData.Builder()
                    .setTitle( R.string.myaccounts_details_make_current_balance_payment_label )
                    .setValue( formatAmount( viewModel.getCreditCardCurrentBalance() ) )
                    .setInfoButtonVisibility( View.GONE )
                    .build();
            items.add( itemCurrentBalance );
        }

        // The other-amount row is always added last, with no value and no divider, so the list is
        // never empty.
        TitleSubtitleValueData itemOtherAmount = new TitleSubtitleValueData.Builder()
                .setTitle( getString( R.string.myaccounts_details_make_other_amount_payment_label ) )
                .setDividerVisibility( View.GONE )
                .build();

        items.add( itemOtherAmount );
        return items;
    }

    @Override
    public void onAttach( @NonNull Context context )
    {
        super.onAttach( context );
        // Throws ClassCastException when the host context does not implement Listener.
        this.listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        FragmentCreditCardMakePaymentBinding binding = FragmentCreditCardMakePaymentBinding.inflate( inflater, container, false );
        // Only the root of the binding is used; views are later found by id.
        return binding.getRoot();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onMakePaymentRowPressed( int type )
    {
        if( type == 3 ) {
            ErrorManager manager = ErrorManager.Companion.getInstance();
            // The message is the error manager's formatted text for that API error code.
            String cantMakePayment = manager.getFormattedApiError("7140");
            SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                    .addMessage( cantMakePayment )
                    .addButton( R.id.positive, R.string.ok, 0 )
                    .enableFlagModal()
                    .create();
            fragment.setRightButtonListener( new DispatchingClickListener(
                    21,
                    this,
                    fragment
            ) );
            // Any earlier alert under the same tag is dismissed first, so repeated presses leave
            // only one warning on screen.
            AlertFragmentFactory.dismissPreviousMessage( getParentFragmentManager(), "CURRENT_BALANCE_WARNING" );
            fragment.show( getParentFragmentManager(), "CURRENT_BALANCE_WARNING" );
        } else if( type != 0 ) {
            launchTransferForOption( type );
        }
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Scoped to the parent, so this panel and its parent read and write the same state.
        this.viewModel = ViewModelProviders.ofParent( this ).get( AccountDetailsViewModel.class );
        RecyclerView paymentOptionsListView = view.findViewById( R.id.credit_card_payment_options_list );
        ArrayList<TitleSubtitleValueData> paymentOptions = buildPaymentOptions();
        CreditCardMakePaymentListPresenter presenter = new CreditCardMakePaymentListPresenter( this.getContext(), this, paymentOptions );
        presenter.setRecyclerView( paymentOptionsListView );
        presenter.initialize();
        // listener is already set here, because onAttach runs before onViewCreated.
        listener.trackStateMakeAPayment();
    }

    /**
     * Implemented by the host activity: launchTransferFund receives the chosen amount, which can
     * be null, and the row title, and trackStateMakeAPayment is called each time this view is
     * created.
     */
    public interface Listener {
        void launchTransferFund( CharSequence amount, CharSequence fieldLabel, Boolean OBT );

        void trackStateMakeAPayment();
    }
}
