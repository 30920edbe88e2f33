/*
 * Caches the current customer's transfer recipients as a list in one lazily created shared manager
 * and looks one up by id.
 */
package com.norledex.ebanking.managers;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.EmtRecipient;

import java.util.ArrayList;

/**
 * Manager for all stored Recipients for the current customer.
 */
public class RecipientsManager extends CacheableManager<ArrayList<EmtRecipient>> {
	
    public static RecipientsManager instance;

    public static RecipientsManager getInstance(){
        if(instance == null) {
            instance = new RecipientsManager();
        }
        return instance;
    }
    
	@Override
	public ArrayList<EmtRecipient> createEmptyObject() {
		return new ArrayList<>();
	}

	/**
	 * Scans in list order and returns the first recipient whose id equals the given one, or null
	 * when none match or nothing is cached.
	 */
	@Nullable
	public EmtRecipient find(String id) {
		for(EmtRecipient recipient : getCache()) {
			if(recipient.getId().equals(id)) {
				return recipient;
			}
		}
		return null;
	}
}
