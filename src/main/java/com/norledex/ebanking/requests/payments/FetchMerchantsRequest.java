/*
 * Looks up merchants by name, sending the name as a URL-encoded query parameter. The JSON array
 * reply is mapped to Merchant models one for one, in the same order, and an empty array gives an
 * empty result.
 */
package com.norledex.ebanking.requests.payments;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.MerchantDtoConverter;
import com.norledex.ebanking.dtos.DtoMerchant;
import com.norledex.ebanking.models.Merchant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * 
 * Fetch list of provider for a given provider name
 *
 */
public class FetchMerchantsRequest extends EBankingRequest<Merchant[]> {

	public final String merchantName;

	@Override
	public Merchant[] parseResponse(final String string) {
		DtoMerchant[] dtoMerchants = gson.fromJson(string, DtoMerchant[].class);
		Merchant[] merchants = new Merchant[dtoMerchants.length];
		for (int i = 0; i < dtoMerchants.length; i++) {
			merchants[i] = MerchantDtoConverter.convert(dtoMerchants[i]);
		}
		return merchants;
	}

	public FetchMerchantsRequest(final RequestName requestName, final String name) {
		super(requestName);
		merchantName = name;
		// Switches this request to the null-serializing Gson variant the base class provides.
		useSerializeNullsGson();
	}

	public String getMerchantName() {
		return merchantName;
	}

	@Override
	public void populateParameters(final Map<String, String> map){
		String encodedProviderName = merchantName;
		super.populateParameters(map);
		try {
			// The name is encoded with the platform default charset; for example "A & B" becomes
			// "A+%26+B". If that charset name is rejected, the raw name is sent instead.
			encodedProviderName = URLEncoder.encode(merchantName, Charset.defaultCharset().name());
		} catch (final UnsupportedEncodingException e) {
			encodedProviderName = merchantName;
		}
		map.put("name", encodedProviderName);
	}
}
