/*
 * Actions a welcome screen can trigger, such as touring the app, opening or registering an
 * account, and signing on.
 */
package com.norledex.welcome;

public interface WelcomeInterface {

    void tourApp();

    void openAnAccount();

    void registerAccount();

    void showFirstTimeSignOnScreen();

    void exploreProducts();

    void onAlreadyClientClicked();

    void onOnboardingWelcomeScreenRegisterClicked();

    void onOnboardingWelcomeScreenOpenAccountClicked();
}
