/*
 * Converts push-notification alert subscriptions between the server DTO shapes and the app's model
 * objects, in both directions. The list-level convert from DTO puts every converted entry into the
 * one model array picked by the AlertType and copies thresholds and qualifiers from the optional
 * meta block. The list-level convert to DTO flattens the model's fraud, transaction, reminder and
 * ignite arrays into one DTO array. Both list-level methods delegate each entry to the
 * single-subscription overloads, which map delivery channels, level, product type, product
 * details, input field and spend categories. The class has no fields, and every call builds fresh
 * result objects.
 */
package com.norledex.ebanking.converters.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscription;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionInputField;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionInputField;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.DebitCreditFraudAlertHelpersKt;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlertSubscriptionsDtoConverter {

    public AlertSubscriptionsDtoConverter() {
    }

    /**
     * The whole DTO array lands in the single model array chosen by alertType, and the setters for
     * the other types are not called. A null DTO array becomes a zero-length array, so the chosen
     * slot is never set to null. For example, ALERT_TYPE_REMINDER with three DTOs gives
     * reminderAlerts of length 3, in the same order.
     */
    public AlertSubscriptions convert(DtoAlertSubscriptions subscriptions, AlertType alertType) {
        AlertSubscriptions alertSubscriptions = new AlertSubscriptions();

        AlertSubscription[] alerts = null;
        if (subscriptions.getAlertSubscriptions() != null) {
            DtoAlertSubscription dtoAlerts[] = subscriptions.getAlertSubscriptions();
            alerts = new AlertSubscription[dtoAlerts.length];
            for (int i = 0; i < dtoAlerts.length; i++) {
                alerts[i] = convert(dtoAlerts[i]);
            }
        } else {
            alerts = new AlertSubscription[0];
        }

        // alertType is switched on directly, so it must not be null, or the switch throws
        // NullPointerException.
        switch (alertType) {
            case ALERT_TYPE_FRAUD:
                alertSubscriptions.setFraudAlerts(alerts);
                break;
            case ALERT_TYPE_TRANSACTION:
                alertSubscriptions.setTransactionAlerts(alerts);
                break;
            case ALERT_TYPE_REMINDER:
                alertSubscriptions.setReminderAlerts(alerts);
                break;
            case ALERT_TYPE_INSIGHTS:
                alertSubscriptions.setInsightAlerts(alerts);
                break;
            case ALERT_TYPE_IGNITE:
            	alertSubscriptions.setIgniteAlerts(alerts);
            	break;
            // For any alert type not listed above, the converted alerts are not stored anywhere in
            // the result.
            default:
                break;
        }
        // Meta is optional, and when it is absent the thresholds and user qualifiers stay unset on
        // the model.
        if(subscriptions.getMeta() != null) {
            alertSubscriptions.setThresholds(subscriptions.getMeta().getThresholds());
            alertSubscriptions.setUserQualifiers(subscriptions.getMeta().getQualifiers());
        }

        return alertSubscriptions;
    }

    /**
     * Entries are gathered in a fixed order: fraud, then transaction, then reminder, then ignite.
     * Null arrays are skipped. For example, two fraud alerts, null transaction alerts, one
     * reminder and an empty ignite array give a DTO array of length 3 with the fraud entries
     * first. Only these four model arrays are read here.
     */
    public DtoAlertSubscriptions convert(AlertSubscriptions alertSubscriptions) {
        DtoAlertSubscriptions subscriptions = new DtoAlertSubscriptions();
        List<AlertSubscription> calculatedAlertSubscription = new ArrayList<>();
        AlertSubscription[] fraudAlerts = alertSubscriptions.getFraudAlerts();
        if (fraudAlerts != null) {
            Collections.addAll(calculatedAlertSubscription, fraudAlerts);
        }
        AlertSubscription[] transactionAlerts = alertSubscriptions.getTransactionAlerts();
        if (transactionAlerts != null) {
            Collections.addAll(calculatedAlertSubscription, transactionAlerts);
        }
        AlertSubscription[] reminderAlerts = alertSubscriptions.getReminderAlerts();
        if (reminderAlerts != null) {
            Collections.addAll(calculatedAlertSubscription, reminderAlerts);
        }
        AlertSubscription[] igniteAlerts = alertSubscriptions.getIgniteAlerts();
        if (igniteAlerts != null) {
            Collections.addAll(calculatedAlertSubscription, igniteAlerts);
        }
        DtoAlertSubscription[] dtoAlertSubscriptions = new DtoAlertSubscription[calculatedAlertSubscription.size()];
        for (int i = 0; i < calculatedAlertSubscription.size(); i++) {
            dtoAlertSubscriptions[i] = convert(calculatedAlertSubscription.get(i));
        }
        subscriptions.setAlertSubscriptions(dtoAlertSubscriptions);
        return subscriptions;
    }

    /**
     * The DTO's status and delivery channel array are both dereferenced without null checks, so
     * both must be present. Level and product type are resolved through their find lookups.
     */
    public AlertSubscription convert(DtoAlertSubscription dtoAlertSubscription) {
        AlertSubscription alertSubscription = new AlertSubscription();
        alertSubscription.setId(dtoAlertSubscription.getId());
        alertSubscription.setPurposeCode(dtoAlertSubscription.getPurposeCode());
        alertSubscription.setStatus(dtoAlertSubscription.getStatus());
        alertSubscription.setQualifiers(dtoAlertSubscription.getQualifiers());

        alertSubscription.setSelected(dtoAlertSubscription.isSelected());
        // A suspended status overrides the DTO's selected flag. The comparison ignores case, so
        // "suspend" and "SUSPEND" both force selected to false.
        if(alertSubscription.getStatus().equalsIgnoreCase(AlertSubscriptionStatus.SUSPEND_STATUS.getStatus())) {
            alertSubscription.setSelected(false);
        }

        List<AlertSubscriptionDeliveryChannel> deliveryChannels = new ArrayList<>();
        // Channels whose contact type and id resolve to UNKNOWN_TYPE are dropped, so the model
        // array can be shorter than the DTO array. findByServerCode runs twice per kept channel
        // with the same arguments, once to filter and once to store the type.
        for (DtoAlertSubscriptionDeliveryChannel dtoDeliveryChannel : dtoAlertSubscription.getDeliveryChannels()) {
            if (!AlertContactType.findByServerCode(dtoDeliveryChannel.getContactType(), dtoDeliveryChannel.getContactId()).equals(AlertContactType.UNKNOWN_TYPE)) {
                AlertSubscriptionDeliveryChannel deliveryChannel = new AlertSubscriptionDeliveryChannel();
                deliveryChannel.setId(dtoDeliveryChannel.getId());
                deliveryChannel.setContactId(dtoDeliveryChannel.getContactId());
                deliveryChannel.setSelected(dtoDeliveryChannel.isSelected());
                deliveryChannel.setContactType(AlertContactType.findByServerCode(dtoDeliveryChannel.getContactType(), dtoDeliveryChannel.getContactId()));
                deliveryChannels.add(deliveryChannel);
            }
        }

        alertSubscription.setDeliveryChannels(deliveryChannels.toArray(new AlertSubscriptionDeliveryChannel[deliveryChannels.size()]));
        alertSubscription.setAlertLevel(AlertSubscriptionLevel.find(dtoAlertSubscription.getAlertLevel()));
        alertSubscription.setProductType(AlertSubscriptionProductType.find(dtoAlertSubscription.getProductType()));
        // Product fields are copied only when a category name is present. Enum valueOf throws
        // IllegalArgumentException if the name does not match a constant of
        // AlertSubscriptionProductCategory exactly.
        if (dtoAlertSubscription.getProductCategory() != null) {
            alertSubscription.setProductCategory(AlertSubscriptionProductCategory.valueOf(dtoAlertSubscription.getProductCategory()));
            alertSubscription.setProductNameContentKey(dtoAlertSubscription.getProductNameContentKey());
            alertSubscription.setProductNumber(dtoAlertSubscription.getProductNumber());
            alertSubscription.setBranchNumber(dtoAlertSubscription.getBranchNumber());
            alertSubscription.setAccountId(dtoAlertSubscription.getAccountId());
            alertSubscription.setProductId(dtoAlertSubscription.getProductId());
        }

        // The input field is copied into a new model object. When it is absent, the model's input
        // field is left unset.
        if (dtoAlertSubscription.getInputField() != null) {
            AlertSubscriptionInputField alertInputField = new AlertSubscriptionInputField();
            DtoAlertSubscriptionInputField dtoAlertInputField = dtoAlertSubscription.getInputField();
            alertInputField.setId(dtoAlertInputField.getId());
            alertInputField.setName(dtoAlertInputField.getName());
            alertInputField.setUnitOfMeasure(dtoAlertInputField.getUnitOfMeasure());
            alertInputField.setThreshold(dtoAlertInputField.getThreshold());
            alertInputField.setValue(dtoAlertInputField.getValue());
            alertSubscription.setInputField(alertInputField);
        }

        // Spend categories keep their order. When the DTO has none, the model array is left unset
        // rather than made empty.
        if(dtoAlertSubscription.getSelectedSpendCategories() != null) {
            DtoAlertSubscriptionSelectedSpendCategory[] dtoCategories = dtoAlertSubscription.getSelectedSpendCategories();
            List<AlertSubscriptionSelectedSpendCategory> categories = new ArrayList<>();
            for(DtoAlertSubscriptionSelectedSpendCategory dtoCategory : dtoCategories) {
                AlertSubscriptionSelectedSpendCategory category = new AlertSubscriptionSelectedSpendCategory();
                category.setCategoryId((dtoCategory.getCategoryId()));
                category.setCategoryType(dtoCategory.getCategoryType());
                category.setCategoryValue(dtoCategory.getCategoryValue());
                category.setSelected(dtoCategory.isSelected());
                categories.add(category);
            }
            alertSubscription.setSelectedSpendCategories(categories.toArray(new AlertSubscriptionSelectedSpendCategory[categories.size()]));
        }

        return alertSubscription;
    }

    /**
     * This reverses convert(DtoAlertSubscription), with two extra rules: a default status, and a
     * filter on which delivery channels are sent back.
     */
    public DtoAlertSubscription convert(AlertSubscription alertSubscription) {
        DtoAlertSubscription dtoAlertSubscription = new DtoAlertSubscription();
        dtoAlertSubscription.setId(alertSubscription.getId());
        dtoAlertSubscription.setPurposeCode(alertSubscription.getPurposeCode());

        // A selected subscription with no status is sent as "ACTIVE_STATUS". In every other case
        // the status passes through unchanged. For example, selected=true with an empty status
        // sends "ACTIVE_STATUS", while selected=false with an empty status sends the empty value
        // as is.
        if(alertSubscription.isSelected() && StringUtils.isEmpty(alertSubscription.getStatus())) {
            dtoAlertSubscription.setStatus("ACTIVE_STATUS");
        } else {
            dtoAlertSubscription.setStatus(alertSubscription.getStatus());
        }
        dtoAlertSubscription.setQualifiers(alertSubscription.getQualifiers());
        dtoAlertSubscription.setSelected(alertSubscription.isSelected());
        // Each channel's contact type must be non-null, because its server code is read. Editable
        // channels are always sent.
        if (alertSubscription.getDeliveryChannels() != null) {
            List<DtoAlertSubscriptionDeliveryChannel> deliveryChannels = new ArrayList<>();
            for (int i = 0; i < alertSubscription.getDeliveryChannels().length; i++) {
                DtoAlertSubscriptionDeliveryChannel deliveryChannel = new DtoAlertSubscriptionDeliveryChannel();
                AlertSubscriptionDeliveryChannel alertDeliveryChannel = alertSubscription.getDeliveryChannels()[i];
                deliveryChannel.setId(alertDeliveryChannel.getId());
                deliveryChannel.setContactId(alertDeliveryChannel.getContactId());
                deliveryChannel.setSelected(alertDeliveryChannel.isSelected());
                deliveryChannel.setContactType(alertDeliveryChannel.getContactType().getServerCode());
                // A non-editable channel is sent only if it is selected, or if the helper flags
                // the subscription as a credit-card fraud alert. For example, an unselected
                // non-editable channel on a subscription the helper does not flag is left out of
                // the DTO.
                if (alertDeliveryChannel.isEditable()) {
                    deliveryChannels.add(deliveryChannel);
                } else {
                    boolean isCreditCardFraudAlert = DebitCreditFraudAlertHelpersKt.isCreditCardFraudAlert(alertSubscription);
                    if (alertDeliveryChannel.isSelected() || isCreditCardFraudAlert) {
                        deliveryChannels.add(deliveryChannel);
                    }
                }
            }
            dtoAlertSubscription.setDeliveryChannels(deliveryChannels.toArray(new DtoAlertSubscriptionDeliveryChannel[deliveryChannels.size()]));
        }

        // A null level or product type leaves the matching DTO code unset instead of failing.
        if (alertSubscription.getAlertLevel() != null) {
            dtoAlertSubscription.setAlertLevel(alertSubscription.getAlertLevel().getCode());
        }
        AlertSubscriptionProductType productType = alertSubscription.getProductType();
        if (productType != null) {
            dtoAlertSubscription.setProductType(productType.getCode());
        }

        if (alertSubscription.getInputField() != null) {
            DtoAlertSubscriptionInputField dtoAlertInputField = new DtoAlertSubscriptionInputField();
            AlertSubscriptionInputField alertInputField = alertSubscription.getInputField();
            dtoAlertInputField.setId(alertInputField.getId());
            dtoAlertInputField.setName(alertInputField.getName());
            dtoAlertInputField.setUnitOfMeasure(alertInputField.getUnitOfMeasure());
            dtoAlertInputField.setThreshold(alertInputField.getThreshold());
            dtoAlertInputField.setValue(alertInputField.getValue());
            dtoAlertSubscription.setInputField(dtoAlertInputField);
        }

        if(alertSubscription.getSelectedSpendCategories() != null) {
            AlertSubscriptionSelectedSpendCategory[] categories = alertSubscription.getSelectedSpendCategories();
            DtoAlertSubscriptionSelectedSpendCategory[] dtoCategories = new DtoAlertSubscriptionSelectedSpendCategory[categories.length];
            for(int i = 0; i < categories.length; i++) {
                DtoAlertSubscriptionSelectedSpendCategory dtoCategory = new DtoAlertSubscriptionSelectedSpendCategory();
                AlertSubscriptionSelectedSpendCategory category = categories[i];
                dtoCategory.setCategoryId(category.getCategoryId());
                dtoCategory.setCategoryType(category.getCategoryType());
                dtoCategory.setCategoryValue(category.getCategoryValue());
                dtoCategory.setSelected(category.isSelected());
                dtoCategories[i] = dtoCategory;
            }
            dtoAlertSubscription.setSelectedSpendCategories(dtoCategories);
        }

        // The category is written as the enum name, which is the same form valueOf expects in the
        // DTO-to-model direction, so a category survives a round trip.
        if (alertSubscription.getProductCategory() != null) {
            dtoAlertSubscription.setProductCategory(alertSubscription.getProductCategory().name());
            dtoAlertSubscription.setProductNameContentKey(alertSubscription.getProductNameContentKey());
            dtoAlertSubscription.setProductNumber(alertSubscription.getProductNumber());
            dtoAlertSubscription.setBranchNumber(alertSubscription.getBranchNumber());
            dtoAlertSubscription.setAccountId(alertSubscription.getAccountId());
            dtoAlertSubscription.setProductId(alertSubscription.getProductId());
        }

        return dtoAlertSubscription;
    }
}
