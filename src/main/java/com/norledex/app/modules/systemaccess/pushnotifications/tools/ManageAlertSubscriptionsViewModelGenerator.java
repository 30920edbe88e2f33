/*
 * Fills the view models behind the alert-subscription management screens with data the caller has
 * already loaded or built. Each method looks up one or two view models by class through
 * ViewModelProviders.of on the given ViewModelStoreOwner. It hands the arguments to their setters
 * and marks each view model initialized. The class keeps no state of its own: everything it
 * receives goes into the view models reached through the owner passed in. The caller chooses the
 * method that matches the screen being prepared.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsNoticeOfChangeViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ManageAlertSubscriptionsViewModelGenerator {

    /**
     * Stores the full subscriptions object and its mapping in the summary view model, then marks
     * it initialized. Neither argument is checked for null here.
     */
    public void prepareSummaryFragmentViewModels(ViewModelStoreOwner owner, AlertSubscriptions subscriptions,
                                                 AlertSubscriptionsMapping alertSubscriptionsMapping) {
        ManageAlertSubscriptionsSummaryViewModel summaryViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsSummaryViewModel.class);
        summaryViewModel.setAlertSubscriptions(subscriptions);
        summaryViewModel.setAlertSubscriptionsMapping(alertSubscriptionsMapping);
        summaryViewModel.setInitialized();
    }

    /**
     * The category list gets its alert type and rows that the caller has already built. This
     * method only passes them along and then sets the initialized flag.
     */
    public void prepareListFragmentViewModels(ViewModelStoreOwner owner, AlertType alertType, ArrayList<TitleSubtitleDescriptionActionIconData> manageAlertSubscriptionRows) {
        ManageAlertSubscriptionsCategoryListViewModel listViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsCategoryListViewModel.class);
        listViewModel.setAlertSubscriptionType(alertType);
        listViewModel.setManageAlertSubscriptionRows(manageAlertSubscriptionRows);
        listViewModel.setInitialized();
    }

    /**
     * The low-balance screen takes rows grouped under String keys. The signature requires a
     * LinkedHashMap, which keeps keys in insertion order, so the groups reach the view model in
     * the order the caller added them.
     */
    public void prepareLowBalanceAlertsFragmentViewModels(ViewModelStoreOwner owner, LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>> manageAlertSubscriptionRows) {
        ManageAlertSubscriptionsLowBalanceAlertsViewModel lowBalanceAlertsViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsLowBalanceAlertsViewModel.class);
        lowBalanceAlertsViewModel.setManageAlertSubscriptionRows(manageAlertSubscriptionRows);
        lowBalanceAlertsViewModel.setInitialized();
    }

    public void prepareActivationFragmentViewModels(ViewModelStoreOwner owner, AlertSubscription alertSubscription, AlertType alertType, AlertSubscriptionMapping alertSubscriptionMapping, Map<String, String> thresholdMap, @NonNull User user) {
        ManageAlertSubscriptionsActivationViewModel activationViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsActivationViewModel.class);
        activationViewModel.setAlertSubscription(alertSubscription);
        activationViewModel.setType(alertType);
        activationViewModel.setAlertSubscriptionMapping(alertSubscriptionMapping);
        activationViewModel.setUser(user);
        activationViewModel.setThresholds(thresholdMap);
        activationViewModel.setInitialized();

        // The progress view model gets a new AlertSubscription constructed from alertSubscription.
        // The two view models therefore hold distinct instances rather than one shared object.
        ManageAlertSubscriptionsActivationProgressViewModel progressViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsActivationProgressViewModel.class);
        progressViewModel.setAlertSubscription(new AlertSubscription(alertSubscription));
        progressViewModel.setInitialized();
    }

    /**
     * Passes the statement preferences, the mapping and the chosen alert method for each product
     * type to the notice-of-change view model.
     */
    public void prepareNoticeOfChangeFragmentViewModels(ViewModelStoreOwner owner, AlertSubscriptionMapping mapping, StatementPreferences preferences,
                                                        HashMap<AlertSubscriptionProductType, String> selectedAlertMethods) {
        ManageAlertSubscriptionsNoticeOfChangeViewModel noticeOfChangeViewModel = ViewModelProviders.of(owner).get(ManageAlertSubscriptionsNoticeOfChangeViewModel.class);
        // Unlike the other prepare methods, this one calls setInitialized before the three setters
        // that follow.
        noticeOfChangeViewModel.setInitialized();
        noticeOfChangeViewModel.setStatementPreferences(preferences);
        noticeOfChangeViewModel.setMapping(mapping);
        noticeOfChangeViewModel.setSelectedAlertMethods(selectedAlertMethods);
    }
}
