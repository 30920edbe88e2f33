/*
 * Looks up cleaned merchant information for a transaction, using a cache keyed by the full request
 * URL. The constructor picks the V1 or V2 request name. populateParameters builds the query from
 * the description lines, the extra subcategory, and the optional country and merchant class codes.
 * getResultFromCache and parseResponse both call generateUrl, so identical parameters map to the
 * same cache entry, and a parsed reply is stored in CleansedMerchantInfoManager before it is
 * returned.
 */
package com.norledex.ebanking.requests.accounts;

import android.util.Log;

import androidx.annotation.Nullable;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.TransactionDtoConverter;
import com.norledex.ebanking.dtos.DtoCleansedMerchantInfo;
import com.norledex.ebanking.managers.CleansedMerchantInfoManager;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class FetchCleansedMerchantInfoRequest extends EBankingRequest<CleansedMerchantInfo> {


	public final Transaction transaction;
	public final String extraSubCategory;

	@Override
	public @Nullable
	CleansedMerchantInfo getResultFromCache() {
		// Returns null on a cache miss. A hit needs generateUrl to produce the same string it
		// produced when the entry was stored.
		return CleansedMerchantInfoManager.getInstance().findFromCache(generateUrl());
	}

	@Override
	public CleansedMerchantInfo parseResponse(String response) {
		CleansedMerchantInfo cleansedInfo = TransactionDtoConverter.convert(gson.fromJson(response, DtoCleansedMerchantInfo.class));
		// Caching under this request's URL lets a later request with identical parameters be
		// answered by getResultFromCache.
		CleansedMerchantInfoManager.getInstance().addToCache(generateUrl(), cleansedInfo);
		return cleansedInfo;
	}

	public FetchCleansedMerchantInfoRequest(Transaction transaction, String extraSubCategory, Boolean isV2) {
		// isV2 is a boxed Boolean, so unboxing a null here throws NullPointerException.
		super(isV2 ? RequestName.FETCH_CLEANSED_MERCHANT_V2_INFO : RequestName.FETCH_CLEANSED_MERCHANT_INFO);
		this.transaction = transaction;
		this.extraSubCategory = extraSubCategory;
	}

	/**
	 * Sets the parameters to be used in this http request
	 * @param parameters map where the url parameters are set
	 */
	@Override
	public void populateParameters(Map<String, String> parameters) {
		Transaction transaction = this.transaction;
		super.populateParameters(parameters);

		try {
			// descriptionLine1 is always encoded. descriptionLine2 is encoded only when non-empty
			// and otherwise sent as an empty string, so the key is present either way. If encoding
			// throws, the error is logged and the later parameters are still added, possibly
			// without the description keys.
			parameters.put("descriptionLine1", URLEncoder.encode(transaction.getDescriptionLine1(), "UTF-8"));
			if (StringUtils.isNotEmpty(transaction.getDescriptionLine2()))
				parameters.put("descriptionLine2", URLEncoder.encode(transaction.getDescriptionLine2(), "UTF-8"));
			else
				parameters.put("descriptionLine2", "");
		} catch (UnsupportedEncodingException e) {
			Log.e(NetworkRequest.TAG, "Failed to properly encode merchant description "+e.getMessage());
		}

		// This is added unconditionally, unlike countryCode and merchantClassCode, which are left
		// out when null.
		parameters.put("categorizationExtraSubCategory", extraSubCategory);
		if (transaction.getCountryCode() != null) {
			parameters.put("countryCode", transaction.getCountryCode());
		}
		if (transaction.getMerchantClassCode() != null) {
			parameters.put("merchantClassCode", transaction.getMerchantClassCode());
		}

	}
}
