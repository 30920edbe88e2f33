/*
 * Holds the analytics payloads for the sign-on area: the sign-on, sign-out and welcome states, the
 * actions offered around signing on, the saved-card and customization screens, and a 3D-touch and
 * a nickname injection. Each field is bound by its @SerializedName to one JSON key and typed by
 * that key's prefix. The class has getters only and no setters or constructor, so Gson's
 * reflective field writing is how values reach these fields; a missing key leaves its getter
 * returning null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignOnAnalyticsData implements Serializable {

    /**
     * signOn and signonAction differ by prefix: the state key records the screen view and the
     * action key records sign-on by password, while fingerprintIdSignon reads a separate key for
     * the fingerprint or face path.
     */
    @SerializedName("state_signon")
    private TrackStateAnalyticsData signOn;

	@SerializedName("state_signout")
	private TrackStateAnalyticsData signOutState;

    @SerializedName("action_password-signon")
    private TrackActionAnalyticsData signonAction;

    @SerializedName("action_help")
    private TrackActionAnalyticsData help;

    /**
     * The field says forget while the key says forgot; only the key string has to match the JSON.
     */
    @SerializedName("action_forgot-password")
    private TrackActionAnalyticsData forgetPassword;

    @SerializedName("action_remember-password")
    private TrackActionAnalyticsData rememberPassword;

    @SerializedName("action_register")
    private TrackActionAnalyticsData register;

    /**
     * nearestBank is filled from the find-nearest-branch key, and its getter keeps the field's
     * name, so a search by key text and a search by method name find different words.
     */
    @SerializedName("action_find-nearest-branch")
    private TrackActionAnalyticsData nearestBank;

    @SerializedName("action_foreign-exchange-rate")
    private TrackActionAnalyticsData foreignExchangeRate;

    @SerializedName("state_saved-cards")
    private TrackStateAnalyticsData saveCards;

    @SerializedName("state_customization")
    private TrackStateAnalyticsData customization;

    @SerializedName("action_open-account")
    private TrackActionAnalyticsData openAccount;

    /**
     * Card removal uses three keys: removeCard for the remove-saved-card action, removeCardState
     * for the confirm prompt's view and removeCardYesNoAction for the remove-card action; the two
     * action fields share a type, so only their key strings separate them.
     */
    @SerializedName("action_remove-saved-card")
    private TrackActionAnalyticsData removeCard;

	@SerializedName("state_remove-card-confirm")
	private TrackStateAnalyticsData removeCardState;

	@SerializedName("action_remove-card")
	private TrackActionAnalyticsData removeCardYesNoAction;

    @SerializedName("action_tour-app")
    private TrackActionAnalyticsData tourApp;

	@SerializedName("action_switch-between-cards")
	private TrackActionAnalyticsData switchCardAction;


    @SerializedName("action_explore-products")
    private TrackActionAnalyticsData exploreProduct;

    @SerializedName("action_fingerprint-faceid-signon")
    private TrackActionAnalyticsData fingerprintIdSignon;

    @SerializedName("action_add-new-card")
    private TrackActionAnalyticsData addNewCard;

    @SerializedName("state_first-time-download-welcome-screen")
    private TrackStateAnalyticsData firstDownload;

    @SerializedName("state_non-client-signon")
    private TrackStateAnalyticsData nonClientSignIn;

	/**
	 * This key must match the JSON exactly, capital D included, because Gson compares key names
	 * case-sensitively.
	 */
	@SerializedName("injection_3D-touch")
	private TrackInjectionAnalyticsData touchInjection;

    @SerializedName("injection_customization_nickname")
    private TrackInjectionAnalyticsData customNickname;

    @SerializedName("action_use-password-instead")
    private TrackActionAnalyticsData usePassword;

    /**
     * welcomeImageOpenAccount and openAccount both concern opening an account but read different
     * keys, so a caller must use the getter that matches the control that was used.
     */
    @SerializedName("action_welcome_image_button")
    private TrackActionAnalyticsData welcomeImageOpenAccount;

	@SerializedName("state_existing-client-signon")
	private TrackStateAnalyticsData existingClient;

	@SerializedName("action_show-password")
	private TrackActionAnalyticsData showPassword;

    /**
     * Getters are ordered alphabetically, not by field order; each returns its field unchanged, so
     * null means the key was absent or its value was JSON null.
     */
    public TrackActionAnalyticsData getAddNewCard() {
        return addNewCard;
    }

    public TrackInjectionAnalyticsData getCustomNickname() {
        return customNickname;
    }

    public TrackStateAnalyticsData getCustomization() {
        return customization;
    }

    public TrackStateAnalyticsData getExistingClient() {
        return existingClient;
    }

    public TrackActionAnalyticsData getExploreProduct() {
        return exploreProduct;
    }

    public TrackActionAnalyticsData getFingerprintIdSignon() {
        return fingerprintIdSignon;
    }

    public TrackStateAnalyticsData getFirstDownload() {
        return firstDownload;
    }

    public TrackActionAnalyticsData getForeignExchangeRate() {
        return foreignExchangeRate;
    }

    public TrackActionAnalyticsData getForgetPassword() {
        return forgetPassword;
    }

    public TrackActionAnalyticsData getHelp() {
        return help;
    }

    public TrackActionAnalyticsData getNearestBank() {
        return nearestBank;
    }

    public TrackStateAnalyticsData getNonClientSignIn() {
        return nonClientSignIn;
    }

    public TrackActionAnalyticsData getOpenAccount() {
        return openAccount;
    }

    public TrackActionAnalyticsData getRegister() {
        return register;
    }

    public TrackActionAnalyticsData getRememberPassword() {
        return rememberPassword;
    }

    public TrackActionAnalyticsData getRemoveCard() {
        return removeCard;
    }

	public TrackStateAnalyticsData getRemoveCardState() {
		return removeCardState;
	}

	public TrackActionAnalyticsData getRemoveCardYesNoAction() {
		return removeCardYesNoAction;
	}

	public TrackStateAnalyticsData getSaveCards() {
        return saveCards;
    }

    public TrackActionAnalyticsData getShowPassword() {
        return showPassword;
    }

    public TrackStateAnalyticsData getSignOn() {
        return signOn;
    }

	public TrackStateAnalyticsData getSignOutState() {
		return signOutState;
	}

    public TrackActionAnalyticsData getSignonAction() {
        return signonAction;
    }

    public TrackActionAnalyticsData getSwitchCardAction() {
        return switchCardAction;
    }

	public TrackInjectionAnalyticsData getTouchInjection() {
		return touchInjection;
	}

    public TrackActionAnalyticsData getTourApp() {
        return tourApp;
    }

    public TrackActionAnalyticsData getUsePassword() {
        return usePassword;
    }

    public TrackActionAnalyticsData getWelcomeImageOpenAccount() {
        return welcomeImageOpenAccount;
    }
}
