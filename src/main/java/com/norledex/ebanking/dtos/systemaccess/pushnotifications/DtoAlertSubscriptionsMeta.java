/*
 * Carries response-level metadata for alert subscriptions: a list of qualifier strings and a map
 * of thresholds.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class DtoAlertSubscriptionsMeta implements DtoBase, Serializable
{
    @SerializedName("qualifiers")
    private String[] qualifiers;
    /**
     * Gson decodes both keys and values as strings, so numeric thresholds arrive as text and must
     * be converted before any arithmetic.
     */
    @SerializedName("thresholds")
    private Map<String, String> thresholds;

    public String[] getQualifiers()
    {
        return qualifiers;
    }

    public Map<String, String> getThresholds()
    {
        return thresholds;
    }

    public void setQualifiers(String[] qualifiers)
    {
        this.qualifiers = qualifiers;
    }

    public void setThresholds(Map<String, String> thresholds)
    {
        this.thresholds = thresholds;
    }
}
