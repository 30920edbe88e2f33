package com.norledex.ebanking.tools;

/**
 * Provides Databinding ViewModel-like display values for an Account.
 */
public interface AccountPresenterInterface {
    /**
     * Null-safe display text for an account; implementations return a placeholder when no account
     * is set.
     */
    String getDisplayName();
    String getDisplayAccount();
    String getDisplayAccountNumber();
    String getContentDescriptionName();
    String getContentDescriptionAccountNumber();
    String getContentDescriptionAccount();

}
