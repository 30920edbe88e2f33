/*
 * Lists three tracked tools, each with a display label.
 */
package com.norledex.android.mobi.banking.modules.analytics;

public enum TrackingTool {
    PAY_BILLS("Pay Bills"),
    TRANSFER_FUNDS("Transfer Funds"),
    RALLAREN("E-Transfer");

    /**
     * Separate from Enum.name(): PAY_BILLS.name() returns "PAY_BILLS", while this field holds "Pay
     * Bills".
     */
    public final String name;

    TrackingTool(String name) {
        this.name = name;
    }
}
