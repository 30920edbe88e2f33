/*
 * Wraps a list of alerts, with accessors typed to Alert over the public list field.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import java.util.ArrayList;

public class AlertFeed {
    public ArrayList alerts;

    public ArrayList<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(ArrayList<Alert> alerts) {
        this.alerts = alerts;
    }
}
