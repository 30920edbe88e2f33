/*
 * Fetches an image from a caller-set url, adding the e-banking cookies and language and brand
 * headers. The url must be set through setUrl or the field before the request runs, since getUrl
 * returns it as it stands.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.Utils;

import java.util.Map;

/**
 * This class will fetch an image.
 */

public class FetchImageRequest extends NetworkRequest<Object> {
    public String url;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void populateCookies(Map<String, String> cookies) {
        super.populateCookies(cookies);

        CookieManager.populateEbankingCookies(cookies);
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        headers.put("Accept-Language", Utils.getLocale().getLanguage());
        headers.put("brand", SERVICES.getConfig().getBrandName());

        // Only a logged-in session adds the session token and the image Accept and encoding
        // headers; otherwise the request goes without them.
        if (SERVICES.getSessionInfo().isUserLoggedIn()) {
            headers.put("Accept-Encoding", "gzip, deflate");
            headers.put("Accept", "image/png");

            headers.put("X-Auth-Token", SERVICES.getSessionInfo().getSessionToken());
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
