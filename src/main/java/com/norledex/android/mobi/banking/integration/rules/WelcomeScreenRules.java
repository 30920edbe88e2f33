/*
 * Lets implementations decide whether the welcome screen is shown.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface WelcomeScreenRules {
    boolean shouldShowWelcomeScreen();
}
