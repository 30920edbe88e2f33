/*
 * Wraps the "statementPreferences" JSON array of DtoStatementPreference for Gson.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoStatementPreferences implements DtoBase {

    /**
     * Package access, so other classes here can read or replace the array without the accessors.
     */
    @SerializedName(value = "statementPreferences")
    DtoStatementPreference[] statementPreferences;

    public DtoStatementPreference[] getStatementPreferences() {
        return statementPreferences;
    }

    public void setStatementPreferences(DtoStatementPreference[] statementPreferences) {
        this.statementPreferences = statementPreferences;
    }
}
