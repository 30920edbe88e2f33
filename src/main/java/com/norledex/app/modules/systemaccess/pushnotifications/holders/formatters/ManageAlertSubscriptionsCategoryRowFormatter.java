/*
 * Turns alert subscription data into row models for the manage-alerts screens. createRowsData
 * walks the mappings for one alert type and gathers the subscriptions that fall under each
 * mapping. It builds one row for each mapping that has any, with a title, an optional subtitle and
 * an on/off label. generateSpendCategoryRows flattens the spend categories for a purpose code into
 * one switch row per category value, switched on where the view model marks it selected.
 * createRowsData reads the shared mapping and the ManageAlertSubscriptionsFormatter built from it.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsFormatter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategoryValue;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;

public class ManageAlertSubscriptionsCategoryRowFormatter {

    public AlertSubscriptionsMapping subscriptionsMapping;
    public ManageAlertSubscriptionsFormatter formatter;

    /**
     * Leaves subscriptionsMapping and formatter null, and createRowsData dereferences both, so
     * they must be assigned before it is called. generateSpendCategoryRows needs neither.
     */
    public ManageAlertSubscriptionsCategoryRowFormatter() {
    }

    /**
     * displayExternalValues only goes to the formatter; this class does not read it.
     */
    public ManageAlertSubscriptionsCategoryRowFormatter(final AlertSubscriptionsMapping subscriptionsMapping,
                                                        final boolean displayExternalValues) {
        this.subscriptionsMapping = subscriptionsMapping;
        this.formatter = new ManageAlertSubscriptionsFormatter(subscriptionsMapping,
                                                               displayExternalValues);
    }

    /**
     * Generate list of rows to be display as an alert
     *
     * @param context                   The Context on which to access the application's global information
     * @param alertType                 the alert type to filter by
     * @param currentSubscriptionsArray the subscriptions to include
     * @param user                      the user on which to base the formatting
     * @return list of rows represented as TitleSubtitleDescriptionActionIconData objects
     */

    public ArrayList<TitleSubtitleDescriptionActionIconData> createRowsData(final Context context,
                                                                            final AlertType alertType,
                                                                            final AlertSubscription[] currentSubscriptionsArray,
                                                                            final @Nullable User user) {
        final ArrayList<TitleSubtitleDescriptionActionIconData> rows = new ArrayList<>();
        // Ignite alerts come from the dedicated insight list and every other type from the by-type
        // lookup. The loop index into this array later becomes the row's custom id.
        AlertSubscriptionMapping[] igniteAlertsMappings = alertType == AlertType.ALERT_TYPE_IGNITE ? subscriptionsMapping.getIgniteInsightsAlerts() : subscriptionsMapping.getMappingsByType(alertType);

        // True only when the given user has customer info whose work phone carries a non-empty
        // extension. The chain stops at the first missing part, so a null user gives false. It is
        // taken from the user argument, whereas the subtitle below is built for the session user.
        boolean subCategoryWorkPhoneExtTypeString = user != null && user.hasCustomerInfo() && user.getCustomerInfo().getContactInfo() != null && user.getCustomerInfo().getContactInfo().getWorkPhone() != null && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getExtension());
        String subCategoryAlertType;

        for (int i = 0; i < igniteAlertsMappings.length; ++i) {
            AlertSubscriptionMapping currentMapping = igniteAlertsMappings[i];
            final ArrayList<AlertSubscription> subScriptionsForAlert = new ArrayList<>();

            // Filter List for only Subscriptions under that Alert
            final String alertTypePurposeCode = currentMapping.getPurposeCode();
            final AlertSubscriptionProductType[] alertProductTypes = currentMapping.getProductTypes();

            // Low-balance subscriptions are dropped only when listing reminder alerts; for every
            // other alert type they pass this check.
            for (AlertSubscription subscription : currentSubscriptionsArray) {
                // If the alert is low balance alert and category is reminder, ignore it
                if (!LowBalanceAlertHelpers.isLowBalanceAlert(subscription) ||
                        alertType != AlertType.ALERT_TYPE_REMINDER) {
                    // A subscription belongs to the mapping only if its purpose code matches
                    // exactly, case included.
                    if (alertTypePurposeCode.equals(subscription.getPurposeCode())) {
                        // At product-type level with a product list, the subscription's product
                        // type must equal one listed entry. Null entries are skipped, and the
                        // break adds the subscription at most once. For any other level, or a null
                        // list, the purpose code match alone is enough.
                        if (AlertSubscriptionLevel.PRODUCT_TYPE.equals(currentMapping.getAlertLevel()) &&
                                alertProductTypes != null) {
                            for (AlertSubscriptionProductType productType : alertProductTypes) {
                                if (productType != null && productType.equals(subscription.getProductType())) {
                                    subScriptionsForAlert.add(subscription);
                                    break;
                                }
                            }
                        } else {
                            subScriptionsForAlert.add(subscription);
                        }
                    }
                }
            }
            // Don't display this category if no subscriptions
            if (subScriptionsForAlert.size() > 0) {
                // Reset per mapping so only ignite rows carry a sub category; other types get an
                // empty string.
                subCategoryAlertType = "";
                if (alertType == AlertType.ALERT_TYPE_IGNITE) {
                    subCategoryAlertType = subscriptionsMapping.getSubCategoryByPurposeCode(currentMapping.getPurposeCode());
                }

                String rowTitle = formatter.getRowTitle(currentMapping).toString();
                TitleSubtitleDescriptionActionIconData.Builder rowBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setCustomId(i) // Set the index as the 'id' so we can fetch the alertSubscription later
                        .setTitleWithHtml(rowTitle)
                        .setSubCategoryAlertType(subCategoryAlertType);

                // A subtitle is shown only for a mapping with exactly one subscription; it is
                // formatted for the current session user and uppercased. With several
                // subscriptions, no session user or an empty result, the subtitle is hidden.
                if (subScriptionsForAlert.size() == 1) {
                    final AlertSubscription subscription = subScriptionsForAlert.get(0);
                    final User sessionUser = BANKING.getSessionInfo().getUser();
                    String rowSubtitle = "";
                    if (sessionUser != null) {
                        rowSubtitle = formatter.getRowSubtitle(context, sessionUser, subscription, subCategoryWorkPhoneExtTypeString, true).toUpperCase();
                    }

                    if (StringUtils.isNotEmpty(rowSubtitle)) {
                        rowBuilder.setSubtitle(rowSubtitle);
                        rowBuilder.setSubtitleVisibility(View.VISIBLE);
                    } else {
                        rowBuilder.setSubtitleVisibility(View.GONE);
                    }
                } else {
                    rowBuilder.setSubtitleVisibility(View.GONE);
                }

                // Work out the state of the switch
                boolean setOn;
                if (subScriptionsForAlert.size() == 1) {
                    final AlertSubscription subscription = subScriptionsForAlert.get(0);
                    // On only if the subscription is selected and its status equals the active
                    // status, ignoring case; a selected but inactive subscription shows off.
                    setOn = subscription.isSelected() && AlertSubscriptionStatus.ACTIVE_STATUS.getStatus().equalsIgnoreCase(subscription.getStatus());
                } else {
                    // With several subscriptions the row shows on if at least one is selected and
                    // active, so one active product type is enough.
                    setOn = false;

                    for (AlertSubscription subscription : subScriptionsForAlert) {
                        if (subscription.isSelected() && AlertSubscriptionStatus.ACTIVE_STATUS.getStatus().equalsIgnoreCase(subscription.getStatus())) {
                            setOn = true;
                            break;
                        }
                    }
                }

                if (setOn) {
                    rowBuilder.setActionIconText(R.string.on);
                } else {
                    rowBuilder.setActionIconText(R.string.off);
                }

                rows.add(rowBuilder.build());
            }
        }
        return rows;
    }

    /**
     * Builds one row per category value across every spend category of the model's purpose code,
     * in source order. Each row hides the category type code in its subtitle and uses the value
     * code as its custom id, so both can be read back later. For example, type 3 with value 12
     * gives subtitle "3" and id 12.
     */
    public ArrayList<TitleSubtitleDescriptionActionIconData> generateSpendCategoryRows(final AlertSubscriptionSpendCategoryAndThreshold
                                                                                               spendCategoriesThresholdWrapper,
                                                                                       final ManageAlertSubscriptionsSpendCategoryViewModel
                                                                                               spendCategoryModel) {
        final ArrayList<TitleSubtitleDescriptionActionIconData> rows = new ArrayList<>();
        TitleSubtitleDescriptionActionIconData.Builder rowBuilder;
        final AlertSubscriptionSpendCategory alertSubscriptionSpendCategory =
                spendCategoriesThresholdWrapper.getAlertCategoriesByPurposeCode(spendCategoryModel.getPurposeCode());

        // When there are no categories for this purpose code, the result is an empty list rather
        // than null.
        if (alertSubscriptionSpendCategory != null) {
            for (SpendCategory spendCategory : alertSubscriptionSpendCategory.getSpendCategories()) {
                for (SpendCategoryValue spendCategoryValue : spendCategory.getSpendCategoryValues()) {
                    rowBuilder = new TitleSubtitleDescriptionActionIconData.Builder()
                            // set the category type as the subtitle, to use later
                            .setSubtitle(Integer.toString(spendCategory.getCategoryTypeCode()))
                            .setSubtitleVisibility(View.GONE)
                            // set the category value as the identifier, to use later
                            .setCustomId(spendCategoryValue.getCategoryValueCode())
                            .setSwitchOn(false)
                            .setTitle(spendCategoryValue.getCategoryValueDesc());
                    // check if we have to check any rows
                    for (AlertSubscriptionSelectedSpendCategory selectedSpendCategory : spendCategoryModel.getSelectedSpendCategories()) {
                        // Codes are compared as decimal strings, so the selected entry must hold
                        // exactly the same digits: type "3" matches code 3 but "03" does not.
                        if (selectedSpendCategory.getCategoryType().equals(Integer.toString(spendCategory.getCategoryTypeCode()))) {
                            if (selectedSpendCategory.getCategoryValue().equals(Integer.toString(spendCategoryValue.getCategoryValueCode()))) {
                                // if row is checked set switch on
                                if (selectedSpendCategory.isSelected()) {
                                    // Switches are only ever turned on here. If several selected
                                    // entries match the same row, any one marked selected wins,
                                    // and an unselected duplicate cannot turn it back off.
                                    rowBuilder.setSwitchOn(true);
                                }
                            }
                        }
                    }
                    rows.add(rowBuilder.build());
                }
            }
        }
        return rows;
    }

    /**
     * Returns the formatter built in the two-argument constructor; it is null after the
     * no-argument constructor unless assigned.
     */
    public ManageAlertSubscriptionsFormatter getManageAlertSubscriptionsFormatter() {
        return formatter;
    }
}
