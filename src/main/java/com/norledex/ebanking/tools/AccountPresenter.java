/*
 * Exposes display text and accessibility descriptions for one Account through data-binding
 * getters. Each getter checks whether an account is set. Without one, text fields fall back to the
 * format integration's "not available" strings and number fields return an empty string. With one,
 * the text comes from the format integration or from the account's own number fields. The combined
 * description getter is built from the two smaller description getters.
 */
package com.norledex.ebanking.tools;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.models.Account;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Class that provides Databinding ViewModel-like functionality for an Account.
 */
public class AccountPresenter extends BaseObservable implements AccountPresenterInterface {

    // region private member variables

    public Account account;

    /**
     * Supplies every formatted and spoken string, so the presenter itself holds no formatting
     * rules.
     */
    public final ServicesFormatIntegration formatIntegration;

    // endregion

    // region constructors

    public AccountPresenter(Account account, ServicesFormatIntegration formatIntegration) {
        this.account = account;
        this.formatIntegration = formatIntegration;
    }

    // endregion


    // region getters and setters

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        // Replaces the account without calling notifyChange, so bound views re-read the getters
        // only when something else notifies them.
        this.account = account;
    }
    // endregion


    // region AccountPresenterInterface IMPLEMENTATION

    @Bindable @Override
    public String getDisplayName() {
        if (account == null) {
            return formatIntegration.getFormattedNotAvailable();
        } else {
            return formatIntegration.getFormattedAccountDisplayName(account);
        }
    }

    @Bindable @Override
    public String getDisplayAccount() {
        if (account == null) {
            return formatIntegration.getFormattedNotAvailable();
        } else {
            // Joins the formatted display name and the account number with a single space.
            return formatIntegration.getFormattedAccountDisplayName(account) + " " + account.getAccountNumber();
        }
    }

    @Bindable @Override
    public String getDisplayAccountNumber() {
        if (account == null) {
            return "";
        } else {
            // Reads getNumber, not the getAccountNumber used by the display and description
            // getters.
            return account.getNumber();
        }
    }

    @Bindable @Override
    public String getContentDescriptionName() {
        if (account == null) {
            return formatIntegration.getDescriptionNotAvailable();
        } else {
            return formatIntegration.getDescriptionAccountDisplayName(account);
        }
    }

    @Bindable @Override
    public String getContentDescriptionAccountNumber() {
        if (account == null) {
            return "";
        } else {
            // Turns the account number into text that screen readers speak one character at a
            // time, not as one large number.
            return AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());
        }
    }

    @Bindable @Override
    public String getContentDescriptionAccount() {
        if (account == null) {
            return formatIntegration.getDescriptionNotAvailable();
        } else {
            // Reuses the two description getters, so the full description always matches the
            // separate name and number descriptions.
            return getContentDescriptionName() + " " + getContentDescriptionAccountNumber();
        }
    }

    // endregion

}
