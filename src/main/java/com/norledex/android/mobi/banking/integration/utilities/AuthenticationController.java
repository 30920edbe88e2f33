package com.norledex.android.mobi.banking.integration.utilities;

import com.norledex.ebanking.models.nga.NgaResponse;

import java.io.Serializable;

/**
 * Interface for the AuthenticationController
 * <p>
 * Used to handle authentication in signon
 */
public interface AuthenticationController {

    /**
     * The mode to be used by this object
     */
    public enum Mode {
        /** Preparing to sign in */
        SIGN_ON_VALIDATE,
        /** Preparing to sign in without a security code */
        SIGN_ON_VALIDATE_SB,
        /** Preparing to reset a password */
        RESET_PASSWORD,
        /** Preparing to reset a password without a security code */
        RESET_PASSWORD_SB,
        /** Used in clients that perform identity verification */
        VALIDATE_IDENTITY
    }

    /**
     * Sets the requirements of the authentication
     * <p>
     * Call this whenever you need to preconfigure the signon for one of the expected credential next steps
     */
    public interface NgaRequirements extends Serializable {
        /**
         * Returns the mode the signon flow uses to interpret the next challenge step.
         */
        public AuthenticationController.Mode getMode();
        /**
         * Requirements are Serializable, so the stored mode must stay one of the enum values to
         * survive serialization with the object.
         */
        public void setMode(AuthenticationController.Mode mode);
    }

    /**
     * Called when the service returns with the authentication challenge
     *
     * @param response this will contain the data required to handle the authentication
     * @param mode     the mode that the signon is currently in
     */
    public void challenge(NgaResponse response, Mode mode);

    /**
     * Called when authentication is canceled
     * <p>
     * Use this if you have special actions to perform when the user decides to cancel authentication
     *
     * @param mode the mode that the signon is currently in
     */
    public void onCancel(Mode mode);

    /**
     * Sets the next step credentials that are allowed and should be preconfigured if the order between next steps is important
     *
     * @param requirements preconfigured requirements for each authentication next step
     */
    public void setRequirements(NgaRequirements requirements);
}
