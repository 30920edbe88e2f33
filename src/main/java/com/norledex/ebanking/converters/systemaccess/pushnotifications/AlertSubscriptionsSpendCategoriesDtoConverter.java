/*
 * Builds the model for spend-alert categories and thresholds from the server DTO, copying a
 * three-level tree and a flat threshold list. The tree runs from alert purpose code, to category
 * types under it, to the code and description of each category value. Thresholds are copied
 * separately as default and maximum per purpose code and are not matched to the categories here.
 * Source order is kept at every level. All arrays are walked with for-each loops, so each one must
 * be non-null or the loop throws NullPointerException.
 */
package com.norledex.ebanking.converters.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendCategories;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendCategoriesAndPurposeCode;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendCategoryValue;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendThreshold;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendThresholdsAndCategories;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategoryValue;

import java.util.ArrayList;
import java.util.List;

public class AlertSubscriptionsSpendCategoriesDtoConverter {
    public AlertSubscriptionsSpendCategoriesDtoConverter() {
    }

    /**
     * The result holds two parallel arrays, categories and thresholds. Each is sized to its DTO
     * counterpart, because every entry is kept and none are filtered.
     */
    public AlertSubscriptionSpendCategoryAndThreshold convert(DtoAlertSubscriptionSpendThresholdsAndCategories alertCategories) {
        AlertSubscriptionSpendCategoryAndThreshold alertSubscriptionCategoryMapped = new AlertSubscriptionSpendCategoryAndThreshold();

        DtoAlertSubscriptionSpendCategoriesAndPurposeCode[] dtoAlertCategories = alertCategories.getAlertCategories();
        List<AlertSubscriptionSpendCategory> alertSubscriptionCategory = new ArrayList<>();
        // There is one model entry per purpose code. For example, two purpose codes, each with
        // three category types, give an alertCategories array of length 2 whose entries each hold
        // three SpendCategory objects.
        for(DtoAlertSubscriptionSpendCategoriesAndPurposeCode dtoAlertCategory: dtoAlertCategories) {
            AlertSubscriptionSpendCategory alertSubscriptionSpendCategory = new AlertSubscriptionSpendCategory();
            alertSubscriptionSpendCategory.setAlertPurposeCode(dtoAlertCategory.getAlertPurposeCode());

            DtoAlertSubscriptionSpendCategories[] dtoSpendCategories = dtoAlertCategory.getCategories();
            List<SpendCategory> spendCategory = new ArrayList<>();
            for(DtoAlertSubscriptionSpendCategories dtoSpendCategory : dtoSpendCategories) {
                SpendCategory spend_category = new SpendCategory();
                spend_category.setCategoryTypeCode(dtoSpendCategory.getCategoryTypeCode());

                DtoAlertSubscriptionSpendCategoryValue[] dtoSpendCategoryValues = dtoSpendCategory.getCategoryValues();
                List<SpendCategoryValue> spendCategoryValues = new ArrayList<>();
                // Only the value code and description are copied. A category type with an empty
                // values array still gets a zero-length array rather than null.
                for(DtoAlertSubscriptionSpendCategoryValue dtoSpendCategoryValue : dtoSpendCategoryValues) {
                    SpendCategoryValue spendCategoryValue = new SpendCategoryValue();
                    spendCategoryValue.setCategoryValueCode(dtoSpendCategoryValue.getCategoryValueCode());
                    spendCategoryValue.setCategoryValueDesc(dtoSpendCategoryValue.getCategoryValueDesc());
                    spendCategoryValues.add(spendCategoryValue);
                }
                // Passing a zero-length array to toArray lets the list allocate a result of the
                // right size.
                spend_category.setSpendCategoryValues(spendCategoryValues.toArray(new SpendCategoryValue[0]));
                spendCategory.add(spend_category);
            }
            alertSubscriptionSpendCategory.setSpendCategories(spendCategory.toArray(new SpendCategory[0]));
            alertSubscriptionCategory.add(alertSubscriptionSpendCategory);
        }
        alertSubscriptionCategoryMapped.setAlertCategories(alertSubscriptionCategory.toArray(new AlertSubscriptionSpendCategory[0]));

        // Thresholds are read after the category tree is complete, and each keeps its purpose code
        // so callers can pair it with a category entry themselves.
        DtoAlertSubscriptionSpendThreshold[] alertThresholds = alertCategories.getAlertThresholds();
        List<AlertSubscriptionSpendThreshold> alertSubscriptionThresholds = new ArrayList<>();
        for(DtoAlertSubscriptionSpendThreshold alertThreshold: alertThresholds) {
            AlertSubscriptionSpendThreshold alertSubscriptionSpendThreshold = new AlertSubscriptionSpendThreshold();
            alertSubscriptionSpendThreshold.setAlertPurposeCode(alertThreshold.getAlertPurposeCode());
            alertSubscriptionSpendThreshold.setThresholdDefault(alertThreshold.getThresholdDefault());
            alertSubscriptionSpendThreshold.setThresholdMaximum(alertThreshold.getThresholdMaximum());
            alertSubscriptionThresholds.add(alertSubscriptionSpendThreshold);
        }
        alertSubscriptionCategoryMapped.setAlertThresholds(alertSubscriptionThresholds.toArray(new AlertSubscriptionSpendThreshold[0]));

        return alertSubscriptionCategoryMapped;
    }
}
