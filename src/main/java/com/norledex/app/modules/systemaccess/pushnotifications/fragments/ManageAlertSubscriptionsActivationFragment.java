/*
 * Shows the on/off screen for one alert subscription: the activation toggle, the six
 * delivery-channel switches, an optional amount field and spend categories. State comes from four
 * view models fetched with the activity as owner, and presenters built over that state drive the
 * data binding. The activation toggle and channel switches both go through one multi-channel
 * change handler, which edits the subscription held by the progress view model; an analytics event
 * follows each change. The host is bound in onAttach, the bindings in onCreateView, observers and
 * the contact presenter in onAttachViewModels (which needs fragmentBinding already set), and the
 * activation presenter in onViewCreated. Three toggle and selection values survive recreation
 * through the saved-state bundle.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsActivationBinding;
import com.norledex.app.modules.accounts.holders.MultiActionClickListener;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionChangeHandlerMultiChannel;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.framework.views.component.SwitchComponentView;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.ViewModelProviders;

import app.fendetro.callbacks.DispatchingClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class ManageAlertSubscriptionsActivationFragment extends BaseFragment implements AlertContactMethodPresenter.Listener,
        ManageAlertSubscriptionsActivationPresenter.Listener {

    /**
     * Built with the mapping and user from activationViewModel. onActivationChanged and
     * onCheckedChanged create it only if it is still null, and onViewCreated always replaces it.
     */
    public AlertSubscriptionChangeHandlerMultiChannel changeHandler;
    /**
     * Inflated inside headerBinding.scrollview, so its rows scroll under the header; headerBinding
     * holds the root view this fragment returns.
     */
    public FragmentManageAlertSubscriptionsActivationBinding fragmentBinding;
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    /**
     * Created at most once, in onAttachViewModels, and kept across detach, so a later attach
     * reuses the same per-channel presenters.
     */
    public AlertContactMethodsPresenter contactMethodsPresenter;
    /**
     * Null until onViewCreated has run with both view models initialized.
     */
    public ManageAlertSubscriptionsActivationPresenter activationPresenter;
    /**
     * The host context cast to Listener in onAttach, reset to null in onDetach.
     */
    public Listener listener;

    public ManageAlertSubscriptionsActivationViewModel activationViewModel;
    public ManageAlertSubscriptionsActivationProgressViewModel activationProgressViewModel;
    public ManageAlertSubscriptionsSpendCategoryViewModel spendCategoryViewModel;
    public ManageAlertSubscriptionsCategoryListViewModel categoryListViewModel;

    /**
     * Looked up through BANKING on every call; nothing is cached here.
     */
    public static ManageAlertSubscriptionsAnalyticsTracking getAnalyticsTracking() {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();
    }

    /**
     * Pairs each of the six channel presenters with its switch row. Rows whose presenter is not
     * visible are left as the layout made them. A row that is not editable, or editable but not
     * enabled, hides its toggle and shows its message instead. Only the editable-but-disabled case
     * gets a click listener carrying the presenter, so a read-only row gets no new listener here.
     * A row that is editable and enabled shows the toggle and gets a MultiActionClickListener.
     */
    public final void setupContactMethodSwitches() {
        ArrayList<Pair<AlertContactMethodPresenter, SwitchComponentView>> list = new ArrayList<>();
        list.add(new Pair<>(contactMethodsPresenter.getPushPresenter(), fragmentBinding.channelPush));
        list.add(new Pair<>(contactMethodsPresenter.getEmailPresenter(), fragmentBinding.channelEmail));
        list.add(new Pair<>(contactMethodsPresenter.getSmsPresenter(), fragmentBinding.channelSms));
        list.add(new Pair<>(contactMethodsPresenter.getHomePhonePresenter(), fragmentBinding.channelHomePhone));
        list.add(new Pair<>(contactMethodsPresenter.getBusinessPhonePresenter(), fragmentBinding.channelBusinessPhone));
        list.add(new Pair<>(contactMethodsPresenter.getInboxPresenter(), fragmentBinding.channelActivityFeed));

        for (Pair<AlertContactMethodPresenter, SwitchComponentView> pair : list) {
            AlertContactMethodPresenter alertContactMethodPresenter = pair.first;
            final SwitchComponentView switchComponentView = pair.second;
            if (alertContactMethodPresenter.isVisible()) {
                if (!alertContactMethodPresenter.isEditable() || !alertContactMethodPresenter.isEnabled()) {
                    switchComponentView.getSwitchView().setVisibility(View.GONE);
                    switchComponentView.getMessageView().setVisibility(View.VISIBLE);
                    // Reached only when the presenter is editable but not enabled, since the outer
                    // test failed.
                    if (alertContactMethodPresenter.isEditable()) {
                        switchComponentView.setOnClickListener(new DispatchingClickListener(27, this, alertContactMethodPresenter));
                    }
                } else {
                    switchComponentView.getSwitchView().setVisibility(View.VISIBLE);
                    switchComponentView.getMessageView().setVisibility(View.GONE);
                    switchComponentView.setOnClickListener(new MultiActionClickListener(switchComponentView, 9));
                }
            }
        }
    }

    @Override
    public void onActivationChanged(final boolean isChecked) {
        AlertType alertType = activationViewModel.getType();
        // The handler can still be null if the toggle fires before onViewCreated has built it.
        if (changeHandler == null) {
            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(activationViewModel.getAlertSubscriptionMapping(), activationViewModel.getUser());
        }
        changeHandler.changeAlertSubscription(activationProgressViewModel.getAlertSubscription(), isChecked, contactMethodsPresenter);
        String name = Html.fromHtml(activationViewModel.getAlertNameEnglish()).toString();
        //Analytics
        switch (alertType) {
            case ALERT_TYPE_TRANSACTION:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(name, isChecked);
                break;
            case ALERT_TYPE_FRAUD:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(name, isChecked);
                break;
            case ALERT_TYPE_REMINDER:
                // Low-balance reminders are reported by product category and account type, taken
                // from the account found by the subscription's account id, in place of the name.
                AlertSubscription alertSubscription = activationProgressViewModel.getAlertSubscription();
                if (LowBalanceAlertHelpers.isLowBalanceAlert(alertSubscription)) {
                    final Account account = AccountsManager.getInstance().getAccount(alertSubscription.getAccountId());
                    getAnalyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(alertSubscription.getProductCategory(), account.getType(), isChecked);
                } else {
                    getAnalyticsTracking().trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(name, isChecked);
                }
                break;
            case ALERT_TYPE_INSIGHTS:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(name, isChecked);
                break;
            case ALERT_TYPE_IGNITE:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(name, isChecked);
                break;
        }
        //Analytics end
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Listener; otherwise this cast throws ClassCastException.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        activationViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationViewModel.class);
        activationProgressViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationProgressViewModel.class);
        spendCategoryViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsSpendCategoryViewModel.class);
        categoryListViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsCategoryListViewModel.class);

        // Each of the three observers gets this fragment and a distinct index; onDetachViewModels
        // removes all three registrations.
        activationViewModel.getUserLiveData().observe(this, new ManageAlertSubscriptionsActivationObserver(this, 0));

        // Built only on the first attach, so its subscription, mapping and user are the ones
        // current at that time.
        if (contactMethodsPresenter == null) {
            contactMethodsPresenter = new AlertContactMethodsPresenter(getContext(),
                    activationViewModel.getAlertSubscriptionMapping(),
                    activationProgressViewModel.getAlertSubscription(),
                    activationViewModel.getUser(), this, LocaleUtils.isEnglishLocale());
        }
        // Skips the binding call when this presenter is already bound.
        if (fragmentBinding.getContactMethodsPresenter() != contactMethodsPresenter) {
            fragmentBinding.setContactMethodsPresenter(contactMethodsPresenter);
        }
        // Must follow the presenter binding and needs fragmentBinding from onCreateView; it reads
        // every channel presenter and the six switch rows.
        setupContactMethodSwitches();

        spendCategoryViewModel.getSelectedSpendCategoriesLiveData().observe(this, new ManageAlertSubscriptionsActivationObserver(this, 1));

        activationProgressViewModel.getAlertSubscriptionLiveData().observe(this, new ManageAlertSubscriptionsActivationObserver(this, 2));
    }

    @Override
    public void onCheckedChanged(final boolean newCheckedState, final AlertContactType alertContactType, final boolean shouldFlow) {
        AlertSubscriptionDeliveryChannel currentChannel = activationProgressViewModel.getAlertSubscription()
                .getDeliveryChannelByType(alertContactType);
        boolean currentCheckedState = currentChannel != null && currentChannel.isSelected();
        if (changeHandler == null) {
            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(activationViewModel.getAlertSubscriptionMapping(), activationViewModel.getUser());
        }
        changeHandler.changeContactMethod(activationProgressViewModel.getAlertSubscription(), alertContactType, newCheckedState, contactMethodsPresenter);
        currentChannel = activationProgressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType);
        boolean newCheckedState2 = currentChannel != null && currentChannel.isSelected();
        if (currentCheckedState != newCheckedState2 && shouldFlow) {
            //Analytics
            String name = Html.fromHtml(activationViewModel.getAlertSubscriptionMapping().getContent().getGlossaryTitle().getEn()).toString();

            // The low-balance test uses the progress view model's subscription, while the product
            // category and account id come from activationViewModel's subscription.
            AlertSubscription alertSubscription = activationViewModel.getAlertSubscription();
            if (LowBalanceAlertHelpers.isLowBalanceAlert(activationProgressViewModel.getAlertSubscription())) {
                final Account account = AccountsManager.getInstance().getAccount(activationViewModel.getAlertSubscription().getAccountId());
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertDeliveryMethodOnOffAction(alertSubscription.getProductCategory(), account.getType(), alertContactType, newCheckedState);
            } else {
                // Reports the alert type, name, requested state and channel.
                getAnalyticsTracking().trackManageAlertSubscriptionsSubscribeNotificationAction(activationViewModel.getType(), name, newCheckedState, alertContactType);
            }

            //Analytics end
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The header is inflated without attaching, because it is returned as the fragment's root.
        // The content layout is attached straight into the header's scroll view.
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        fragmentBinding = FragmentManageAlertSubscriptionsActivationBinding.inflate(inflater, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onDetach() {
        // Nulls the host reference and clears the presenters' listeners so they stop calling back
        // into a detached fragment. The presenters themselves are kept for reuse.
        super.onDetach();
        listener = null;
        if (contactMethodsPresenter != null) {
            contactMethodsPresenter.clearListener();
        }
        if (activationPresenter != null) {
            activationPresenter.clearListener();
        }
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Removes every observer owned by this fragment from the three LiveData it observed in
        // onAttachViewModels.
        activationViewModel.getUserLiveData().removeObservers(this);
        spendCategoryViewModel.getSelectedSpendCategoriesLiveData().removeObservers(this);
        activationProgressViewModel.getAlertSubscriptionLiveData().removeObservers(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the selected spend categories into an ArrayList so they can go into the bundle as
        // Serializable, then saves the alert and push toggles. The keys must match those read in
        // onViewStateRestored. activationPresenter must already exist here.
        outState.putSerializable("liveSelectedSpendCategories", new ArrayList<>(Arrays.asList(spendCategoryViewModel.getSelectedSpendCategories())));
        outState.putBoolean("ToggleAlertState", activationPresenter.isAlertActivated());
        outState.putBoolean("TogglePushState", contactMethodsPresenter.getPushPresenter().isChecked());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models must be initialized; otherwise nothing is built and the fragment
        // handles it as a back press.
        if (activationViewModel.isInitialized() && activationProgressViewModel.isInitialized()) {

            // Initializing Header parameters
            String alertDescriptionTitle = getString(R.string.systemaccess_push_notifications_alert_management_activate_description_title);
            String alertCategoryTitle;
            AlertType type = activationViewModel.getType();

            // Picks the header category title; IGNITE and any other type get an empty string.
            switch (type) {
                case ALERT_TYPE_TRANSACTION:
                    alertCategoryTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_transactions);
                    break;
                case ALERT_TYPE_FRAUD:
                    alertCategoryTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_fraud_prevention);
                    break;
                case ALERT_TYPE_REMINDER:
                    alertCategoryTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_reminders);
                    break;
                case ALERT_TYPE_INSIGHTS:
                    alertCategoryTitle = getString(R.string.systemaccess_push_notifications_alert_management_category_info_icon_content_description_insights);
                    break;
                default:
                    alertCategoryTitle = "";
                    break;
            }

            AlertSubscription alertSubscription = activationViewModel.getAlertSubscription();
            // This listener type comes from app.ui.clicks, not the imported one. It is only made
            // when the subscription exists and carries its purpose code, product type and
            // category.
            app.ui.clicks.DispatchingClickListener InfoIconClickListener = alertSubscription == null ? null : new app.ui.clicks.DispatchingClickListener(2, this,
                    alertSubscription.getPurposeCode(), alertSubscription.getProductType(), alertSubscription.getProductCategory());
            DispatchingClickListener manageAlertActivationListener = new DispatchingClickListener(28, this, alertSubscription);
            ManageAlertActivationClickListener manageAlertActivationClickListener = new ManageAlertActivationClickListener(this, 1);

            ManageAlertSubscriptionsFrameGenerator manageAlertsFrameGenerator = new ManageAlertSubscriptionsFrameGenerator();
            // IGNITE alerts get the frame variant without category title or info icon; every other
            // type gets both.
            headerBinding.setModel(activationViewModel.getType() == AlertType.ALERT_TYPE_IGNITE
                    ? manageAlertsFrameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(alertDescriptionTitle, manageAlertActivationClickListener, manageAlertActivationListener)
                    : manageAlertsFrameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(alertDescriptionTitle, manageAlertActivationClickListener, alertCategoryTitle, InfoIconClickListener, manageAlertActivationListener));

            // Starts activated only when the progress subscription exists, is selected and its
            // status matches ACTIVE_STATUS in any letter case. Example: a selected subscription
            // whose status differs only in case still starts on, while one that is not selected
            // starts off whatever its status.
            activationPresenter = new ManageAlertSubscriptionsActivationPresenter(activationProgressViewModel.getAlertSubscription() != null && activationProgressViewModel.getAlertSubscription().isSelected()
                    && activationProgressViewModel.getAlertSubscription().getStatus().equalsIgnoreCase(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus()),
                    activationViewModel.getAlertSubscription(),
                    activationViewModel.getAlertSubscriptionMapping(),
                    activationViewModel.getThresholds(), this, LocaleUtils.isEnglishLocale(), activationProgressViewModel.getAlertSubscription().getPurposeCode());

            fragmentBinding.setPresenter(activationPresenter);
            // The presenter receives how many spend category rows the spend view model holds.
            activationPresenter.setSpendCategoryCount(spendCategoryViewModel.getSpendCategoryRows().size());
            // A fresh handler for each new view replaces any one made lazily earlier.
            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(activationViewModel.getAlertSubscriptionMapping(), activationViewModel.getUser());
            if (LowBalanceAlertHelpers.isLowBalanceAlert(activationViewModel.getAlertSubscription())) {
                // Low-balance amounts are capped at 9,999,999.99. The currency symbol shows when a
                // build-variant boolean resource is true, or when the account is not a foreign
                // non-USD one; a foreign USD account, for example, still shows it.
                fragmentBinding.currencyComponent.getCurrencyTextView().setMaxDollarAmount(new BigDecimal("9999999.99"));
                AlertSubscription alertSubscription1 = activationViewModel.getAlertSubscription();
                final Account account = AccountsManager.getInstance().getAccount(alertSubscription1.getAccountId());
                boolean isForeignNonUsdAccount = account.isForeignAccount() && !account.isUSDAccount();
                fragmentBinding.currencyComponent.setShouldDisplaySymbol(getBoolean(R.bool.build_variant_cibc) || !isForeignNonUsdAccount);
            }
            // The manage-categories row uses index 0 of this listener type; the header frame was
            // given index 1.
            fragmentBinding.componentManageCategories.setOnClickListener(new ManageAlertActivationClickListener(this, 0));
            // A customized-alert deeplink forces the toggle on, overriding the state derived
            // above.
            if (activationViewModel.getAlertSubscription().isCustomizedAlertDeeplink()) {
                activationPresenter.setAlertActivated(true);
            }

            AlertSubscription alertSubscriptionViewModel = activationViewModel.getAlertSubscription();
            // Only these two purpose codes fill in default spend inputs; this check uses
            // case-sensitive equals.
            if (alertSubscriptionViewModel.getPurposeCode().equals(AlertPurposeCodeFilter.RTTA.getPurposeCode())
                    || alertSubscriptionViewModel.getPurposeCode().equals(AlertPurposeCodeFilter.SWPA.getPurposeCode())) {
                updateSpendCategoryInputField(alertSubscriptionViewModel);
            }
        } else {
            // view models are not initialized, go back
            onSystemBackKeyPressed();
        }
    }

    /**
     * Acts only when thresholds are loaded, a threshold exists for the purpose code and the
     * subscription has an empty id. It then puts the threshold default into the input field and
     * rebinds the subscription so the view shows it. For SWPA it also marks every spend category
     * of that purpose code as selected and publishes them to the spend view model.
     */
    private void updateSpendCategoryInputField(AlertSubscription alertSubscription) {
        String purposeCode = alertSubscription.getPurposeCode();
        AlertSubscriptionSpendCategoryAndThreshold spendCategoryAndThresholds = spendCategoryViewModel.getAlertSubscriptionSpendCategoryAndThresholds();
        if (spendCategoryAndThresholds != null) {
            AlertSubscriptionSpendThreshold threshold = spendCategoryAndThresholds.getAlertCategoryThresholdByPurposeCode(purposeCode);
            if (threshold != null && StringUtils.isEmpty(alertSubscription.getId())) {
                activationViewModel.getAlertSubscription().getInputField().setValue(threshold.getThresholdDefault());
                fragmentBinding.setAlertSubscription(activationViewModel.getAlertSubscription());
                // Matches the purpose code in any letter case, unlike the caller's case-sensitive
                // check.
                if (AlertPurposeCodeFilter.SWPA.getPurposeCode().equalsIgnoreCase(purposeCode)) {
                    spendCategoryAndThresholds.getAlertCategoriesByPurposeCode(purposeCode).setAllSpendCategoriesByPurposeCode();
                    spendCategoryViewModel.setSelectedSpendCategories(spendCategoryAndThresholds
                            .getAlertCategoriesByPurposeCode(purposeCode).getSpendCategoryList().toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        // Restores the values saved in onSaveInstanceState; spend categories are restored only if
        // they were saved. The restored toggle overrides both the state computed in onViewCreated
        // and the deeplink override. It relies on both presenters already existing.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable("liveSelectedSpendCategories") != null) {
                ArrayList<AlertSubscriptionSelectedSpendCategory> selectedSpendCategories
                        = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable("liveSelectedSpendCategories");
                spendCategoryViewModel.setSelectedSpendCategories(selectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
            }
            activationPresenter.setAlertActivated(savedInstanceState.getBoolean("ToggleAlertState"));
            contactMethodsPresenter.getPushPresenter().setChecked(savedInstanceState.getBoolean("TogglePushState"));
        }
    }

    /**
     * Callbacks the host activity must provide: opening spend category management, opening the
     * info screen for a purpose code, product type and category, passing back an updated
     * subscription, and opening profile update for a contact type. No method in this class calls
     * them directly.
     */
    public interface Listener {
        void onManageSpendCategoriesClicked();

        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType type, AlertSubscriptionProductCategory cat);

        void updateAlertSubscription(AlertSubscription alertSubscription);

        void launchUpdateProfile(AlertContactType alertContactType);
    }
}
