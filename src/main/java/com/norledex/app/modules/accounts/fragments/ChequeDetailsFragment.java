/*
 * Shows one cheque's number, account number, amount, transaction description and any service
 * charge, and opens a screen with the cheque's images. createArgs packs the transaction and only
 * the account id into a Bundle. onViewCreated reads them back, looks the account up again through
 * AccountsManager, stores the root view and then calls updateChequeDetails, which depends on that
 * stored view and on the transaction field. showChequeImages passes the same transaction to
 * ChequeImagesFragment through a ParityDfaLauncher. When the launcher opens that screen as a
 * dialog, this fragment dismisses itself and wires the new screen's back button.
 */
package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.callbacks.BadgeClickListener;
import app.ui.handlers.ActionClickListener;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.ChequeDetail;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.math.BigDecimal;

public class ChequeDetailsFragment extends BaseDialogHeaderFragment
{
    /**
     * Set from the arguments in onViewCreated; showChequeImages and updateChequeDetails both read
     * it, so neither works before the view is created.
     */
    public Transaction transaction;

    public Account account;

    /**
     * Root view kept for updateChequeDetails, which finds every component through it.
     */
    public View view;

    /**
     * Create a bundle of arguments for fragments to display details of transaction
     */
    public static Bundle createArgs( Transaction transaction, Account account )
    {
        Bundle args = new Bundle();

        args.putSerializable( "transaction", transaction );
        // Only the id is stored, and the receiving fragment looks the account up again; a null
        // account throws a NullPointerException here.
        args.putString( "account", account.getAccountId() );

        return args;
    }

    public BankingAlertManager getAlertFactory()
    {
        return BANKING.getUtilities().getAlertFactory();
    }

    public SessionInfo getSessionInfo()
    {
        return BANKING.getSessionInfo();
    }

    @Override
    public void getContentView( LayoutInflater inflater, ViewGroup container )
    {
        inflater.inflate( R.layout.fragment_accounts_details_cheque_details, container, true );
    }

    @Override
    public String getDescriptionTitle()
    {
        return getString( R.string.view_cheque );
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Points the inherited dfaActivityClass at the same helper activity that showChequeImages
        // launches with.
        dfaActivityClass = AccountDfaHelperActivity.class;
    }

    @Override
    public void onSetupHeader( final View rootView )
    {
        super.onSetupHeader( rootView );
        // Tablet layouts show no back button; every other layout gets one.
        if( DisplayUtils.isTabletLayout( getContext() ) ) {
            setHasBackButton( false );
        } else {
            // Reset the back button
            setHasBackButton( true );
        }
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        this.view = view;
        // Both keys must be present as written by createArgs; a missing transaction makes the
        // getChequeDetails call below throw.
        transaction = (Transaction) getArguments().getSerializable( "transaction" );
        String accountId = getArguments().getString( "account" );
        account = AccountsManager.getInstance().getAccount( accountId );
        ChequeDetail chequeDetails = transaction.getChequeDetails();
        updateChequeDetails( chequeDetails );

        // The view_cheque handler is installed only for customers who are not small-business
        // delegates; for delegates this code attaches no click handler.
        if( !getCustomerRules().isSmallBusinessDelegate() ) {
            view.findViewById( R.id.view_cheque ).setOnClickListener( new BadgeClickListener( this, 15 ) );
        }

    }

    public CustomerRules getCustomerRules()
    {
        return BANKING.getRules().getCustomerRules();
    }

    public void showChequeImages()
    {
        FrameworkActivity parentActivity = (FrameworkActivity) getActivity();
        ChequeDetail chequeDetails = transaction.getChequeDetails();

        // The cheque detail's id goes into the transactionId slot, which ChequeImagesFragment uses
        // to name permanently saved image files.
        Bundle args = ChequeImagesFragment
                .createArgs( account, transaction, chequeDetails.getFrontImageId(), chequeDetails.getBackImageId(), chequeDetails.getId() );

        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup( ChequeImagesFragment.class,
                args,
                AccountDfaHelperActivity.class,
                new ActivityArgsBuilder().setModule( SidePanelDrawerType.MY_ACCOUNTS.getId() ) );
        launcher.start( parentActivity );

        // Only in dialog mode does this fragment close itself and give the image screen a
        // back-button listener holding this fragment, the activity and the launcher.
        if( launcher.isDialog() ) {
            dismiss();
            // The cast relies on the launcher's dialog being the ChequeImagesFragment set up
            // above.
            ChequeImagesFragment fragmentNextScreen = (ChequeImagesFragment) launcher.getDialog();
            fragmentNextScreen.setButtonListener( R.id.back_button, new ActionClickListener( this, 3, parentActivity, launcher ) );
        }

    }

    /**
     * This method updates the cheque details
     *
     * @param details param: ChequeDetail (the cheque details should be attached in bundle while fragment initialized)
     */
    public void updateChequeDetails( ChequeDetail details )
    {
        BigDecimal amount = details.getAmount();
        CharSequence formattedAmount = CurrencyUtils.formatCurrency( amount );

        SimpleComponentView chequeNumberComponent = (SimpleComponentView) view.findViewById( R.id.cheque_component );
        chequeNumberComponent.setContent( details.getChequeNumber() );

        // This local account is found by the cheque's own account id and shadows the field loaded
        // from the arguments, so the number shown is the one for the account named in the cheque
        // details.
        Account account = AccountsManager.getInstance().getAccount( details.getAccountId() );
        String accountNumber = account.getAccountNumber();
        // Accessibility text built so screen readers read the account number one character at a
        // time instead of as one large number.
        String spellOutAccountNumber = AccessibilityUtils.toCharactersReadIndividually( accountNumber );

        SimpleComponentView accountInfoComponent = (SimpleComponentView) view.findViewById( R.id.account_component );
        accountInfoComponent.setContent( account.getAccountNumber() );
        accountInfoComponent.getContentView().setContentDescription( spellOutAccountNumber );

        SimpleComponentView amountComponent = (SimpleComponentView) view.findViewById( R.id.amount_component );
        amountComponent.setContent( formattedAmount );

        // The description comes from the transaction field, not from details, so that field must
        // be set before this method runs.
        SimpleComponentView descriptionComponent = (SimpleComponentView) view.findViewById( R.id.id_component );
        descriptionComponent.setContent( transaction.getDescription() );

        TextView chargedToTextView = (TextView) view.findViewById( R.id.charged_to_view_cheques );

        // compareTo ignores scale, so a fee of 0.00 counts as zero and hides the notice just as
        // null does, whereas equals would treat 0.00 and 0 as different.
        if( details.getServiceChargeFee() == null || details.getServiceChargeFee().compareTo( BigDecimal.ZERO ) == 0 ) {

            /*The service charge is not included in the transaction details.
             */

            chargedToTextView.setVisibility( View.GONE );
        } else {

            chargedToTextView.setVisibility( View.VISIBLE );

            CharSequence serviceCharge = CurrencyUtils.formatCurrency( details.getServiceChargeFee() );
            // The formatted fee fills the placeholder in the resource string, so a fee of 2.50
            // appears inside the message in its CurrencyUtils form.
            String displayMessage = String.format( getString( R.string.myaccounts_cheques_message_charged_to_view_cheques ), serviceCharge );

            chargedToTextView.setText( displayMessage );
        }
    }

    @Override
    public int toolbarLocation()
    {
        return 0;
    }
}
