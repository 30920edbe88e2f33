/*
 * A dialog screen that lets the user switch one alert subscription on or off and choose how it is
 * delivered. The host activity supplies two shared view models. Once both report initialized,
 * onViewCreated builds the dialog frame, an activation presenter bound to the layout, and a
 * single-channel change handler. The presenter reports toggles and contact-method checks back
 * through the two listener callbacks, which apply them with the change handler and then send
 * analytics. Navigation requests such as the info screen and profile update go up to the hosting
 * activity through the nested Listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSingleActivationBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionChangeHandlerSingleChannel;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedBinding;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Acts as the listener for both its activation presenter and the contact-method presenter, so user
 * actions from either arrive in onActivationChanged or onCheckedChanged.
 */
public class ManageAlertSubscriptionsSingleActivationFragment extends BaseFragment implements AlertContactMethodPresenter.Listener, ManageAlertSubscriptionsActivationPresenter.Listener {
    //region--- Fields ---

    //region--- Presenter ---
    public AlertContactMethodsPresenter contactMethodsPresenter;
    /**
     * Created in onViewCreated and bound to the layout; its listener is cleared in onDetach so it
     * no longer calls back into a detached fragment.
     */
    public ManageAlertSubscriptionsActivationPresenter activationPresenter;
    //endregion
    //endregion

    //region--- other Fields ---
    public Listener listener;
    /**
     * Created at the end of onViewCreated from the view model's mapping and user; both callbacks
     * depend on it, so it must exist before the user can interact.
     */
    public AlertSubscriptionChangeHandlerSingleChannel changeHandler;

    /**
     * Looked up again on each call from the global utilities rather than cached in a field.
     */
    public static ManageAlertSubscriptionsAnalyticsTracking getAnalyticsTracking() {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();
    }
   //endregion

    //region--- ViewBinding ---
    public LayoutBindingDialogDescriptionFixedBinding dialogBinding;
    /**
     * Inflated into the scroll view of dialogBinding, so it lives inside the dialog frame, not as
     * the fragment root.
     */
    public FragmentManageAlertSubscriptionsSingleActivationBinding activationBinding;
    //endregion

    //region--- ViewModels ---
    public ManageAlertSubscriptionsActivationViewModel activationViewModel;
    /**
     * Holds the subscription being edited. The change handler changes it in place, and the next
     * state is read back from it.
     */
    public ManageAlertSubscriptionsActivationProgressViewModel activationProgressViewModel;
    //endregion

    //region--- Constructor ---
    public ManageAlertSubscriptionsSingleActivationFragment() {
    }

    //endregion

    @Override
    public void onActivationChanged(final boolean isActivated) {
        // Applies the toggle to the subscription before any tracking, so analytics reflect the
        // action after it is handled.
        changeHandler.changeAlertSubscription(activationProgressViewModel.getAlertSubscription(), isActivated, contactMethodsPresenter);
        AlertType alertType = activationViewModel.getType();
        // The English alert name may contain HTML markup; converting it to plain text keeps tags
        // out of the analytics label.
        String alert = Html.fromHtml(activationViewModel.getAlertNameEnglish()).toString();

        switch (alertType) {
            case ALERT_TYPE_TRANSACTION:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(alert, isActivated);
                break;
            case ALERT_TYPE_FRAUD:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(alert, isActivated);
                break;
            case ALERT_TYPE_REMINDER:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(alert, isActivated);
                break;
            case ALERT_TYPE_INSIGHTS:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(alert, isActivated);
                break;
            // Ignite alerts are reported through the same insights tracking call as
            // ALERT_TYPE_INSIGHTS.
            case ALERT_TYPE_IGNITE:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(alert, isActivated);
                break;
            case ALERT_TYPE_LOW_BALANCE:
                // Low-balance tracking sends the product category and the account type instead of
                // the alert name. The account type is found by looking up the subscription's
                // account id in the accounts manager.
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(
                        activationViewModel.getAlertSubscriptionMapping().getProductCategory(),
                        AccountsManager.getInstance().getAccount(activationViewModel.getAlertSubscription().getAccountId()).getType(),
                        isActivated);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting activity must implement Listener; if it does not, the cast throws
        // ClassCastException when the fragment attaches.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Both view models are scoped to the activity, so this fragment shares their state with
        // whatever screen filled them in beforehand.
        activationViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationViewModel.class);
        activationProgressViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationProgressViewModel.class);

        //observers
        activationViewModel.getUserLiveData().observe(this, new ActivationFragmentObserver(this, 0));
        // Each LiveData gets its own observer instance, told apart by the index argument, 0 for
        // user data and 1 for the subscription.
        activationProgressViewModel.getAlertSubscriptionLiveData().observe(this, new ActivationFragmentObserver(this, 1));
    }

    @Override
    public void onCheckedChanged(final boolean isChecked, AlertContactType alertContactType, boolean trackChange) {
        // The selection state is read before and after the change. If the handler leaves the
        // channel unchanged, no tracking event is sent.
        boolean wasChecked = isChecked(activationProgressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType));

        changeHandler.changeContactMethod(activationProgressViewModel.getAlertSubscription(), alertContactType, isChecked, contactMethodsPresenter);

        boolean nowIsChecked = isChecked(activationProgressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType));

        // Tracks only a real change that the caller asked to track. For example, checking SMS when
        // SMS was already selected gives wasChecked == nowIsChecked and sends nothing.
        if (wasChecked != nowIsChecked && trackChange) {
            String alert = Html.fromHtml(activationViewModel.getAlertSubscriptionMapping().getContent().getGlossaryTitle().getEn()).toString();
            getAnalyticsTracking().trackManageAlertSubscriptionsSubscribeNotificationAction(activationViewModel.getType(), alert, isChecked, alertContactType);
        }
    }

    /**
     * A delivery channel missing from the subscription counts as not selected.
     */
    private boolean isChecked(AlertSubscriptionDeliveryChannel alertSubscriptionDeliveryChannel) {
        return alertSubscriptionDeliveryChannel != null && alertSubscriptionDeliveryChannel.isSelected();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        dialogBinding = LayoutBindingDialogDescriptionFixedBinding.inflate(inflater, container, false);
        // The final true attaches the activation layout to the dialog's scroll view right away,
        // and the dialog root is returned as the fragment view.
        activationBinding = FragmentManageAlertSubscriptionsSingleActivationBinding.inflate(inflater, dialogBinding.scrollview, true);
        return dialogBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference and clearing both presenters' listeners keeps late
        // presenter callbacks from reaching a detached fragment.
        listener = null;

        if(contactMethodsPresenter != null) {
            contactMethodsPresenter.clearListener();
        }
        if(activationPresenter != null) {
            activationPresenter.clearListener();
        }
    }

    //region--- Lifecycle ---
    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();

        // Pairs with onAttachViewModels and removes every observer this fragment added to the two
        // LiveData sources.
        activationViewModel.getUserLiveData().removeObservers(this);
        activationProgressViewModel.getAlertSubscriptionLiveData().removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If either view model was never initialized, for example after the process is recreated,
        // the screen closes itself. Setup is skipped, so the presenter and change handler stay
        // unset.
        if (!activationViewModel.isInitialized() || !activationProgressViewModel.isInitialized()) {
            onSystemBackKeyPressed();
            return;
        }

        final String title = getString(R.string.systemaccess_push_notifications_alert_management_activate_description_title);
        String infoContentDescription = "";
        View.OnClickListener detailsClicked = null;

        // Ignite and low-balance alerts, along with any other type not listed, keep the initial
        // info description.
        switch (activationViewModel.getType()) {
            case ALERT_TYPE_FRAUD:
                infoContentDescription = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_fraud_prevention);
                break;
            case ALERT_TYPE_TRANSACTION:
                infoContentDescription = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_transactions);
                break;
            case ALERT_TYPE_REMINDER:
                infoContentDescription = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_reminders);
                break;
            case ALERT_TYPE_INSIGHTS:
                infoContentDescription = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_insights);
                break;
        }

        final AlertSubscription alertSubscription = activationViewModel.getAlertSubscription();
        // The info-details click handler is created only when the view model has a subscription;
        // otherwise it stays null. The subscription's purpose code, product type and category are
        // copied into locals for the lambda.
        if (alertSubscription != null) {
            String purposeCode = alertSubscription.getPurposeCode();
            AlertSubscriptionProductType productType = alertSubscription.getProductType();
            AlertSubscriptionProductCategory productCategory = alertSubscription.getProductCategory();
            detailsClicked = v -> listener.launchInfoFragment(purposeCode, productType, productCategory);
        }

        final View.OnClickListener onDetailsClicked = detailsClicked;
        final ManageAlertSubscriptionsFrameGenerator frameGenerator = new ManageAlertSubscriptionsFrameGenerator();
        // Ignite alerts use the frame overload without an info description or details handler.
        // Every type gets a profile-update action for the SMS contact type.
        if (activationViewModel.getType() == AlertType.ALERT_TYPE_IGNITE) {
            dialogBinding.setModel(frameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(title, createBackListener(), v -> listener.launchUpdateProfile(AlertContactType.SMS_TYPE)));
        } else {
            dialogBinding.setModel(frameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(title, createBackListener(), infoContentDescription, onDetailsClicked, v -> listener.launchUpdateProfile(AlertContactType.SMS_TYPE)));
        }

        // The presenter starts in the activated state only when the progress view model holds a
        // subscription marked as selected; a null subscription starts deactivated. It also
        // receives the mapping, thresholds and whether the locale is English.
        activationPresenter
                = new ManageAlertSubscriptionsActivationPresenter(
                activationProgressViewModel.getAlertSubscription() != null && activationProgressViewModel.getAlertSubscription().isSelected(),
                activationProgressViewModel.getAlertSubscription(),
                activationViewModel.getAlertSubscriptionMapping(),
                activationViewModel.getThresholds(),
                this,
                LocaleUtils.isEnglishLocale());
        activationBinding.setPresenter(activationPresenter);

        // The change handler works from the mapping and user in the activation view model, while
        // the subscription it changes comes from the progress view model on each callback.
        changeHandler = new AlertSubscriptionChangeHandlerSingleChannel(activationViewModel.getAlertSubscriptionMapping(), activationViewModel.getUser());
    }

    //endregion

    //region--- Inner Types ---
    public interface Listener {
        /**
         * Callbacks the hosting activity provides; this fragment calls the profile-update and
         * info-screen methods from the handlers it builds in onViewCreated.
         */
        void updateAlertSubscription(AlertSubscription alertSubscription);
        void launchUpdateProfile(AlertContactType alertContactType);
        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType productType, AlertSubscriptionProductCategory productCategory);
    }/*--------------- End Types ---------------*/
    //endregion
}
