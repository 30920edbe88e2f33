package com.norledex.android.mobi.banking.integration;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.LauncherActions;
import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.livechat.LiveChatIntegration;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.tools.Module;

/**
 * Static access point to the Banking Module.
 */
public class BANKING
		extends Module {

	/************************************************************************************************
	 * Static data.
	 */
	public static BANKING instance;
	/**
	 * Static and unset until setLiveChatIntegration runs; the live chat helpers below dereference
	 * it directly and throw NullPointerException before then.
	 */
	public static LiveChatIntegration liveChatIntegration;
	public static SessionIntegration sessionIntegration;

	/************************************************************************************************
	 * Instance data.
	 */
	public boolean mainActivityLoaded;


	/************************************************************************************************
	 * Constructor
	 */
	/**
	 * @param applicationContext the application context.
	 * @param iBankingIntegration app specific implementation of the Integration.
	 */
	public BANKING(Context applicationContext, BankingIntegration iBankingIntegration) {
		super(applicationContext, iBankingIntegration);
		// Each construction replaces the static instance, so the most recently built module is the
		// one every static accessor uses.
		instance = this;
	}

	public static void destroyLiveChatSession() {
		liveChatIntegration.destroyLiveChatSession();
	}

	public static void endLiveChat() {
		liveChatIntegration.endLiveChat();
	}

	/**
	 * Returns the currently active Application Context.
	 *
	 * @return Context
	 */
	public static Context getApplicationContext() {
		// Every accessor that goes through instance throws NullPointerException if no BANKING has
		// been constructed yet.
		return instance.getPrivateApplicationContext();
	}

	/**
	 * Accessor to the App Config API.
	 *
	 * @return BankingConfigIntegration
	 */
	public static BankingConfigIntegration getConfig() {
		return getIntegration().getConfig();
	}

	/**
	 * Accessor to the App Formatting API.
	 *
	 * @return BankingFormatIntegration
	 */
	public static BankingFormatIntegration getFormat() {
		return getIntegration().getFormat();
	}

	/**
	 * Accessor to the App FunStuff API.
	 *
	 * @return BankingDebugInterfaces
	 */
	public static BankingDebugInterfaces getFunStuff() {
		return getIntegration().getFunStuff();
	}

	/**
	 * The cast holds because the constructor only accepts a BankingIntegration and hands it to
	 * Module.
	 */
	public static BankingIntegration getIntegration() {
		return (BankingIntegration) instance.getPrivateIntegration();
	}

	public static BankingRulesIntegration getRules() {
		return getIntegration().getRules();
	}

	public static SessionInfo getSessionInfo() {
		return getIntegration().getSessionInfo();
	}

	@Nullable
	public static SessionIntegration getSessionIntegration() {
		return sessionIntegration;
	}

	public static BankingUtilitiesIntegration getUtilities() {
		return getIntegration().getUtilities();
	}

	/**
	 * Needs setLiveChatIntegration to have been called first; there is no null check here.
	 */
	public static boolean isLiveChatActive() {
		return liveChatIntegration.isLiveChatActive();
	}

	/**
	 * Whether a sign-on is under way with the card that fingerprint decrypted (an auto sign-on with
	 * a hashed card).
	 */
	public static boolean isFingerprintLogin() {
		AutoLoginManager autoLoginManager = getUtilities().getAutoLoginManager();
		return autoLoginManager.isShouldTryAutoLogin() && autoLoginManager.isHashedCard();
	}

	public static boolean isLoggedIn() {
		return getSessionInfo().isUserLoggedIn();
	}

	/**
	 * Whether a logout is under way. A logout here ends the session and opens the welcome screen at
	 * once (the alert factory's performLogout), so none is still pending when this is asked.
	 */
	public static boolean isLogout() {
		return false;
	}

	/**
	 * Opens the sign-on screen in a task of its own.
	 */
	public static void goToLogin() {
		Intent intent = new Intent(LauncherActions.SIGN_ON);
		intent.setPackage(getApplicationContext().getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplicationContext().startActivity(intent);
	}

	public static boolean isMainActivityLoaded() {
		return instance.mainActivityLoaded;
	}

	public static void setLiveChatIntegration(LiveChatIntegration liveChatIntegration) {
		BANKING.liveChatIntegration = liveChatIntegration;
	}

	/**
	 * Stored on the current instance, so a newly constructed BANKING starts again at false.
	 */
	public static void setMainActivityLoaded(boolean mainActivityLoaded) {
		instance.mainActivityLoaded = mainActivityLoaded;
	}

	public static void setSessionIntegration(SessionIntegration sessionIntegration) {
		BANKING.sessionIntegration = sessionIntegration;
	}
}
