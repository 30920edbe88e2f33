/*
 * Fetches online banking preferences, serving them from UserOnlineBankingPreferencesManager's
 * cache while it is valid. A network reply is converted to the model, which also keeps the raw
 * reply as a generic map, and the result is then stored in that cache.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserPreferencesDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoUserOnlineBankingPreferences;
import com.norledex.ebanking.managers.CacheableManager;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class FetchUserPreferencesRequest extends EBankingRequest<UserOnlineBankingPreferences> {

    /**
     * Stored and exposed through isFromSignOn; parsing does not depend on it.
     */
    public final boolean fromSignOn;

    @Override
    public UserOnlineBankingPreferences getResultFromCache() {
        CacheableManager cacheableManager = UserOnlineBankingPreferencesManager.getInstance();
        if (cacheableManager.isCacheValid()) {
            return (UserOnlineBankingPreferences) cacheableManager.getCache();
        }
        return null;
    }


    @Override
    public UserOnlineBankingPreferences parseResponse(final String string) throws JsonSyntaxException {
        DtoUserOnlineBankingPreferences dtoObj = gson.fromJson(string, DtoUserOnlineBankingPreferences.class);
        UserOnlineBankingPreferences returnObj = new UserPreferencesDtoConverter().convert(dtoObj);
        if (returnObj != null) {
            try {
                HashMap<String, Object> dataMap = new HashMap<String, Object>();
                // dataMap only supplies the HashMap class, so gson builds an untyped map: nested
                // objects become maps and numbers become Double, so {"a":1} gives a=1.0.
                returnObj.setFetchUserPreferencesResponse(gson.fromJson(string, dataMap.getClass()));
            } catch (Exception e) {
                returnObj.setFetchUserPreferencesResponse(null);
            }
        }
        // This runs even when the converter returns null, so the cache then holds null.
        UserOnlineBankingPreferencesManager.getInstance().setCache(returnObj);
        return returnObj;
    }

    public FetchUserPreferencesRequest(final RequestName requestName, final boolean fromSignOn) {
        super(requestName);
        this.fromSignOn = fromSignOn;
        useSerializeNullsGson();
    }


    public boolean isFromSignOn() {
        return fromSignOn;
    }
}
