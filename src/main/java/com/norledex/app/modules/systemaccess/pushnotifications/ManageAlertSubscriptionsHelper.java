/*
 * Static lookups that tie alert subscriptions to the mapping entries holding their display rules
 * and text. Both sides are matched in the same way: first by purpose code, then by product
 * category for low-balance entries, by product type for entries at product-type level, and
 * otherwise only when no type is given. The overloads taking whole models walk AlertType.values()
 * in declaration order, delegate to the array overloads and return the first hit. combineModels
 * merges separately loaded subscription models into one. getAlertsByMapping gathers, for one
 * mapping, the alert for each product type it lists.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;

import java.util.Arrays;
import java.util.Map;

/**
 * Holds no state; every method is static and depends only on its arguments.
 */
public class ManageAlertSubscriptionsHelper
{

    /**
     * Find the alert subscription for a given purpose and type
     *
     * @param purposeCode the alert's purpose code
     * @param type        product type, can be null
     * @param allSubscriptions
     * @return an AlertSubscription if found
     */
    @Nullable
    public static AlertSubscription getAlertByPurpose(String purposeCode, @Nullable AlertSubscriptionProductType type, @Nullable AlertSubscriptionProductCategory category, AlertSubscriptions allSubscriptions)
    {
        // Types are tried in enum declaration order. If alerts under two types match the same
        // purpose, type and category, the alert from the type declared first is returned.
        AlertType[] alertTypes = AlertType.values();
        for (AlertType alertType : alertTypes)
        {
            // Each type's array comes from getAlertsByType; the array overload treats a null array
            // as having no alerts.
            AlertSubscription[] subscriptions = allSubscriptions.getAlertsByType(alertType);
            AlertSubscription alertByPurpose = getAlertByPurpose(purposeCode, type, category, subscriptions);
            if(alertByPurpose != null)
            {
                return alertByPurpose;
            }
        }
        return null;
    }

    /**
     * Find the alert subscription for a given purpose and type
     *
     * @param purposeCode the alert's purpose code
     * @param type        product type, can be null
     * @param subscriptions all the subscriptions to try and find in
     * @return an AlertSubscription if found
     */
    @Nullable
    public static AlertSubscription getAlertByPurpose(String purposeCode, @Nullable AlertSubscriptionProductType type, @Nullable AlertSubscriptionProductCategory category, AlertSubscription[] subscriptions)
    {
        // A null array returns null. A null purposeCode skips every element, so it also returns
        // null.
        if (subscriptions != null)
        {
            for (AlertSubscription alert : subscriptions)
            {
                if (purposeCode == null || alert == null)
                {
                    continue;
                }

                // Purpose codes must be equal before the level rules are checked. The first
                // element passing all checks is returned, so array order decides between
                // duplicates.
                if (!purposeCode.equals(alert.getPurposeCode()))
                {
                    continue;
                }

                // Low balance alerts match on product category, product type level alerts on product type,
                // all others only when no type is given
                if (LowBalanceAlertHelpers.isLowBalanceAlert(alert))
                {
                    // Category is compared by identity and must be non-null. A low-balance alert
                    // therefore never matches a call without a category, even when the alert's own
                    // category is null.
                    if (category == null || category != alert.getProductCategory())
                    {
                        continue;
                    }
                }
                else if (AlertSubscriptionLevel.PRODUCT_TYPE.equals(alert.getAlertLevel()))
                {
                    // A product-type alert needs a non-null type equal to its single product type.
                    if (type == null || !type.equals(alert.getProductType()))
                    {
                        continue;
                    }
                }
                else if (type != null)
                {
                    // Any other alert is treated as general and matches only when the caller gave
                    // no type; category is ignored for it.
                    continue;
                }
                return alert;
            }
        }
        return null;
    }

    /**
     * Return the mapping that matches the given purpose and type
     *
     * @param type product type, can be null if no type
     * @param mappings to be searched through
     * @return an AlertSubscriptionMapping if found
     */
    @Nullable
    public static AlertSubscriptionMapping getMappingByPurpose(String purposeCode, @Nullable AlertSubscriptionProductType type, @Nullable AlertSubscriptionProductCategory category, AlertSubscriptionMapping mappings[])
    {
        // Requires non-null mappings and purposeCode, since both are dereferenced; the entries
        // themselves must not be null either.
        for (AlertSubscriptionMapping mapping : mappings)
        {
            if (purposeCode.equals(mapping.getPurposeCode()))
            {
                // Mirrors the alert matching rules with one difference: a product-type mapping
                // lists several product types and matches when the given type is among them.
                // Example: a mapping listing two types matches a call for either type, while an
                // alert matches only its single type.
                if (LowBalanceAlertHelpers.isLowBalanceAlert(mapping))
                {
                    // This one is under productCategory instead of productType like other alerts
                    if (category != null && category == mapping.getProductCategory())
                    {
                        return mapping;
                    }
                }
                else if (AlertSubscriptionLevel.PRODUCT_TYPE.equals(mapping.getAlertLevel()))
                {
                    if (type != null && Arrays.asList(mapping.getProductTypes()).contains(type))
                    {
                        return mapping;
                    }
                }
                else if (type == null)
                {
                    // As with alerts, a general mapping ignores category and matches only when no
                    // type is given.
                    return mapping;
                }
            }
        }
        return null;
    }

    /**
     * Retrieve the alerts that match a specific mapping
     *
     * @param mapping  to look into for details
     * @param alerts   all alerts subscription
     * @return AlertSubscription array
     */
    public static AlertSubscription[] getAlertsByMapping(AlertSubscriptionMapping mapping, AlertSubscription alerts[])
    {
        AlertSubscriptionProductType[] productTypes = mapping.getProductTypes();
        AlertSubscriptionProductCategory productCategory = mapping.getProductCategory();
        String purpose = mapping.getPurposeCode();
        // One slot per product type of the mapping, or a single slot when it lists none. A slot
        // stays null when no alert matches, so callers must expect null entries. Example: a
        // mapping listing types A and B yields {alert for A or null, alert for B or null}, in the
        // mapping's type order.
        AlertSubscription[] mappedAlerts = new AlertSubscription[productTypes != null ? productTypes.length : 1];

        if(null == productTypes)
        {
            // Without product types the search uses a null type and the mapping's category, which
            // can find a low-balance alert by category or a general alert.
            mappedAlerts[0] = getAlertByPurpose(purpose, null, productCategory, alerts);
        }
        else
        {
            for (int i = 0; i < productTypes.length; i++)
            {
                // The mapping's category is passed as well, though only low-balance alerts are
                // checked against it.
                mappedAlerts[i] = getAlertByPurpose(purpose, productTypes[i], productCategory, alerts);
            }
        }
        return mappedAlerts;
    }

    /**
     * Retrieve the alerts that match a specific type
     *
     * @param mapping          to look into for details
     * @param subscriptions    all alerts subscription
     * @param alertType
     * @return AlertSubscription array
     */
    public static AlertSubscription[] getAlertsByMapping(AlertSubscriptionMapping mapping, AlertSubscriptions subscriptions, AlertType alertType)
    {
        AlertSubscription[] allAlerts;

        // Narrows the search to one alert type first, so an alert of another type with the same
        // purpose is not returned.
        allAlerts = subscriptions.getAlertsByType(alertType);

        return getAlertsByMapping(mapping, allAlerts);
    }

    /**
     * Builds one model from up to five separately fetched models, any of which may be null.
     */
    public static AlertSubscriptions combineModels(AlertSubscriptions fraudSubscriptions,
                                                   AlertSubscriptions transactionSubscriptions,
                                                   AlertSubscriptions reminderSubscriptions,
                                                   AlertSubscriptions insightSubscriptions,
                                                   AlertSubscriptions igniteSubscriptions)
    {

        AlertSubscriptions combinedSubscriptions = new AlertSubscriptions();

        // User qualifiers are not merged. They come whole from the first model that is non-null
        // and has them, in the order fraud, transaction, reminder, insight, ignite; if no model
        // has them they stay null.
        String[] userQualifiers = null;
        if (fraudSubscriptions != null && fraudSubscriptions.getUserQualifiers() != null)
        {
            userQualifiers = fraudSubscriptions.getUserQualifiers();
        }
        else if (transactionSubscriptions != null && transactionSubscriptions.getUserQualifiers() != null)
        {
            userQualifiers = transactionSubscriptions.getUserQualifiers();
        }
        else if (reminderSubscriptions != null && reminderSubscriptions.getUserQualifiers() != null)
        {
            userQualifiers = reminderSubscriptions.getUserQualifiers();
        }
        else if (insightSubscriptions != null && insightSubscriptions.getUserQualifiers() != null)
        {
            userQualifiers = insightSubscriptions.getUserQualifiers();
        }
        else if (igniteSubscriptions != null && igniteSubscriptions.getUserQualifiers() != null)
        {
            userQualifiers = igniteSubscriptions.getUserQualifiers();
        }

        // Thresholds follow the same first-available rule and order as the qualifiers, so a later
        // model's thresholds are dropped whenever an earlier one has any.
        Map<String,String> thresholds = null;
        if (fraudSubscriptions != null && fraudSubscriptions.getThresholds() != null)
        {
            thresholds = fraudSubscriptions.getThresholds();
        }
        else if (transactionSubscriptions != null && transactionSubscriptions.getThresholds() != null)
        {
            thresholds = transactionSubscriptions.getThresholds();
        }
        else if (reminderSubscriptions != null && reminderSubscriptions.getThresholds() != null)
        {
            thresholds = reminderSubscriptions.getThresholds();
        }
        else if (insightSubscriptions != null && insightSubscriptions.getThresholds() != null)
        {
            thresholds = insightSubscriptions.getThresholds();
        }
        else if (igniteSubscriptions != null && igniteSubscriptions.getThresholds() != null)
        {
            thresholds = igniteSubscriptions.getThresholds();
        }

        // Each alert array is read only from its own model; for example, fraud alerts come only
        // from fraudSubscriptions. A null model gives an empty array; otherwise the getter's
        // return value is kept as is.
        AlertSubscription[] fraudAlerts = fraudSubscriptions != null ? fraudSubscriptions.getFraudAlerts() : new AlertSubscription[0];
        AlertSubscription[] transactionAlerts = transactionSubscriptions != null ? transactionSubscriptions.getTransactionAlerts() : new AlertSubscription[0];
        AlertSubscription[] reminderAlerts = reminderSubscriptions != null ? reminderSubscriptions.getReminderAlerts() : new AlertSubscription[0];
        AlertSubscription[] insightAlerts = insightSubscriptions != null ? insightSubscriptions.getInsightAlerts() : new AlertSubscription[0];
        AlertSubscription[] igniteAlerts = igniteSubscriptions != null ? igniteSubscriptions.getIgniteAlerts() : new AlertSubscription[0];

        combinedSubscriptions.setUserQualifiers(userQualifiers);
        combinedSubscriptions.setThresholds(thresholds);
        combinedSubscriptions.setFraudAlerts(fraudAlerts);
        combinedSubscriptions.setTransactionAlerts(transactionAlerts);
        combinedSubscriptions.setReminderAlerts(reminderAlerts);
        combinedSubscriptions.setInsightAlerts(insightAlerts);
        combinedSubscriptions.setIgniteAlerts(igniteAlerts);

        return combinedSubscriptions;
    }

    /**
     * Return all the mapping that match the given type
     *
     * @param subscriptionsMapping mappings to look into for alert types
     * @param alertType            (Fraud ...)
     * @return all AlertSubscriptionMapping possible otherwise an empty array
     */
    public static AlertSubscriptionMapping[] getAlertMappingByType(AlertSubscriptionsMapping subscriptionsMapping, AlertType alertType)
    {
        AlertSubscriptionMapping[] allMatch;
        // Switching on a null alertType throws NullPointerException. Each listed type maps to its
        // own array in the mapping model, including a low-balance list, and any other type gets an
        // empty array.
        switch (alertType)
        {
            case ALERT_TYPE_FRAUD:
                allMatch = subscriptionsMapping.getFraudAlerts();
                break;
            case ALERT_TYPE_TRANSACTION:
                allMatch = subscriptionsMapping.getTransactionAlerts();
                break;
            case ALERT_TYPE_REMINDER:
                allMatch = subscriptionsMapping.getReminderAlerts();
                break;
            case ALERT_TYPE_LOW_BALANCE:
                allMatch = subscriptionsMapping.getLowBalanceAlerts();
                break;
            case ALERT_TYPE_INSIGHTS:
                allMatch = subscriptionsMapping.getInsightAlerts();
                break;
            case ALERT_TYPE_IGNITE:
                allMatch = subscriptionsMapping.getIgniteAlerts();
                break;
            default:
                allMatch = new AlertSubscriptionMapping[0];
                break;
        }
        return allMatch;
    }

    /**
     * Find the mapping for a given purpose and type
     *
     * @param purposeCode     the alert's purpose code
     * @param type            product type, can be null
     * @param subscriptionsMapping
     */
    @Nullable
    public static AlertSubscriptionMapping getMappingByPurpose(String purposeCode, @Nullable AlertSubscriptionProductType type, @Nullable AlertSubscriptionProductCategory category, AlertSubscriptionsMapping subscriptionsMapping)
    {
        // Tries every alert type in declaration order and returns the first match, so an entry
        // found under an earlier type wins over one under a later type.
        AlertType[] alertTypes = AlertType.values();
        for (AlertType alertType : alertTypes)
        {
            AlertSubscriptionMapping[] mappings = getAlertMappingByType(subscriptionsMapping, alertType);
            AlertSubscriptionMapping mappingByPurpose = getMappingByPurpose(purposeCode, type, category, mappings);
            if(mappingByPurpose != null)
            {
                return mappingByPurpose;
            }
        }
        return null;
    }
}
