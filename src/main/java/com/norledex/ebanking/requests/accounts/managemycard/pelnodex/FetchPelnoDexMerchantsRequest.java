package com.norledex.ebanking.requests.accounts.managemycard.pelnodex;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.managemycard.pelnodex.PelnoDexMerchantsDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.pelnodex.DtoPelnoDexMerchant;
import com.norledex.ebanking.managers.PelnoDexMerchantsManager;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the card-on-file merchants for one account and caches the results per account in a
 * shared manager.
 */
public class FetchPelnoDexMerchantsRequest extends EBankingRequest<ArrayList<PelnoDexMerchant>> {
    
    public final String accountId;

    public FetchPelnoDexMerchantsRequest(RequestName requestName, String accountId) {
        super(requestName);
        this.accountId = accountId;
        useSerializeNullsGson();
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // The segment key is spelled "accountID", with a capital D, unlike the "accountId" used in
        // the other requests.
        segments.put("accountID", accountId);
    }

    @Override
    public ArrayList<PelnoDexMerchant> parseResponse(String responseString) {

        DtoPelnoDexMerchant[] results = gson.fromJson(responseString, DtoPelnoDexMerchant[].class);
        final PelnoDexMerchantsDtoConverter converter = new PelnoDexMerchantsDtoConverter();
        final ArrayList<PelnoDexMerchant> merchants = converter.convertToList(results);

        // Extract map from cache or create new map
        HashMap<String, ArrayList<PelnoDexMerchant>> merchantsByAccount;
        PelnoDexMerchantsManager manager = PelnoDexMerchantsManager.getInstance();
        // While the cache is valid, new results are merged into the existing per-account map.
        // Otherwise a fresh map replaces it, dropping the other accounts' entries.
        if (manager.isCacheValid()) {
            merchantsByAccount = manager.getCache();
        } else {
            // Create new map
            merchantsByAccount = new HashMap<>();
        }

        // Save the merchant list to the cache using the accountId as the key
        merchantsByAccount.put(accountId, merchants);
        // The whole map is stored again, so a freshly created map becomes the cache.
        PelnoDexMerchantsManager.getInstance().setCache(merchantsByAccount);

        return merchants;
    }

    /**
     * If the cached data is still valid, return it instead of making a request to the server.
     *
     * @return A {@link ArrayList} of pelnoDex merchants or null if the cache is expired
     */
    @Override
    public ArrayList<PelnoDexMerchant> getResultFromCache() {
        ArrayList<PelnoDexMerchant> merchants = null;
        PelnoDexMerchantsManager manager = PelnoDexMerchantsManager.getInstance();

        // Only an account already stored while the cache is valid counts as a hit. Returning null
        // makes the caller go to the server.
        if(manager.isCacheValid() && manager.getCache().containsKey(accountId)){
            merchants = manager.getPelnoDexMerchantList(accountId);
        }
        return merchants;
    }
}
