/*
 * Keeps the current customer's page highlight responses as a cached list in one lazily created
 * shared manager; when nothing has been set, getCache hands back a new empty list that is not
 * stored.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.highlight.CVpageHighlightResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for all stored CV page highlight for the current customer.
 */
public class HightlightPreferencesManager extends CacheableManager<List<CVpageHighlightResponse>> {

	public static HightlightPreferencesManager instance;

	public static HightlightPreferencesManager getInstance() {
		if (instance == null) {
			instance = new HightlightPreferencesManager();
		}
		return instance;
	}

	@Override
	public List<CVpageHighlightResponse> createEmptyObject() {
		return new ArrayList<>();
	}
}
