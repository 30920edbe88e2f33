/*
 * Lists the two customer flows, CDI and profile, each tied to a lowercase string returned by
 * getFlow.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

public enum CustomerFlowType {
    CDI("cdi"),
    PROFILE("profile");

    private final String flow;

    CustomerFlowType(String flow) {
        this.flow = flow;
    }

    public String getFlow() {
        return flow;
    }
}
