/*
 * Shows the alerts of one alert category as a list inside a dialog frame. The host context is cast
 * to Listener on attach. Two view models are fetched from the activity: the category list model
 * and the summary model. For reminders, low-balance data is copied from the summary model into the
 * category model. onViewCreated picks the header titles, builds a presenter over the category's
 * rows, shows the empty message and opt-in banner when they apply, and wires click listeners. It
 * then observes the rows LiveData, so each update refreshes the presenter and, for insights and
 * ignite, the master switch. Row presses go back to the host with the category type.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsListBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsCategoryListPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.SwitchComponentView;

import java.util.ArrayList;

public class ManageAlertSubscriptionsCategoryListFragment
        extends BaseFragment implements ManageAlertSubscriptionsInteractionListener {
    public LayoutBindingDialogDescriptionNoButtonBarBinding dialogBinding;
    public FragmentManageAlertSubscriptionsListBinding listBinding;
    public ManageAlertSubscriptionsCategoryListViewModel categoryListViewModel;
    public ManageAlertSubscriptionsCategoryListPresenter categoryListPresenter;
    public ManageAlertSubscriptionsSummaryViewModel summaryViewModel;
    public Listener listener;
    /**
     * Set by the type switch in onViewCreated; a type outside the five cases there leaves it at
     * its previous value.
     */
    public String categoryDescriptionTitle;
    /**
     * Assigned only for the insights and ignite categories, which are also the only types for
     * which the rows observer reads it.
     */
    public SwitchComponentView masterSwitch;

    public ManageAlertSubscriptionsCategoryListFragment() {}

    @Override
    public void onAlertRowPressed(int position) {
        // The position comes from the presenter's row press. The category type is added here so
        // the host knows which list the row belongs to.
        listener.launchActivateAlert(position, categoryListViewModel.getAlertSubscriptionType());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement Listener.
        this.listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Both models are scoped to the activity, so this fragment shares their state with the
        // other screens of the same activity.
        categoryListViewModel = new ViewModelProvider(requireActivity()).get(ManageAlertSubscriptionsCategoryListViewModel.class);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(ManageAlertSubscriptionsSummaryViewModel.class);

        // Only the reminder category carries low-balance data, copied from the summary model.
        // Other categories clear it instead.
        if (categoryListViewModel.getAlertSubscriptionType() == AlertType.ALERT_TYPE_REMINDER) {
            categoryListViewModel.setLowBalanceAlertData(summaryViewModel.getAlertSubscriptions(), summaryViewModel.getAlertSubscriptionsMapping());
        } else {
            categoryListViewModel.clearLowBalance();
        }
        // Removes observers tied to the fragment's own lifecycle. The rows observer added in
        // onViewCreated is tied to the view lifecycle instead.
        categoryListViewModel.getAlertSubscriptionRowsLiveData().removeObservers(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(inflater, container, false);
        // The list layout is attached into the dialog's container, and the dialog root becomes the
        // fragment's view.
        listBinding = FragmentManageAlertSubscriptionsListBinding.inflate(inflater, dialogBinding.container, true);
        return dialogBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves the activity.
        this.listener = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an initialized model there is nothing to list, so the screen backs out and skips
        // all the setup below.
        if (!categoryListViewModel.isInitialized()) {
            onSystemBackKeyPressed();
            return;
        }

        int alertListTitleId = R.string.systemaccess_push_notifications_alert_management_category_header_title_alerts;

        // When reminders include a low-balance entry, that entry takes the plain "alerts" header
        // and the main list switches to the "other" header. Click index 0 marks the low-balance
        // row.
        if (categoryListViewModel.getAlertSubscriptionType() != null && categoryListViewModel.getAlertSubscriptionType().equals(AlertType.ALERT_TYPE_REMINDER) && categoryListViewModel.isLowBalanceEnabled()) {
            alertListTitleId = R.string.systemaccess_push_notifications_alert_management_category_header_title_alerts_other;
            listBinding.lowBalanceTitle.setText(R.string.systemaccess_push_notifications_alert_management_category_header_title_alerts);
            listBinding.alertsLowBalance.setOnClickListener(new CategoryListClickListener(this,0));
        }

        switch (categoryListViewModel.getAlertSubscriptionType()) {
            case ALERT_TYPE_TRANSACTION: {
                categoryDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_description_title_transactions);
            }
            break;
            case ALERT_TYPE_FRAUD: {
                categoryDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_description_title_fraud_prevention);
            }
            break;
            case ALERT_TYPE_REMINDER: {
                categoryDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_description_title_reminders);
            }
            break;
            case ALERT_TYPE_INSIGHTS: {
                categoryDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_description_title_insights);
            }
            break;
            case ALERT_TYPE_IGNITE: {
                categoryDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_description_title_ignite);
            }
            break;
        }

        final ManageAlertSubscriptionsFrameGenerator frameGenerator = new ManageAlertSubscriptionsFrameGenerator();
        dialogBinding.setModel(frameGenerator.prepareManageAlertSubscriptionsListFrame(categoryDescriptionTitle, createBackListener()));

        listBinding.setModel(categoryListViewModel);
        // The model returns a View visibility constant, which is passed straight through.
        listBinding.layoutContainer.setVisibility(categoryListViewModel.isMasterSwitchVisible());
        listBinding.alertSubscriptionsMasterSwitch.setContent(categoryListViewModel.setMasterSwitchTitle());
        final RecyclerView list = listBinding.alertSubscriptionsList;

        //rows
        final ArrayList<TitleSubtitleDescriptionActionIconData> manageAlertSubscriptionRows = categoryListViewModel.getManageAlertSubscriptionRows();
        // The fragment is passed as the interaction listener, so row presses arrive in
        // onAlertRowPressed.
        categoryListPresenter = new ManageAlertSubscriptionsCategoryListPresenter(this, alertListTitleId, categoryListViewModel.getAlertSubscriptionType(), manageAlertSubscriptionRows);
        categoryListPresenter.setRecyclerView(list);
        categoryListPresenter.initialize();

        //empty list message
        if (manageAlertSubscriptionRows != null && manageAlertSubscriptionRows.size() == 0) {
            listBinding.alertSubscriptionsEmptyListMessage.alertSubscriptionsEmptyListContainer.setVisibility(View.VISIBLE);
            listBinding.alertSubscriptionsEmptyListMessage.title.setText(R.string.systemaccess_push_notifications_alert_management_category_message_no_applicable_alerts);
        }

        //not opted-in banner
        if (AlertType.ALERT_TYPE_IGNITE == categoryListViewModel.getAlertSubscriptionType() && !summaryViewModel.isRegisteredForWelviLia()
                && summaryViewModel.hasIgniteFeature() && summaryViewModel.hasWelviLiaFeature()) {
            listBinding.alertSubscriptionsNotOptInBanner.alertSubscriptionsNotOptInMessageContainer.setVisibility(View.VISIBLE);
            listBinding.alertSubscriptionsNotOptInBanner.setPreference.setText(Html.fromHtml(getString(R.string.systemaccess_push_notifications_alert_management_category_opt_in_button)));
        }

        // This listener (index 1) is set whether or not the banner was made visible.
        listBinding.alertSubscriptionsNotOptInBanner.setPreference.setOnClickListener(new CategoryListClickListener(this,1));

        // Index 2 marks the master switch, which gets a click listener only in the insights and
        // ignite categories.
        if (AlertType.ALERT_TYPE_INSIGHTS == categoryListViewModel.getAlertSubscriptionType() || AlertType.ALERT_TYPE_IGNITE == categoryListViewModel.getAlertSubscriptionType()) {
            masterSwitch = listBinding.alertSubscriptionsMasterSwitch;
            masterSwitch.setOnClickListener(new CategoryListClickListener(this,2));
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Each
        // emission is passed to the presenter, which redraws the list.
        categoryListViewModel.getAlertSubscriptionRowsLiveData().observe(getViewLifecycleOwner(), rows -> {
            if (AlertType.ALERT_TYPE_INSIGHTS == categoryListViewModel.getAlertSubscriptionType() || AlertType.ALERT_TYPE_IGNITE == categoryListViewModel.getAlertSubscriptionType()) {
                // The master switch is on while any alert of the category is on.
                masterSwitch.getSwitchView().setChecked(rows.stream().anyMatch(TitleSubtitleDescriptionActionIconData::isSwitchOn));
            }
            categoryListPresenter.setAlertSubscriptionRows(rows);
        });
    }

    //region--- Inner Types ---
    public interface Listener {
        /**
         * The position is the row index reported through onAlertRowPressed.
         */
        void launchActivateAlert(int position, AlertType type);
        void launchLowBalanceAlerts();
        void toggleAlertSubscriptionsMasterSwitch(boolean isChecked);
        int getDeepLinkAlertPosition();
    }/*--------------- End Types ---------------*/
    //endregion
}
