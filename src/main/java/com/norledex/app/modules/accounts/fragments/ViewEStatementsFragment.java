/*
 * Lets the user pick the month and year of an account statement and opens the downloaded PDF in an
 * external viewer. onCreate rebuilds the account from the id that createArgs put in the arguments
 * and gets an activity-scoped view model; for credit cards on one build variant, it asks the view
 * model for banner data. onViewCreated asks the account rules to fill the start and end calendars,
 * fills both spinners, preselects the end date, and shows an info card only when several account
 * and feature conditions all hold. The toolbar buttons and the card send their clicks to
 * ViewEStatementsClickListener with different indices. Network results return through
 * onCompleteServiceRequest, which opens the file only for request code 300 with status 200.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.adapters.SimpleSpinnerAdapter;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.tools.BurntToast;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.SupportUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import observers2.ObserverDispatcher;

/**
 * This fragment lets the user select the month and year of an e-Statement
 * and requests the download of its PDF file.
 *
 */
@AndroidEntryPoint
public class ViewEStatementsFragment extends ViewEStatementsBaseFragment implements FragmentServiceResultListener, ChatBotContext {

    public Account account;
    public SpinnerComponentView monthSpinner;
    public SpinnerComponentView yearSpinner;
    public ComposeView alertContainer;

    /**
     * Both calendars start as the current time, and the account rules then overwrite them in
     * onViewCreated; endCalendar decides which month and year are preselected.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;
    public LinearLayout supportHubEntryPointCard;
    public DataDisplayRowComponent supportHubEntryPoint;
    public ViewEStatementsViewModel viewModel;

    /**
     * Only the account id is stored, so onCreate must find the account again through
     * AccountsManager.
     */
    public static Bundle createArgs(Account account) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account.getAccountId());
        return bundle;
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        inflater.inflate(R.layout.fragment_accounts_details_e_statements, viewGroup, true);
    }

    @Override
    public String getDescriptionTitle() {
        // The general heading is the default; credit card accounts get their own heading, and the
        // null checks let this run before the account is resolved.
        String title = getString(R.string.myaccounts_details_heading_view_estatements);
        if(account != null && account.getType() != null && AccountType.CREDIT_CARD.equals(account.getType())){
            title = getString(R.string.myaccounts_details_credit_card_heading_view_estatements);
        }
        return title;
    }

    @Override
    public void makeServiceRequest(final NetworkRequest request, final int requestId) {
        // Sends the request through the InitiatorFragment attached to the host activity's support
        // fragment manager, so getActivity must be non-null when this is called.
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(request, requestId);
    }

    @Override
    public void onCompleteServiceRequest(final int status, final int code, final Request request, final Response response) {
        // Other request codes are ignored. For code 300 the download action is tracked whatever
        // the status, but the file is opened only on status 200.
        if (code == 300) {
            BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementDownloadAction(account.getType().code);
            if (status == 200) {
                final File file = response.getResult(File.class);
                try {
                    // Turns the downloaded file into a Uri through the configured file provider;
                    // the read-permission flag lets the viewer app open it. Any exception on this
                    // path, such as no app that handles PDFs, shows a toast instead.
                    final Uri uri = SupportUtils.getFilePath(getContext(), BANKING.getConfig().getFileProvider(), file);
                    final Intent pdfViewerIntent = new Intent(Intent.ACTION_VIEW);
                    pdfViewerIntent.setDataAndType(uri, "application/pdf");
                    pdfViewerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(pdfViewerIntent);
                } catch (Exception e) {
                    BurntToast.makeText(getActivity(), R.string.myaccounts_view_estatement_pdf_reader_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dfaActivityClass = AccountDfaHelperActivity.class;
        final String accountId = getArguments() != null ? getArguments().getString("account") : null;
        account = AccountsManager.getInstance().getAccount(accountId);
        // Scoping to requireActivity shares one view model instance across fragments of the same
        // activity and keeps it alive when this fragment is recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(ViewEStatementsViewModel.class);
        if (getResources().getBoolean(R.bool.build_variant_cibc) && AccountType.CREDIT_CARD.equals(account.getType())) {
            viewModel.fetchBannerData();
        }
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent toolbar) {
        setRightButtonLabel(getString(R.string.Continue));
        setLeftButtonLabel(getString(R.string.cancel));
        setRightButtonListener(new ViewEStatementsClickListener(this, 0));
        setLeftButtonListener(new ViewEStatementsClickListener(this, 1));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        // The rules fill startCalendar and endCalendar in place and return the year labels that
        // the year spinner shows.
        final String[] years = BANKING.getRules().getAccountRules().setViewEStatementPeriodCalendarStartAndEnd(startCalendar,endCalendar,account);
        final SimpleSpinnerAdapter<String> monthAdapter = new SimpleSpinnerAdapter<>(Arrays.asList(new DateFormatSymbols(LocaleUtils.getLocale()).getMonths()));
        final SimpleSpinnerAdapter<String> yearAdapter = new SimpleSpinnerAdapter<>(Arrays.asList(years));
        monthSpinner = view.findViewById(R.id.month_spinner);
        monthSpinner.setAdapter(monthAdapter);
        // Calendar.MONTH counts from zero, and so do the month names from DateFormatSymbols, so
        // the end month is used directly as the spinner position.
        monthSpinner.getSpinner().setSelection(endCalendar.get(Calendar.MONTH));

        yearSpinner = view.findViewById(R.id.year_spinner);
        yearSpinner.setAdapter(yearAdapter);
        // The year is matched by its text, so the end year is turned into a string and looked up
        // among the adapter's labels.
        yearSpinner.getSpinner().setSelection(yearAdapter.getItems().indexOf(String.valueOf(endCalendar.get(Calendar.YEAR))));

        supportHubEntryPointCard = view.findViewById(R.id.support_hub_entry_point_card);
        supportHubEntryPoint = view.findViewById(R.id.support_hub_entry_point);
        // The card is shown only when the feature flag is on, the product code contains the given
        // token, the user is the primary cardholder and the customer rules report no warm card;
        // otherwise it is GONE.
        if (BANKING.getRules().hasFeature("CostcoMastercardEstatementsBanner")
                && account.getProduct() != null
                && account.getProduct().code != null
                && account.getProduct().code.contains("COSTCO_MASTERCARD")
                && account.getDetails() != null
                && account.getDetails().cardHolderType == AccountQuickDetails.CardHolderType.PRIMARY
                && !BANKING.getRules().getCustomerRules().isWarmCard()) {
            supportHubEntryPointCard.setVisibility(View.VISIBLE);
            supportHubEntryPoint.setSecondaryDataText(AppConfigHelper.getCostcoMastercardEconsentBannerContent());
            // Pads the row by 12dp, converted to pixels, for three of the arguments and 0 for the
            // third.
            supportHubEntryPoint.setInnerContainerPadding(DrawingUtils.getPxFromDp(getContext(), 12),
                    DrawingUtils.getPxFromDp(getContext(), 12),
                    0,
                    DrawingUtils.getPxFromDp(getContext(), 12));
            supportHubEntryPoint.setRowIconResource(R.drawable.ic_landing_info);
            supportHubEntryPointCard.setOnClickListener(new ViewEStatementsClickListener(this, 2));
        } else {
            supportHubEntryPointCard.setVisibility(View.GONE);
        }

        // Accounts with yearly statements hide the month spinner, so the user chooses a year only.
        if(account.hasCapability(Capabilities.VIEW_TRANSACTIONS_YEARLY)) {
            monthSpinner.setVisibility(View.GONE);
        }
        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementState();
        // Tags this screen with the online-statements page key for the chat bot.
        ChatBotContextualHelperKt.applyChatBotContextPage(this, requireActivity(), "accounts.online-statements");

        alertContainer = view.findViewById(R.id.alertContainer);
        // Observing with the view lifecycle owner stops UI-state updates once the view is
        // destroyed; ObserverDispatcher sends them back to this fragment under index 9.
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
    }

    @Override
    public void setupFragment(View rootView) {
        super.setupFragment(rootView);
        // Turns on the back button after the base fragment's own setup has run.
        setHasBackButton(true);
    }
}
