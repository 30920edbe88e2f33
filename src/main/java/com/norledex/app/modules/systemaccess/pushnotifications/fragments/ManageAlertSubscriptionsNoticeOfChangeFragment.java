/*
 * Shows a notice-of-change screen for a single alert mapping inside a dialog frame. The mapping,
 * the statement preferences and the selected alert methods come from an activity-level view model.
 * onViewCreated builds the header with an info action that opens product details. It wires a
 * customer-services button when statement preferences exist, or shows an "account details not
 * available" message when they are null. A presenter then fills the account list. Info and
 * customer-services actions are forwarded to the host activity through Listener, which the host
 * context is cast to on attach.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsNoticeOfChangeBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsNoticeOfChangeViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsNoticeOfChangePresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding;
import com.norledex.tools.system.ViewModelProviders;

public class ManageAlertSubscriptionsNoticeOfChangeFragment
        extends BaseFragment {
    //region--- Presenter ---
    public ManageAlertSubscriptionsNoticeOfChangePresenter noticeOfChangePresenter;
    //endregion

    //region--- other Fields ---
    public Listener listener;
    //endregion

    //region--- ViewBinding ---
    public LayoutBindingDialogDescriptionNoButtonBarBinding dialogBinding;
    public FragmentManageAlertSubscriptionsNoticeOfChangeBinding noticeOfChangeBinding;
    //endregion

    //region--- ViewModels ---
    public ManageAlertSubscriptionsNoticeOfChangeViewModel noticeOfChangeViewModel;
    //endregion

    //region--- Constructor ---
    public ManageAlertSubscriptionsNoticeOfChangeFragment() {
    }

    //endregion


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Throws ClassCastException when the host activity does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels()
    {
        super.onAttachViewModels();

        // Looked up against the host activity, so the data placed in this model before navigating
        // here is what gets shown.
        noticeOfChangeViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsNoticeOfChangeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        dialogBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(inflater, container, false);
        // The content layout is attached into the dialog's container, and the dialog root is
        // returned as the fragment's view.
        noticeOfChangeBinding = FragmentManageAlertSubscriptionsNoticeOfChangeBinding.inflate(inflater, dialogBinding.container, true);

        return dialogBinding.getRoot();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Drops the host reference once the fragment leaves the activity.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Stays null when the model has no mapping; the null is handed to the frame generator in
        // place of an info action.
        final ProductInfoClickListener productInfoClickListener;

        final String title = getString(R.string.systemaccess_push_notifications_alert_management_activate_description_title);
        final String infoContentDescription = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_reminders);

        AlertSubscriptionMapping alertSubscriptionMapping = noticeOfChangeViewModel.getMapping();
        if (alertSubscriptionMapping != null) {
            String purposeCode = alertSubscriptionMapping.getPurposeCode();
            // Only the first product type of the mapping is passed to the info screen.
            AlertSubscriptionProductType productType = alertSubscriptionMapping.getProductTypes()[0];
            AlertSubscriptionProductCategory productCategory = alertSubscriptionMapping.getProductCategory();
            productInfoClickListener = new ProductInfoClickListener(this, purposeCode, productType, productCategory);
        } else {
            productInfoClickListener = null;
        }

        // The final argument is null, so no further action is given to this frame.
        final BindingDialogHeaderModel binding = new ManageAlertSubscriptionsFrameGenerator()
                .prepareManageAlertSubscriptionsActivateAlertFrame(title, createBackListener(), infoContentDescription, productInfoClickListener, null);

        dialogBinding.setModel(binding);

        StatementPreferences statementPreferences = noticeOfChangeViewModel.getStatementPreferences();
        // The English glossary title is turned into plain text; for example "<b>Low balance</b>"
        // becomes "Low balance". It is then passed to the customer-services screen.
        String glossaryTitle = Html.fromHtml(noticeOfChangeViewModel.getMapping().getContent().getGlossaryTitle().getEn()).toString();
        AlertSubscriptionProductType productType = noticeOfChangeViewModel.getMapping().getProductTypes()[0];


        // There are three outcomes. Null preferences hide the notice and show the empty message. A
        // non-empty array wires the customer-services button. An empty or null array keeps the
        // notice visible, but the button gets no listener.
        if(statementPreferences != null) {
            StatementPreference[] statementPreferenceArray = statementPreferences.getStatementPreferenceArray();

            if(statementPreferenceArray != null &&statementPreferenceArray.length > 0) {
                noticeOfChangeBinding.customerServicesButton.setOnClickListener(new CustomerServicesClickListener(this, glossaryTitle, productType));
            }
        } else {
            noticeOfChangeBinding.noticeOfChangeContainer.setVisibility(View.GONE);
            noticeOfChangeBinding.noticeOfChangeEmptyListMessage.alertSubscriptionsEmptyListContainer.setVisibility(View.VISIBLE);
            noticeOfChangeBinding.noticeOfChangeEmptyListMessage.title.setText(R.string.systemaccess_push_notifications_alert_management_notice_of_change_message_account_details_not_available);
        }

        // The presenter is built in every case, including null preferences. It receives the null
        // and the user's selected alert methods.
        noticeOfChangePresenter = new ManageAlertSubscriptionsNoticeOfChangePresenter(noticeOfChangeViewModel.getMapping(), statementPreferences, noticeOfChangeViewModel.getSelectedAlertMethods());
        noticeOfChangePresenter.setRecyclerView(noticeOfChangeBinding.noticeOfChangeAccountList);
        noticeOfChangePresenter.initialize();
    }

    //region--- Inner Types ---
    public interface Listener {
        /**
         * The glossary title is the plain-text English title prepared in onViewCreated.
         */
        void launchCustomerServices(String glossaryTitle, AlertSubscriptionProductType productType);
        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType productType, AlertSubscriptionProductCategory productCategory);
    }/*--------------- End Types ---------------*/
    //endregion
}
