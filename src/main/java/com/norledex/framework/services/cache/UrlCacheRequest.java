/*
 * A network request with no typed result whose target URL is fixed at construction and returned
 * unchanged by getUrl.
 */
package com.norledex.framework.services.cache;

import com.norledex.framework.services.tasks.NetworkRequest;

public class UrlCacheRequest extends NetworkRequest<Void> {

    public final String url;

    public UrlCacheRequest(String url) {
        super();
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
