/*
 * Holds the values an auto-login attempt reads: a card number with a flag saying whether it is
 * hashed, an extra info string, and remember-card and try-auto-login flags. Getters and setters
 * only return and store the fields, and reset puts every one of them back to null or false.
 */
package com.norledex.app.managers;

import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;

public class AutoLoginManagerImpl implements AutoLoginManager {

	public CharSequence cardNumber;

	public CharSequence importantInfo;

	public boolean shouldTryAutoLogin;

	public boolean rememberCard;

	public boolean hashedCard;

	@Override
	public CharSequence getCardNumber() {
		return cardNumber;
	}

	@Override
	public CharSequence getImportantInfo() {
		return importantInfo;
	}

	@Override
	public boolean isHashedCard() {
		return hashedCard;
	}

	@Override
	public boolean isRememberCard() {
		return rememberCard;
	}

	@Override
	public boolean isShouldTryAutoLogin() {
		return shouldTryAutoLogin;
	}

	@Override
	public void reset() {
		cardNumber = null;
		importantInfo = null;
		shouldTryAutoLogin = false;
		rememberCard = false;
		hashedCard = false;
	}

	@Override
	public void setCardNumber(CharSequence cardNumber, boolean hashedValue) {
		this.cardNumber = cardNumber;
		this.hashedCard = hashedValue;
	}

	@Override
	public void setImportantInfo(CharSequence importantInfo) {
		this.importantInfo = importantInfo;
	}

	@Override
	public void setIsRememberCard(boolean rememberCard) {
		this.rememberCard = rememberCard;
	}

	@Override
	public void setShouldTryAutoLogin(boolean shouldTryAutoLogin) {
		this.shouldTryAutoLogin = shouldTryAutoLogin;
	}
}
