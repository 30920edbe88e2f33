package app.shared.password.callbacks;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Flow steps of the password activity that its screens ask for: navigation, the reset and change
 * requests, session handling and the screens that follow.
 */
public interface PasswordFlowCallbacks {
    void navigateBack();

    void onBackNavigate(@Nullable View v);

    void showCancelAlert();

    void onCancelRequested();

    void onInfoIconClicked();

    void onMoreBankingTipsClicked();

    void storeSessionToken(String token);

    void onNewPasswordEntered(@Nullable String newPassword);

    void submitChangePasswordRequest();

    void submitCardInformation();

    void proceedWithSessionSetup();

    void clearSession();

    void launchFingerprintSettings();

    void openNextScreen();

    void openSecurityHubSettings();

    void showAppUnavailableError();
}
