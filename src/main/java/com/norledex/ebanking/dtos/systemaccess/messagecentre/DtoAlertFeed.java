/*
 * Holds the alert array; it has no @SerializedName, so with Gson's default naming it is read from
 * the JSON key "alerts".
 */
package com.norledex.ebanking.dtos.systemaccess.messagecentre;

import com.norledex.ebanking.dtos.DtoBase;

public class DtoAlertFeed implements DtoBase
{
    DtoAlert[] alerts;

    public DtoAlert[] getAlerts()
    {
        return alerts;
    }

    public void setAlerts(DtoAlert[] alerts)
    {
        this.alerts = alerts;
    }
}
