/*
 * Wraps an array of statement preferences in a bean with a getter, a setter and a no-argument
 * constructor; the array stays null until set.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public class StatementPreferences{

    public StatementPreference[] statementPreferenceArray;

    public StatementPreferences() {
    }

    public StatementPreference[] getStatementPreferenceArray() {
        return statementPreferenceArray;
    }

    public void setStatementPreferenceArray(StatementPreference[] statementPreferenceArray) {
        this.statementPreferenceArray = statementPreferenceArray;
    }
}
