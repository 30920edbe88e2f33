package com.norledex.ebanking.api;

/**
 * One entry of api_services.json: the name, path and HTTP method of a service call. defaultUrl keeps the
 * path as loaded; the base url is the profile's banking url unless a
 * request sets its own.
 */
public class UrlDefaults {
    private String name;
    private String url;
    private String method;
    private String defaultUrl;
    private String baseUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : ApiProfile.getInstance().getEBankingBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
