/*
 * Shows the alert summary screen inside a fixed dialog frame that has a back header and no button
 * bar. The host context must implement Listener, because onAttach casts it. The fragment observes
 * three LiveData sources of the activity-scoped summary view model through SummaryDataObserver
 * codes 0 to 2. It builds a presenter from the view model's mapping, subscriptions, registration
 * flag and feature flags once the mapping exists. Fraud, transaction and reminder rows are always
 * wired; the insights and ignite rows appear only under feature conditions. Each row click goes to
 * SummaryAlertClickListener with its own code from 0 to 4.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSummaryBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBinding;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.system.ViewModelProviders;

public class ManageAlertSubscriptionsSummaryFragment extends BaseFragment {

    public LayoutBindingDialogDescriptionFixedNoButtonBarBinding dialogBinding;
    public FragmentManageAlertSubscriptionsSummaryBinding contentBinding;
    public ManageAlertSubscriptionsSummaryViewModel viewModel;
    public Listener listener;
    public ManageAlertSubscriptionsSummaryPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that doesn't implement Listener makes this cast throw ClassCastException
        // at attach time.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsSummaryViewModel.class);
        // Codes 0, 1 and 2 select the mapping, subscriptions and registration branches; all three
        // use this fragment as lifecycle owner, so LiveData drops them when it is destroyed.
        viewModel.getAlertSubscriptionsMappingLiveData().observe(this, new SummaryDataObserver(this, 0));
        viewModel.getAlertSubscriptionsLiveData().observe(this, new SummaryDataObserver(this, 1));
        viewModel.getRegisteredForWelviLiaLiveData().observe(this, new SummaryDataObserver(this, 2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogBinding = LayoutBindingDialogDescriptionFixedNoButtonBarBinding.inflate(inflater, container, false);

        // add custom dialog content
        contentBinding = FragmentManageAlertSubscriptionsSummaryBinding.inflate(inflater, dialogBinding.scrollview, true);

        return dialogBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Only the subscriptions observers are removed explicitly here; the mapping and
        // registration observers stay until the lifecycle owner is destroyed.
        viewModel.getAlertSubscriptionsLiveData().removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set the Common Frame to the dialogBinding
        String title = this.getString(R.string.systemaccess_push_notifications_alert_management_summary_manage_my_alerts);
        BindingDialogHeaderIconModel model = new ManageAlertSubscriptionsFrameGenerator().prepareManageAlertSubscriptionsSummaryFrame(title, createBackListener());
        dialogBinding.setModel(model);

        // Bind the presenter if the subscription mapping is already available
        if (viewModel.getAlertSubscriptionsMapping() != null) {
            bindPresenter();
        }

        SubtitleComponentView alertsFraudPrevention = contentBinding.alertsFraudPrevention;
        // Marks each row's description icon as not important for accessibility, so the screen
        // reader treats it as decoration rather than a separate focus stop.
        alertsFraudPrevention.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertsFraudPrevention.setOnClickListener(new SummaryAlertClickListener(this, 0));

        SubtitleComponentView alertsTransactions = contentBinding.alertsTransactions;
        alertsTransactions.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertsTransactions.setOnClickListener(new SummaryAlertClickListener(this, 1));

        SubtitleComponentView alertsReminders = contentBinding.alertsReminders;
        alertsReminders.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertsReminders.setOnClickListener(new SummaryAlertClickListener(this, 2));


        // Insights needs the WelviLia feature and no Ignite feature, so the two rows never both
        // show; when both features are on, only the Ignite row appears.
        if (viewModel.hasWelviLiaFeature() && !viewModel.hasIgniteFeature()) {
            contentBinding.alertsInsights.setVisibility(View.VISIBLE);
            SubtitleComponentView alertsInsights = contentBinding.alertsInsights;
            alertsInsights.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            alertsInsights.setOnClickListener(new SummaryAlertClickListener(this, 3));
        }

        if (viewModel.hasIgniteFeature()) {
            contentBinding.alertsIgnite.setVisibility(View.VISIBLE);
            SubtitleComponentView alertsIgnite = contentBinding.alertsIgnite;
            alertsIgnite.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            alertsIgnite.setOnClickListener(new SummaryAlertClickListener(this, 4));
        }
    }

    /**
     * Each call builds a fresh presenter from the view model's current values and rebinds the
     * content, replacing any earlier presenter.
     */
    public final void bindPresenter() {
        presenter = new ManageAlertSubscriptionsSummaryPresenter(viewModel.getAlertSubscriptionsMapping(), viewModel.getAlertSubscriptions(), viewModel.isRegisteredForWelviLia(), viewModel.hasWelviLiaFeature(), viewModel.hasIgniteFeature());
        contentBinding.setPresenter(presenter);
    }

    /**
     * Navigation callbacks the host activity provides for each alert category reachable from the
     * summary.
     */
    public interface Listener {
        void launchAlertTransactions();

        void launchAlertFraud();

        void launchAlertReminder();

        void launchAlertInsights();

        void launchAlertIgnite();

        void launchLowBalanceAlerts();
    }
}
