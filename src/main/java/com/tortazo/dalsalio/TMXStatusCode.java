/*
 * Lists the ways a profiling request can end, each with a readable description that getDesc
 * returns.
 */
package com.tortazo.dalsalio;

/** How a profiling request ended. */
public enum TMXStatusCode {
    THM_OK("Okay"),
    THM_NotYet("Not yet"),
    THM_Connection_Error("Connection error"),
    THM_Internal_Error("Internal error"),
    THM_Interrupted_Error("Interrupted");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
