/*
 * Caches cleansed merchant details keyed by transaction id in one lazily created shared manager;
 * both additions and lookups go through getCache, which creates and stores an empty map the first
 * time no map is held.
 */
package com.norledex.ebanking.managers;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.CleansedMerchantInfo;

import java.util.HashMap;
import java.util.Map;

public class CleansedMerchantInfoManager extends CacheableManager<Map<String, CleansedMerchantInfo>> {

	public static CleansedMerchantInfoManager instance;

	public static CleansedMerchantInfoManager getInstance() {
		if (instance == null) {
			instance = new CleansedMerchantInfoManager();
		}

		return instance;
	}

	@Override
	public Map<String, CleansedMerchantInfo> createEmptyObject() {
		Map<String, CleansedMerchantInfo> map = new HashMap<>();

		// Storing the new map as the shared instance's cache is what lets later puts persist
		// instead of landing in a throwaway map, and it also marks the cache as not stale.
		instance.setCache(map);

		return map;
	}

	public void addToCache(String transactionId, CleansedMerchantInfo cleansedMerchantInfo) {
		getCache().put(transactionId, cleansedMerchantInfo);
	}

	@Nullable
	public CleansedMerchantInfo findFromCache(String transactionId) {
		return getCache().get(transactionId);
	}

}
