package com.norledex.android.mobi.banking.integration.utilities;

/**
 * Used to store remember me data in the application. Each client should implement
 * this interface to fit in the way they want to store login data.
 */
public interface AutoLoginManager {

    /**
     * Flag identifying that the user logged out session be it invalid of normal logout
     *
     * @return true if the user logged out enabling subsequent auto login
     */
    boolean isShouldTryAutoLogin();

    /**
     * Sets a flag if the user logout
     *
     * @param shouldTryAutoLogin flag
     */
    void setShouldTryAutoLogin(boolean shouldTryAutoLogin);

    /**
     * @return the security important info
     */
    CharSequence getImportantInfo();

    /**
     * True if the user has requested the card or username be the memo AKA remember me.
     *
     * @return true if the user has clicked picked remember me.
     */
    boolean isRememberCard();

    /**
     * Sets whether to remember the card or not.
     *
     * @param rememberMe true to remember the card
     */
    void setIsRememberCard(boolean rememberMe);

    /**
     * Sets the security important info.
     *
     * @param password the important info to store
     */
    void setImportantInfo(CharSequence password);

    /**
     * @return the card number the customer is signed in with. The one to treat as the memo field.
     */
    CharSequence getCardNumber();

    /**
     * True if the card number is hashed. False otherwise
     */
    boolean isHashedCard();

    /**
     * Set the card number and whether it is hashed
     *
     * @param text             the card number
     * @param hashedCardNumber true if the card number is hashed
     */
    void setCardNumber(CharSequence text, boolean hashedCardNumber);

    /**
     * Wipes all information about the customer that may have had remember me on.
     */
    void reset();
}
