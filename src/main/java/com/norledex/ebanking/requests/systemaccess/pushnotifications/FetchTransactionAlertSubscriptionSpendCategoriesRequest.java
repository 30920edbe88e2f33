/*
 * Fetches the spend categories and threshold data for transaction-level alerts, in French or
 * English. Every call sends the same two types joined into one parameter, together with a locale
 * code. The response is read into a DTO and converted into the combined category-and-threshold
 * model.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.pushnotifications.AlertSubscriptionsSpendCategoriesDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptionSpendThresholdsAndCategories;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Fetches the list of categories for transaction-level alerts.
 *
 */
public class FetchTransactionAlertSubscriptionSpendCategoriesRequest extends EBankingRequest<AlertSubscriptionSpendCategoryAndThreshold> {

    /**
     * A fixed list that populateParameters joins into the single value "categories,threshold".
     * Changing it changes which sections the request asks for.
     */
    public final String[] types = new String[]{"categories", "threshold"};

    /**
     * Instantiate FetchTransactionAlertSubscriptionSpendCategoriesRequest.
     *
     * @param requestName the request name.
     */
    public FetchTransactionAlertSubscriptionSpendCategoriesRequest(RequestName requestName) {
        super(requestName);
        useServerDateTimeFormattedGson();
    }

    @Override
    public AlertSubscriptionSpendCategoryAndThreshold parseResponse(String in) throws JsonSyntaxException {
        DtoAlertSubscriptionSpendThresholdsAndCategories spendThresholdsAndCategories = gson.fromJson(in, DtoAlertSubscriptionSpendThresholdsAndCategories.class);
        // The converter builds one model holding both the categories and the threshold from the
        // single DTO.
        return new AlertSubscriptionsSpendCategoriesDtoConverter().convert(spendThresholdsAndCategories);
    }

    @Override
    public void populateParameters(Map<String, String> params) {
        super.populateParameters(params);
        params.put("types", StringUtils.join(",", types));
        // Only two codes are ever sent, so any locale that LocaleUtils does not treat as French
        // falls back to "en".
        params.put("locale", LocaleUtils.isFrenchLocale() ? "fr" : "en");
    }
}
