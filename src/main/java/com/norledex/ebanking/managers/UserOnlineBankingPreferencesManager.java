/*
 * Caches the current customer's online banking preferences as a single object in a lazily created
 * shared manager; until one is set, each getCache call returns a new default preferences object
 * that is not stored.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.UserOnlineBankingPreferences;

/**
 * Manager for the stored online banking preferences of the current customer.
 */
public class UserOnlineBankingPreferencesManager extends CacheableManager<UserOnlineBankingPreferences> {

	public static UserOnlineBankingPreferencesManager instance;

	public static UserOnlineBankingPreferencesManager getInstance() {
		if (instance == null) {
			instance = new UserOnlineBankingPreferencesManager();
		}
		return instance;
	}

	@Override
	public UserOnlineBankingPreferences createEmptyObject() {
		return new UserOnlineBankingPreferences();
	}


}
