/*
 * Pairs each alert purpose code with the rollout feature tied to it, so a caller holding one
 * constant can read both values; there are two constants, SWPA with code "35" and RTTA with code
 * "36".
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.ebanking.models.config.RolloutServices;

public enum AlertPurposeCodeFilter
{
    SWPA("35", RolloutServices.Feature.SHOP_WITH_POINTS_ALERT),
    RTTA("36", RolloutServices.Feature.ALERT_CREDIT_CARD_TRANSACTION);

    private String purposeCode;
    private RolloutServices.Feature feature;

    AlertPurposeCodeFilter(String purposeCode, RolloutServices.Feature feature)
    {
        this.purposeCode = purposeCode;
        this.feature = feature;
    }

    public RolloutServices.Feature getFeature()
    {
        return feature;
    }

    public String getPurposeCode()
    {
        return purposeCode;
    }
}
