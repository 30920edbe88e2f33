/*
 * Reconciles a user's alert subscriptions with a configured subscriptions mapping held in one
 * shared field. addDisabledAlerts and addAllDisabledAlerts rebuild each alert type's list so every
 * mapped alert appears, reusing current entries and creating unselected ones for the rest.
 * filterAlerts then drops entries that the mapping, segment, qualifiers or product availability do
 * not allow. The remaining methods read the same mapping to resolve an alert type from a purpose
 * code, count enabled versus total alerts, list purpose codes, and copy input-field names and
 * thresholds onto subscriptions, while setMapping swaps the mapping for all later calls.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionsProductAvailabilityHelper;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionInputField;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rules for manipulating {@link com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions AlertSubscriptions}
 */
public class ManageAlertSubscriptionsRules {
    /**
     * A subscription carrying this qualifier is dropped by filterAlerts even when its mapping and
     * segment allow it.
     */
    public static final String QUALIFIER_ALERT_DISABLED = "alertDisabled";

    /**
     * Consulted by every instance method; it is public and replaceable through setMapping, so
     * results depend on whichever mapping was set last.
     */
    public AlertSubscriptionsMapping subscriptionsMapping;

    public ManageAlertSubscriptionsRules(AlertSubscriptionsMapping subscriptionsMapping){
        this.subscriptionsMapping = subscriptionsMapping;
    }

    /**
     * Builds a new unselected subscription from a mapping entry. The product type is stored only
     * when the mapping's level is PRODUCT_TYPE, so a product type passed for any other level is
     * ignored; the category is copied when the mapping has one.
     */
    public static AlertSubscription createSubscription(AlertSubscriptionMapping mapping, AlertSubscriptionProductType productType) {
        AlertSubscription alertSubscription = new AlertSubscription();
        alertSubscription.setPurposeCode(mapping.getPurposeCode());
        alertSubscription.setSelected(false);

        // Empty placeholder; populateInputFieldDataForEnabledAlerts fills its name and threshold
        // only on subscriptions that already have an input field.
        if (mapping.getInputField() != null) {
            alertSubscription.setInputField(new AlertSubscriptionInputField());
        }

        AlertSubscriptionLevel level = mapping.getAlertLevel();
        alertSubscription.setAlertLevel(level);

        if(AlertSubscriptionLevel.PRODUCT_TYPE.equals(level)){
            alertSubscription.setProductType(productType);
        }
        if (mapping.getProductCategory() != null) {
            alertSubscription.setProductCategory(mapping.getProductCategory());
        }

        return alertSubscription;
    }

    /**
     * Runs addDisabledAlerts for every AlertType value, replacing each type's list in the given
     * subscriptions.
     */
    public void addAllDisabledAlerts(AlertSubscriptions alertSubscriptions) {
        for (AlertType type : AlertType.values()) {
            addDisabledAlerts(type, alertSubscriptions);
        }
    }

    /**
     * Fills the AlertSubscription objects with default (disabled) values.
     * We iterate through all possibly supported alerts by using the mapping and then fill the object
     * @param type to target
     * @param alertSubscriptions source to create the default values for
     */
    public void addDisabledAlerts(AlertType type, AlertSubscriptions alertSubscriptions) {
        // Built in mapping order and written over the type's list at the end, so current entries
        // that no mapping matches are discarded, except low-balance alerts for the reminder and
        // low-balance types.
        AlertSubscriptionMapping[] typeMappings = ManageAlertSubscriptionsHelper.getAlertMappingByType(subscriptionsMapping, type);
        List<AlertSubscription> subscriptionsFilled = new ArrayList<>();

        AlertSubscription[] subscriptionsCurrent = alertSubscriptions.getAlertsByType(type);
        // With no mappings for this type the type is set to an empty array.
        if (typeMappings != null && typeMappings.length != 0) {
            for (AlertSubscriptionMapping mapping : typeMappings) {
                String purposeCode = mapping.getPurposeCode();
                AlertSubscriptionProductType[] productTypes = mapping.getProductTypes();
                AlertSubscriptionProductCategory productCategory = mapping.getProductCategory();

                if (productTypes == null) {
                    //Product type is empty - use purpose code or purpose code and category
                    AlertSubscription currentAlert = ManageAlertSubscriptionsHelper.getAlertByPurpose(purposeCode, null, productCategory, subscriptionsCurrent);
                    if (currentAlert == null) {
                        currentAlert = createSubscription(mapping, null);
                    }
                    subscriptionsFilled.add(currentAlert);
                } else {
                    //We have a list of product types, one alert per product type
                    for (AlertSubscriptionProductType productType : productTypes) {
                        // For a mapping with product types [A, B] and a current alert only for A,
                        // the result holds that current A alert followed by a new unselected B
                        // alert.
                        AlertSubscription currentAlert = ManageAlertSubscriptionsHelper.getAlertByPurpose(purposeCode, productType, productCategory, subscriptionsCurrent);
                        // Low-balance mappings add nothing here, so no placeholder is created for
                        // them; their entries come only from the current set in the step below.
                        if (!LowBalanceAlertHelpers.isLowBalanceAlert(mapping)) {
                            if (currentAlert == null) {
                                currentAlert = createSubscription(mapping, productType);
                            }
                            subscriptionsFilled.add(currentAlert);
                        }
                    }
                }
            }

            //Low balance alerts are taken from the current set
            if (type == AlertType.ALERT_TYPE_REMINDER || type == AlertType.ALERT_TYPE_LOW_BALANCE) {
                // Appends every current low-balance alert, giving each an empty input field if it
                // lacks one, since input-field data is only filled into subscriptions that already
                // have one.
                for (AlertSubscription current : subscriptionsCurrent) {
                    if (LowBalanceAlertHelpers.isLowBalanceAlert(current)) {
                        if (current.getInputField() == null) {
                            current.setInputField(new AlertSubscriptionInputField());
                        }
                        subscriptionsFilled.add(current);
                    }
                }
            }
        }
        alertSubscriptions.setAlertsByType(type,
                subscriptionsFilled.toArray(new AlertSubscription[0]));
    }

    /**
     * takes the current alert subscriptions, and removes unsupported / not mapped alerts. It also removes alerts that are DISABLED for this particular user
     *
     * @param alertSubscriptions the current alert subscriptions
     * @param userSegment the user segment we're currently on
     * @param productAvailabilityHelper helper to check if products allow the alert
     */
    public void filterAlerts(AlertSubscriptions alertSubscriptions,
                             Segments userSegment,
                             AlertSubscriptionsProductAvailabilityHelper productAvailabilityHelper) {
        // Gathered into a set for the intersection test below; when there are no user qualifiers
        // it stays empty and no mapping qualifier can hide an alert.
        Set<String> userQualifiers = new HashSet<>();
        if (alertSubscriptions != null && alertSubscriptions.getUserQualifiers() != null) {
            Collections.addAll(userQualifiers, alertSubscriptions.getUserQualifiers());
        }
        for (AlertType type : AlertType.values()) {
            //Fetch mapping by type
            AlertSubscriptionMapping[] typeMappings = ManageAlertSubscriptionsHelper.getAlertMappingByType(subscriptionsMapping, type);
            //Fetch subscriptions by type
            AlertSubscription[] subscriptions = alertSubscriptions.getAlertsByType(type);
            // Survivors for this type; they replace the type's list after the loop, so removed
            // entries are gone from alertSubscriptions.
            List<AlertSubscription> currentType = new ArrayList<>();

            for (AlertSubscription subscription : subscriptions) {
                AlertSubscriptionMapping purposePairing = ManageAlertSubscriptionsHelper.getMappingByPurpose(subscription.getPurposeCode(), subscription.getProductType(),
                        subscription.getProductCategory(), typeMappings);

                // Kept only if a mapping matches the purpose code, product type and category and
                // that mapping lists the user's segment; anything else is dropped.
                if (purposePairing != null && Arrays.asList(purposePairing.getAvailableSegments()).contains(userSegment)) {
                    //Check if the alert is disabled on the user level
                    String[] qualifiers = subscription.getQualifiers();
                    if (qualifiers != null && qualifiers.length > 0 && Arrays.asList(qualifiers).contains(QUALIFIER_ALERT_DISABLED)) {
                        continue;
                    }

                    // Any qualifier shared by the mapping and the user hides the alert; e.g.
                    // mapping qualifiers {X} and user qualifiers {X, Y} intersect in {X}, so it is
                    // skipped.
                    Set<String> mappingQualifiers = new HashSet<>();
                    Collections.addAll(mappingQualifiers, purposePairing.getQualifiers());
                    mappingQualifiers.retainAll(userQualifiers);
                    if (mappingQualifiers.size() > 0) {
                        continue;
                    }

                    //Need to check if there is a product type attached to this alert - if there is, then let's verify it's present in the products list.
                    if (!LowBalanceAlertHelpers.isLowBalanceAlert(subscription)) {
                        // When the mapping lists product types, the alert survives only if its own
                        // product type is among them and the helper reports at least one listed
                        // type as available; with a null helper every such alert fails.
                        AlertSubscriptionProductType[] possibleProductTypes = purposePairing.getProductTypes();
                        if (possibleProductTypes != null) {
                            boolean productTypeMatches = false;
                            boolean atLeastOnePairingValid = false;
                            for (AlertSubscriptionProductType possibleProductType : possibleProductTypes) {
                                if (possibleProductType.equals(subscription.getProductType())) {
                                    productTypeMatches = true;
                                }
                                if (productAvailabilityHelper != null && productAvailabilityHelper.isProductTypeAvailable(possibleProductType)) {
                                    atLeastOnePairingValid = true;
                                }
                            }
                            if (!productTypeMatches || !atLeastOnePairingValid) {
                                continue;
                            }
                        }
                    }
                    // Alerts whose mapping lists no product types, and low-balance alerts, reach
                    // here after only the segment and qualifier checks.
                    currentType.add(subscription);
                }
            }
            alertSubscriptions.setAlertsByType(type, currentType.toArray(new AlertSubscription[0]));
        }
    }

    /**
     * Fetch the type of the details by searching for the purpose code in the mappings
     *
     * @param purposeCode the purpose code
     * @return the type, or null if none found
     */
    @Nullable
    public AlertType findTypeByPurposeCode(String purposeCode) {

        // Groups are searched in a fixed order (fraud, transaction, reminder, insights, ignite)
        // and the first group containing the code wins, so a code mapped in two groups resolves to
        // the earlier one; the low-balance group is not searched.
        AlertSubscriptionMapping[] typeMapping = subscriptionsMapping.getFraudAlerts();
        for (AlertSubscriptionMapping mapping : typeMapping) {
            if (purposeCode.equals(mapping.getPurposeCode())) {
                return AlertType.ALERT_TYPE_FRAUD;
            }
        }
        typeMapping = subscriptionsMapping.getTransactionAlerts();
        for (AlertSubscriptionMapping mapping : typeMapping) {
            if (purposeCode.equals(mapping.getPurposeCode())) {
                return AlertType.ALERT_TYPE_TRANSACTION;
            }
        }
        typeMapping = subscriptionsMapping.getReminderAlerts();
        for (AlertSubscriptionMapping mapping : typeMapping) {
            if (purposeCode.equals(mapping.getPurposeCode())) {
                return AlertType.ALERT_TYPE_REMINDER;
            }
        }
        typeMapping = subscriptionsMapping.getInsightAlerts();
        for (AlertSubscriptionMapping mapping : typeMapping) {
            if (purposeCode.equals(mapping.getPurposeCode())) {
                return AlertType.ALERT_TYPE_INSIGHTS;
            }
        }
        typeMapping = subscriptionsMapping.getIgniteAlerts();
        for (AlertSubscriptionMapping mapping : typeMapping) {
            if (purposeCode.equals(mapping.getPurposeCode())) {
                return AlertType.ALERT_TYPE_IGNITE;
            }
        }
        return null;
    }

    /**
     * Returns a pair with enabled count (first) and total count (second), for a particular alert type
     *
     * @param type type of alert to search for
     * @return pair with enabled count (first) and total count (second) , for this alert type
     */
    @NonNull
    public Pair<Integer, Integer> getEnabledAlertNumbers(AlertType type, AlertSubscriptions alertSubscriptions) {
        int enabledTotal = 0;
        int total = 0;

        AlertSubscriptionMapping[] alertMapping = subscriptionsMapping.getMappingsByType(type);
        AlertSubscription[] alerts = alertSubscriptions.getAlertsByType(type);
        // Without a mapping for the type both counts stay zero.
        if (alertMapping != null) {
            // Counted straight from the alerts: each one adds to the total and each selected one
            // adds to the enabled count, without consulting the mappings.
            if (type == AlertType.ALERT_TYPE_LOW_BALANCE) {
                for (AlertSubscription alert : alerts) {
                    total++;
                    if (alert.isSelected()) {
                        enabledTotal++;
                    }
                }
            } else {
                // These flags persist across all mappings of the type, so alerts with purpose
                // codes "47" and "48" are each counted at most once in total and once as enabled,
                // however many mappings or alerts carry them.
                boolean has47 = false;
                boolean has47Enabled = false;
                boolean has48 = false;
                boolean has48Enabled = false;
                // Each mapping adds at most one to each count: total when any alert matches it,
                // enabled when any matching alert is selected. E.g. product types [A, B] with
                // alert A unselected and alert B selected gives total 1, enabled 1.
                for (AlertSubscriptionMapping alertMap : alertMapping) {
                    AlertSubscriptionProductType[] productTypes = alertMap.getProductTypes();
                    boolean isEnabled = false;
                    boolean hasMatch = false;
                    for (AlertSubscription alert : alerts) {
                        String purposeCode = alert.getPurposeCode();
                        if (purposeCode.equals(alertMap.getPurposeCode())) {
                            if (productTypes != null) {
                                //If we have a product types list, then only count this alert appropriately
                                for (AlertSubscriptionProductType productType : productTypes) {
                                    // For a low-balance mapping only the first product-type pass
                                    // matters: a "47" or "48" alert marks a match the first time
                                    // its code is seen, records its selection unless one was
                                    // already selected, then breaks; other codes are skipped and
                                    // never counted.
                                    if (LowBalanceAlertHelpers.isLowBalanceAlert(alertMap)) {
                                        if (alert.getPurposeCode().equals("47")) {
                                            if (!has47) {
                                                has47 = true;
                                                hasMatch = true;
                                            }
                                            if (has47Enabled) {
                                                continue;
                                            }
                                            has47Enabled = alert.isSelected();
                                            isEnabled = has47Enabled;
                                        } else if (alert.getPurposeCode().equals("48")) {
                                            if (!has48) {
                                                has48 = true;
                                                hasMatch = true;
                                            }
                                            if (has48Enabled) {
                                                continue;
                                            }
                                            has48Enabled = alert.isSelected();
                                            isEnabled = has48Enabled;
                                        } else {
                                            continue;
                                        }
                                        break;
                                    }
                                    // The alert matches when its product type is listed; a
                                    // selected match ends the search, an unselected one keeps
                                    // looking for a selected alert.
                                    if (productType != null && productType.equals(alert.getProductType())) {
                                        hasMatch = true;
                                        isEnabled = alert.isSelected();
                                        if (isEnabled) {
                                            break;
                                        }
                                    }
                                }
                                if (isEnabled) {
                                    break;
                                }
                            } else {
                                // Without product types any alert with the purpose code matches,
                                // and the first selected one ends the search.
                                hasMatch = true;
                                isEnabled = alert.isSelected();
                                if (isEnabled) {
                                    break;
                                }
                            }
                        }
                    }
                    if (hasMatch) {
                        total++;
                    }
                    if (isEnabled) {
                        enabledTotal++;
                    }
                }
            }
        }
        return new Pair<>(enabledTotal, total);
    }

    /**
     * Distinct purpose codes mapped under the type, in no defined order; empty when the type has
     * no mapping.
     */
    public String[] getPurposeCodesByType(AlertType alertType) {
        AlertSubscriptionMapping[] alertMapping = ManageAlertSubscriptionsHelper.getAlertMappingByType(subscriptionsMapping, alertType);
        HashSet<String> purposeCodes = new HashSet<>();
        if (alertMapping != null) {
            for (AlertSubscriptionMapping alert : alertMapping) {
                purposeCodes.add(alert.getPurposeCode());
            }
        }
        return purposeCodes.toArray(new String[0]);
    }

    /**
     * Only subscriptions that already have an input field and a matching mapping with an input
     * field get the name and threshold copied; selection state is not checked.
     */
    public void populateInputFieldDataForEnabledAlerts(AlertSubscriptions alertsFromServer) {
        for (AlertType alertType : AlertType.values()) {
            AlertSubscriptionMapping[] alertMapping = ManageAlertSubscriptionsHelper.getAlertMappingByType(subscriptionsMapping, alertType);
            AlertSubscription[] subscriptionsCurrent = alertsFromServer.getAlertsByType(alertType);
            for (AlertSubscription subscription : subscriptionsCurrent) {
                if (subscription.getInputField() != null) {
                    AlertSubscriptionMapping mapping = ManageAlertSubscriptionsHelper.getMappingByPurpose(subscription.getPurposeCode(),
                            subscription.getProductType(), subscription.getProductCategory(), alertMapping);
                    if (mapping != null) {
                        AlertSubscriptionMapping.InputField inputField = mapping.getInputField();
                        if (inputField != null) {
                            subscription.getInputField().setName(inputField.getName());
                            subscription.getInputField().setThreshold(inputField.getThreshold());
                        }
                    }
                }
            }
        }
    }

    /**
     * Affects only later calls; lists already built with the old mapping are not recomputed.
     */
    public void setMapping(AlertSubscriptionsMapping mapping){
        subscriptionsMapping = mapping;
    }
}
