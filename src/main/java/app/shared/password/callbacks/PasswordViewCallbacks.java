package app.shared.password.callbacks;

/**
 * Screen-shown hooks of the password activity: each tracks the page its screen displays.
 */
public interface PasswordViewCallbacks {
    void trackPasswordResetDetails();

    void trackDetailsPage();

    void trackConfirmationPage();
}
