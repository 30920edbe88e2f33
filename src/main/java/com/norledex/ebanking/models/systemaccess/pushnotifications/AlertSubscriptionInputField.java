/*
 * Holds one entered parameter of an alert subscription: an id, a name, a decimal value, its unit
 * of measure and a threshold string.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import java.math.BigDecimal;

public class AlertSubscriptionInputField {

    public String id;
    public String name;
    /**
     * BigDecimal keeps the entered amount exact; null until set.
     */
    public BigDecimal value;
    public String unitOfMeasure;
    public String threshold;

    public AlertSubscriptionInputField(){}

    /**
     * Called by the AlertSubscription copy constructor; all five fields are assigned by reference,
     * which leaves the copy independent because String and BigDecimal are immutable. The argument
     * must not be null.
     */
    public AlertSubscriptionInputField(AlertSubscriptionInputField inputField)
    {
        super();
        this.id = inputField.id;
        this.name = inputField.name;
        this.value = inputField.value;
        this.unitOfMeasure = inputField.unitOfMeasure;
        this.threshold = inputField.threshold;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
