/*
 * Holds one transaction's analytics fields, which Gson writes under lower-case keys such as
 * servicefee and isexternal. Amount, serviceFee, units and external are primitives, so unlike the
 * string fields they are never null and are written even when unset, as 0.0, 0 or false.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionAnalyticsData implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("amount")
    private double amount;

    /**
     * TrackStateAnalyticsData.setTransaction(Transfer) does not fill this field, so it keeps any
     * value set before, or 0.0.
     */
    @SerializedName("servicefee")
    private double serviceFee;

    @SerializedName("units")
    private int units;

    /**
     * The getter uses the boolean is-prefix form, while the JSON key is isexternal.
     */
    @SerializedName("isexternal")
    private boolean external;

    @SerializedName("to")
    private String to;

    @SerializedName("from")
    private String from;

    @SerializedName("frequency")
    private String frequency;

    public double getAmount() {
        return amount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getTo() {
        return to;
    }

    public int getUnits() {
        return units;
    }

    public boolean isExternal() {
        return external;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUnits(int units) {
        this.units = units;
    }
}
