/*
 * Shows a confirmation screen for a transfer, a bill payment or an upcoming transaction, either
 * embedded or as a dialog. onCreate reads the confirmed item from the arguments bundle, keyed by a
 * ConfirmationType name, and sets the type and title from it. inflateContent picks the layout by
 * that type, and onViewCreated binds the component views and fills them through
 * populateTransactionDetails. Product offers are requested under a tag derived from the item's
 * class in onCreate and again in onResume. The offer teaser is filled when that service call
 * completes, and a host activity that implements DialogCancelListener is told when the dialog is
 * cancelled.
 */
package com.norledex.app.modules.movemoney.shared;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import bank.app.banking.base.common.FeatureToggles;
import bank.app.banking.base.common.screens.ConfirmationScreen;
import bank.app.banking.base.common.ui.masthead.BankingMastheadConfiguration;
import bank.app.chat.session.OmniChatSession;
import bank.app.ebanking.accounts.AccountManager;
import bank.app.ebanking.models.OffersResult;
import bank.app.ebanking.models.receivers.Receiver;
import bank.app.framework.dialogs.BaseDialogFragment;
import bank.app.framework.masthead.config.MastheadConfiguration;
import bank.app.framework.service.listeners.ServiceResponseListener;
import bank.app.framework.service.requests.ServiceRequest;
import bank.app.framework.service.responses.ServiceResponse;
import bank.app.modules.movemoney.shared.callbacks.ConfirmationDoneListener;
import bank.app.modules.movemoney.shared.callbacks.ConfirmationPositiveListener;
import bank.app.tools.AccessibilityUtils;
import bank.app.utils.AppConfig;
import bank.app.utils.common.DeviceUtils;
import bank.app.utils.common.StringUtils;
import bank.app.utils.html.HtmlFormatter;
import b.k.a.a.j6;
import b.k.a.a.s7;
import b.k.a.a.t;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.types.Frequency;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.u3;

public class AbstractConfirmationFragment extends BaseDialogFragment
        implements ServiceResponseListener, ConfirmationScreen {

    /**
     * The names of UPCOMING_TRANSACTION, TRANSFER and PAYMENT double as the argument keys that
     * onCreate looks for.
     */
    public enum ConfirmationType {
        UPCOMING_TRANSACTION,
        TRANSFER,
        PAYMENT,
        BACK_BUTTON
    }

    /**
     * Set in onCreate from a string resource and handed back unchanged by getDialogTitle.
     */
    public String title;
    /**
     * Left null when the arguments hold none of the three keys; inflateContent, onViewCreated and
     * getSubtitle all branch on it.
     */
    public ConfirmationType type;
    /**
     * The deserialized argument, cast to UpcomingTransaction, Transfer or Payment according to
     * type; its class also chooses the offers tag.
     */
    public Object confirmedItem;

    /**
     * These views are looked up in onViewCreated, so populateTransactionDetails can only run after
     * that; referenceNumberView and frequencyEndView are null-checked in places because a layout
     * may lack them.
     */
    public CurrencyComponentView amountView;
    public DateComponentView dateView;
    public ReceiverComponentView fromView;
    public ReceiverComponentView toView;
    public FrequencyComponentView frequencyView;
    public FrequencyEndComponentView frequencyEndView;
    public TextView referenceNumberView;
    public View rootView;
    public OfferTeaser offerTeaser;

    /**
     * Set only when the attached context implements DialogCancelListener, and cleared in onDetach
     * so a detached fragment keeps no reference to the activity.
     */
    public DialogCancelListener listener;

    public interface DialogCancelListener {
        void onDialogCancelled();
    }

    @Override
    public void setupButtonBar(ButtonBarComponent buttonBarComponent) {
        setButtonText(R.id.negative, getString(R.string.done_button_accounts));
        setButtonListener(R.id.negative, new ConfirmationDoneListener(this));
        View.OnClickListener positiveListener = getButtonListener(R.id.positive);
        setButtonText(R.id.positive, getButtonText(R.id.positive));
        if (positiveListener == null) {
            setButtonListener(R.id.positive, new ConfirmationPositiveListener(this));
        }
    }

    @Override
    public MastheadConfiguration getMastheadConfiguration() {
        // Built anew on every call, so the back and navigation flags reflect whatever
        // onSetupEmbedded or onSetupDialog last set, and chat availability is read at that moment.
        BankingMastheadConfiguration menuConfiguration = new BankingMastheadConfiguration();
        menuConfiguration.navigationEnabled = navigationEnabled;
        menuConfiguration.backEnabled = backEnabled;
        menuConfiguration.menuResId = R.menu.menu_masthead_actionbar;
        menuConfiguration.homeEnabled = true;
        menuConfiguration.chatAvailable = OmniChatSession.isAvailable();
        return menuConfiguration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys are tested in the order upcoming, transfer, payment, and the first match wins.
        // getArguments must be non-null here.
        if(this.getArguments().containsKey(ConfirmationType.UPCOMING_TRANSACTION.name())){

            type=ConfirmationType.UPCOMING_TRANSACTION;
            confirmedItem = getArguments().getSerializable(ConfirmationType.UPCOMING_TRANSACTION.name());

            // A PAYMENT category selects the payment title; every other category selects the
            // transfer title.
            int titleId  = ((UpcomingTransaction)confirmedItem).getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT ?
                    R.string.upcomingtransactions_confirmation_delete_upcoming_payment : R.string.upcomingtransactions_confirmation_delete_upcoming_transfer;
            title = getString(titleId);
        }
        else if(this.getArguments().containsKey(ConfirmationType.TRANSFER.name())){

            type=ConfirmationType.TRANSFER;
            confirmedItem = getArguments().getSerializable(ConfirmationType.TRANSFER.name());
            title = getString(R.string.transferfunds_confirmation_transfer_confirmed);
        }
        else if(this.getArguments().containsKey(ConfirmationType.PAYMENT.name())){

            type=ConfirmationType.PAYMENT;
            confirmedItem = getArguments().getSerializable(ConfirmationType.PAYMENT.name());
            title = getString(R.string.payment_confirmed_message);
        }

        // Runs after confirmedItem is assigned because getConfirmationTag depends on its class.
        refreshOffers();
        helperActivityClass = ParityDfaHelperActivity.class;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Consumes only the first event of a back press (repeat count 0) and only on tablets;
        // every other key returns false and is left to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.getRepeatCount() == 0
                && DeviceUtils.isTablet(getContext())) {
            closeDialog();
            closeDialog();
            return true;
        }
        return false;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // The shared header frame goes in first because the content is inflated into its
        // R.id.container child, which that layout must provide.
        inflater.inflate(R.layout.fragment_base_dialog_header_icon_temp_nonprimary, container, true);
        inflateContent(inflater, (ViewGroup) container.findViewById(R.id.container));
    }

    @Override
    public String getScreenName() {
        // Requires the hosting activity to be a ParityActivity; any other activity makes this cast
        // throw.
        return getString(((ParityActivity)getActivity()).getFeatureInfo().titleResId);
    }

    @Override
    public String getDialogTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        boolean screenReaderOn = AccessibilityUtils.isScreenReaderOn(getActivity());

        // The bill-payment subtitle is used only for a payment while a screen reader is on; every
        // other case gets the generic confirmed subtitle.
        return type != null && screenReaderOn && type == ConfirmationType.PAYMENT
                ? getString(R.string.billpayment_subtitle_text_confirmation)
                : getString(R.string.confirmation_subtitle_confirmed);
    }

    @Override
    public void onSetupEmbedded(View customView) {
        // The net result when embedded is that back is disabled and close is enabled.
        backEnabled = true;
        backEnabled = false;
        closeEnabled = true;
    }

    @Override
    public void onSetupDialog(Dialog dialog, View customView) {
        // Android requires requestFeature before the window content is set, so the title bar is
        // removed during setup. In dialog form both back and close are disabled.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        backEnabled = false;
        backEnabled = false;
        closeEnabled = false;
    }

    @Override
    public void inflateContent(LayoutInflater inflater, ViewGroup container) {
        int layoutId;
        // Only an upcoming transaction uses the cancel layout; every other type shares
        // fragment_abstract_confirmation.
        switch (type) {
            case UPCOMING_TRANSACTION:
                layoutId = R.layout.fragment_upcomingtransactions_confirmation_cancel;
                break;
            case TRANSFER:
                layoutId = R.layout.fragment_abstract_confirmation;
                break;
            case PAYMENT:
                layoutId = R.layout.fragment_abstract_confirmation;
                break;
            case BACK_BUTTON:
                layoutId = R.layout.fragment_abstract_confirmation;
                break;
            default:
                layoutId = R.layout.fragment_abstract_confirmation;
                break;
        }
        inflater.inflate(layoutId, container, true);
    }

    /**
     * Prefers the AccountManager's Account with the receiver's id. Otherwise the receiver itself
     * is cast to Account, so a null receiver yields null and a non-Account receiver unknown to the
     * manager throws ClassCastException.
     */
    public final Account resolveAccount(Receiver accountReceiver)  {
        Account account;
        if (accountReceiver != null
                && AccountManager.getInstance().findAccount(accountReceiver.getId()) != null) {
            account = AccountManager.getInstance().findAccount(accountReceiver.getId());
        } else {
            account = (Account) accountReceiver;
        }
        return account;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DialogCancelListener) {
            // Stored only when the host opts in; a host that doesn't implement the interface gets
            // no cancel notification.
            listener = (DialogCancelListener) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(listener != null) {
            listener.onDialogCancelled();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onButtonClick(int dialogId) {
        // Every button id closes the dialog the same way; dialogId is not inspected.
        AbstractConfirmationFragment.this.closeDialog();
    }

    /**
     * Fills the amount, date, both receivers, the reference number, the frequency and the
     * frequency end from one TransactionModel. fromAccount goes to fromView and toAccount to
     * toView, whatever the caller passes.
     */
    public final void populateTransactionDetails(TransactionModel transactionModel, Receiver fromAccount, Receiver toAccount) {

        SimpleComponentView amount = amountView;
        CharSequence text;
        // Only USD amounts get the code appended, as the formatted amount, a non-breaking space
        // and a small "USD" rendered from HTML. Any other currency, or a missing account or code,
        // shows the formatted amount alone.
        if (transactionModel.getFromAccount() != null && transactionModel.getFromAccount().getCurrencyCode() != null
                && transactionModel.getFromAccount().getCurrencyCode().equals("USD")) {
            text = HtmlFormatter.fromHtml(transactionModel.getFormattedAmount()
                    + " &nbsp;<small>"
                    + transactionModel.getFromAccount().getCurrencyCode()
                    + "</small>");
        } else {
            text = transactionModel.getFormattedAmount();
        }
        amount.setContent(text);

        dateView.setDate(transactionModel.getStartDate());
        fromView.setReceiver(fromAccount);
        toView.setReceiver(toAccount);

        String referenceNumber = transactionModel.getReferenceNumber();
        if (referenceNumberView != null) {
            if (StringUtils.isNotEmpty(referenceNumber)) {
                int referenceNumberLength = referenceNumber.length();
                String displayedNumber = referenceNumber;
                // long reference numbers are split over two lines
                if (referenceNumberLength >= 10) {
                    // A 12-character number shows 6 characters, a break, then 6; an 11-character
                    // number splits 5 and 6; 9 characters stay on one line.
                    int half = referenceNumberLength / 2;
                    StringBuilder modNumber = new StringBuilder();
                    modNumber.append(referenceNumber, 0, half).append("<br>");
                    modNumber.append(referenceNumber.substring(half));
                    displayedNumber = modNumber.toString();
                }

                // Html.fromHtml is needed so the inserted <br> renders as a line break inside the
                // label.
                referenceNumberView.setText(Html.fromHtml(getString(R.string.confirmation_label_ref_num, displayedNumber)));
                // The spoken description uses the unsplit number read as separate digits, so the
                // visual break doesn't reach the screen reader.
                String  accessibleRefNumber = AccessibilityUtils.toSpokenDigits(referenceNumber);
                referenceNumberView.setContentDescription(getString(R.string.accessibility_reference_number) + " " + accessibleRefNumber);
            } else {
                // A null or empty reference number hides the view entirely.
                referenceNumberView.setVisibility(View.GONE);
            }
        }
        frequencyView.setFrequency(transactionModel.getFrequencyType());
        String frequencyEndText;

        // A one-time transaction hides the frequency end view and stops here. With no stop
        // condition, the end view is left as the layout left it.
        if (transactionModel.getFrequencyType() == Frequency.ONCE && frequencyEndView != null) {
            frequencyEndView.setVisibility(View.GONE);
        } else if(transactionModel.getStopCondition()== null){
            return;
        }else{
            // stop conditions by position: no end, a number of transactions, an end date
            switch (transactionModel.getStopCondition().ordinal()) {
                // Cases depend on the stop condition's enum ordinals, so reordering that enum
                // changes the branch taken. Ordinal 0 collapses an expanded end view by clicking
                // its toggle; a collapsed one has both ending rows hidden instead.
                case 0:
                    if (frequencyEndView.isExpanded) {
                        frequencyEndView.onClick(frequencyEndView.toggleView);
                        return;
                    }
                    frequencyEndView.setEndingVisibility(View.GONE, View.GONE);
                    return;
                // Ordinal 2 shows the transaction count, with a TRANSFER category using the
                // transfer wording and any other category the payment wording. The first character
                // is then upper-cased and the rest kept as is.
                case 2:
                    StringBuilder builder = new StringBuilder();
                    builder.append(transactionModel.getCategory() == UpcomingTransaction.TransactionCategory.TRANSFER
                            ? getString(R.string.billpayments_confirmation_transfer_frequency_button_num_transactions_s, transactionModel.getTransfersCount())
                            : getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s, transactionModel.getTransfersCount()));
                    frequencyEndText = builder.toString();
                    String capitalizedAfter = Character.valueOf(frequencyEndText.charAt(0)).toString().toUpperCase();
                    capitalizedAfter += frequencyEndText.subSequence(1, frequencyEndText.length());
                    frequencyEndText = capitalizedAfter;

                    if (frequencyEndView == null) {
                        return;
                    }
                    frequencyEndView.setText(frequencyEndText);
                    return;
                // Ordinal 1 shows the on-date label followed by the formatted end date.
                case 1:
                    frequencyEndText = getString(R.string.confirmation_transfer_on_date) + " " + transactionModel.getFormattedEndDate();

                    frequencyEndView.setText(frequencyEndText);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        // Offers are refreshed on every resume, not just at creation.
        super.onResume();
        refreshOffers();
        if (AppConfig.animationsEnabled) {
            // Resetting to 0 first makes the icon spin a full turn on each resume; left at 360
            // from a previous resume, animating to 360 would not move it. The turn starts after
            // 500 ms.
            headerIconView.setRotation(0f);
            headerIconView.animate()
                    .rotation(360)
                    .setStartDelay(500)
                    .start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only in dialog form, a touch outside no longer dismisses the confirmation.
        if (showsAsDialog) {
            dialog.setCanceledOnTouchOutside(false);
        }

        rootView = view;
        offerTeaser = rootView.findViewById(R.id.mto_offer_teaser);
        amountView = rootView.findViewById(R.id.amount_component);
        // Every layout used must contain these ids, and the amount and frequency end views are
        // used without null checks below.
        amountView.getContentView().setTextColor(
                getContext().getColor(R.color.text_dark));
        fromView = rootView.findViewById(R.id.from_component);
        toView = rootView.findViewById(R.id.to_component);
        dateView = rootView.findViewById(R.id.date_component);
        frequencyView = rootView.findViewById(R.id.frequency_component);
        frequencyEndView = rootView.findViewById(R.id.frequency_end_component);
        referenceNumberView = rootView.findViewById(R.id.reference_number);
        setHeaderIcon(R.drawable.confirmation_complete);

        switch (type){
            case UPCOMING_TRANSACTION:
                // Details are filled only when the upcoming item is also a TransactionModel;
                // otherwise the views keep their layout defaults.
                UpcomingTransaction upcomingTransaction = (UpcomingTransaction)confirmedItem;
                if(upcomingTransaction instanceof TransactionModel) {
                    Account fromAccount = resolveAccount(upcomingTransaction.getFromAccount());

                    if (upcomingTransaction instanceof Payment) {
                        // For a payment the payee is passed first, so it appears in fromView,
                        // which is retitled Payee and has its subtitle and detail lines hidden.
                        Receiver payeeAccount = upcomingTransaction.getToReceiver();

                        fromView.setTitle(R.string.payee);
                        populateTransactionDetails((TransactionModel) upcomingTransaction, payeeAccount, fromAccount);
                        fromView.getViews().subtitle.setVisibility(View.GONE);
                        fromView.getViews().detail.setVisibility(View.GONE);
                    } else {
                        Account toAccount = resolveAccount(upcomingTransaction.getToReceiver());
                        populateTransactionDetails((TransactionModel) upcomingTransaction, toAccount, fromAccount);
                    }

                    // This overrides the frequency that populateTransactionDetails set. A one-time
                    // item shows the "none" string; a recurring one shows, for example,
                    // "<frequency> (4 <remaining>)" using getTransfersCount.
                    if (upcomingTransaction.getFrequencyType() == Frequency.ONCE) {
                        frequencyView.setContent(getString(R.string.none));
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(getString(upcomingTransaction.getFrequencyType().getResId()));
                        stringBuilder.append(" (")
                                .append(upcomingTransaction.getTransfersCount())
                                .append(" ")
                                .append(getString(R.string.remaining))
                                .append(")");
                        frequencyView.setContent(stringBuilder.toString());
                    }
                }
                break;
            case TRANSFER:
                // Both ends of a transfer are resolved to Account objects.
                Transfer transfer = (Transfer)confirmedItem;
                fromView.setTitle(R.string.pay_from);
                toView.setTitle(R.string.transferfunds_label_to_account);
                populateTransactionDetails(transfer,
                        resolveAccount(transfer.getFromAccount()), resolveAccount(transfer.getToReceiver()));

                frequencyEndView.setTitle(R.string.confirmation_transfer_body_end_date);
                break;
            case PAYMENT:
                // The payee receiver is passed unresolved, and the cast below requires it to be a
                // Payee whose account number is shown in toView.
                Payment payment = (Payment)confirmedItem;
                toView.setTitle(R.string.payee);
                fromView.setTitle(R.string.transferfunds_label_from_account);
                frequencyEndView.setTitle(R.string.ends);
                populateTransactionDetails(payment, resolveAccount(payment.getFromAccount()), payment.getToReceiver());

                toView.getViews().subtitle.setVisibility(View.GONE);
                toView.getViews().detail.setVisibility(View.GONE);
                toView.getViews().accountNumber.setVisibility(View.VISIBLE);
                toView.getViews().accountNumber.setText(((Payee) payment.getToReceiver()).getAccount());
                // A payment's end view never shows the ending-after-a-count row.
                frequencyEndView.setmEndingOnNumberVisibility(View.GONE);

                // Runs only when the medalliaEnabled toggle is on. If t.c() is true the
                // SDK_WAS_STOPPED error message is passed to u3.e, and if t.b() is true the
                // SDK_IS_KILLED message is. Otherwise a CompletedTransaction action is submitted
                // through s7.a().a, unless session.b_4 is set.
                if(FeatureToggles.medalliaEnabled) {
                    if (!t.c()) {
                        if (!t.b()) {
                            t.a();
                            u3 session = t.a_4;
                            if (!session.b_4) {
                                s7.a().a.execute(new j6(session, "Action", "CompletedTransaction"));
                            }
                        } else {
                            MDExternalError error = new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED);
                            b.k.a.a.u3.e(error.getMessage());
                        }
                    } else {
                        MDExternalError error = new MDExternalError(MDExternalError.ExternalError.SDK_WAS_STOPPED);
                        b.k.a.a.u3.e(error.getMessage());
                    }
                }
                break;
        }
    }

    /**
     * No request is made when there is no tag, as for upcoming transactions.
     */
    public final void refreshOffers() {
        String tag = getConfirmationTag();
        if(tag != null) {
            ProductsOffersModule.Instance.updateOffers(getActivity(), new String[]{tag});
        }
    }

    /**
     * Maps the confirmed item's class to an offers tag, with Transfer checked before Payment; any
     * other class gives null.
     */
    public final String getConfirmationTag() {
        if(confirmedItem instanceof Transfer) {
            return "transfer_confirm";
        }
        else if(confirmedItem instanceof Payment) {
            return "paybills_confirm";
        }
        return null;
    }

    @Override
    public void onCompleteServiceRequest(int resultCode, int requestCode, ServiceRequest request, ServiceResponse response) {
        // Reacts only to request code 998 with result 200. The offer is then looked up again by
        // tag, and the teaser is null-checked because the response may arrive before onViewCreated
        // binds it.
        if (requestCode == 998 && resultCode == 200) {
            OffersResult offersResult = response.getResult(OffersResult.class);
            Offer offer = ProductsOffersModule.Instance.getOffer(getConfirmationTag());
            if(offerTeaser != null) {
                offerTeaser.showOffer(offer);
            }
        }
    }
}
