package com.norledex.ebanking;

import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import com.norledex.android.mobi.banking.main.activities.MainActivityPredicate;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.ebanking.api.ProblemParser;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.api.UrlDefaults;
import com.norledex.ebanking.dtos.DtoProblems;
import com.norledex.ebanking.types.AuthenticateStatus;
import com.norledex.ebanking.types.TransactionCode;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.types.RequestStatus;
import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.net.CacheResponse;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * This class defined by all the request one does to the server DB or other resource through the mobi services.
 */
public abstract class EBankingRequest<T> extends NetworkRequest<T>
{
    public static final String HEADER_MFA_TRANSACTION_ID = "X-Mfa-Transaction-id";

    /**
     * Flags checked with {@link NetworkRequest#hasFlag(int)}.
     */
    public static final int FLAG_USE_DEFAULT_CACHE = 501;
    public static final int FLAG_VALIDATE_TYPE = 500;
    public static final int FLAG_PARTIAL_VALIDATE_TYPE = 502;
    public static final int FLAG_SEPARATE_WARNINGS = 912;

    /**
     * The session token of the current session, sent as the X-Auth-Token header.
     */
    public final String sessionToken;

    public final String brand;

    public final String taskName2;

    public final UrlDefaults urlDefaults;

    public TransactionCode transactionCode;

    public String otvcTransactionCode;

    public AuthenticateStatus authenticateStatus;

    protected Gson gson;
    public boolean authenticationRequired;
    public CacheResponse cacheResponse;

    /**
     * @deprecated Please use {@link EBankingRequest#EBankingRequest(RequestName)} instead. The use of String doesn't provide any improvement.
     */
    @Deprecated
    public EBankingRequest(String taskName, RequestName name) {
        this(name);
    }

    public EBankingRequest(RequestName taskName)
    {
        super(taskName.getTaskName());
        taskName2 = taskName.getTaskName();
        this.sessionToken = SERVICES.getSessionInfo().getSessionToken();
        this.brand = SERVICES.getConfig().getBrandName();
        this.urlDefaults = SERVICES.getApiLoader().getRequestParams(taskName2);
        useSimpleGson();
    }

    public EBankingRequest(RequestName taskName, TransactionCode transactionCode)
    {
        this(taskName);
        this.transactionCode = transactionCode;
    }

    /**
     * @deprecated Please use {@link EBankingRequest#EBankingRequest(RequestName, TransactionCode)} instead. The use of String doesn't provide any improvement.
     */
    @Deprecated
    public EBankingRequest(String taskName, RequestName name, TransactionCode transactionCode) {
        this(name);
        this.transactionCode = transactionCode;
    }

    /**
     * At certain point we need to use different Gson configurations to handle the models date fields
     */
    public void useServerDateFormattedGson()
    {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
    }

    public void useServerDateTimeFormattedGson()
    {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
    }

    public void useSerializeNullsGson()
    {
        gson = new GsonBuilder().serializeNulls().create();
    }

    public void useSimpleGson()
    {
        gson = new Gson();
    }

    /**
     * {@inheritDoc}
     */
    @Override public String getMethod()
    {
        return getUrlDefaults().getMethod();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(urlDefaults.getBaseUrl());
        sb.append('/');
        sb.append(urlDefaults.getUrl());
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    public String getSessionId()
    {
        return sessionToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTaskName()
    {
        return taskName2;
    }

    public UrlDefaults getUrlDefaults()
    {
        return urlDefaults;
    }

    public String getBrand()
    {
        return brand;
    }

    /**
     * @deprecated Always returns true.
     */
    @Deprecated
    public boolean requiresSessionId()
    {
        return true;
    }

    /**
     * Parsing and handling of the errors from the server. This include handling for the 403 error
     * when session is terminated. It also checks if no problems are returned and sets the original error code details.
     */
    @Override public Problems parseErrorResponse(final String json) throws JsonSyntaxException
    {
        try
        {
            Gson gson = new Gson();
            DtoProblems dtoProblems = gson.fromJson(json, DtoProblems.class);

            Problems prob = new Problems();
            if(dtoProblems != null) {
                if(dtoProblems.getModels() == null) {
                    ErrorModel model = gson.fromJson(json, ErrorModel.class);
                    if (!TextUtils.isEmpty(model.getCode())) {
                        prob.setModels(new ArrayList<>());
                        prob.getModels().add(model);
                    } else if(getRequestStatus() == RequestStatus.FORBIDDEN) {
                        prob.setCode("0003");
                    }
                } else {
                    prob.setModels(dtoProblems.getModels());
                }
            }

            if (dtoProblems != null) {
                prob.setMeta(dtoProblems.getMeta());
            } else if (getRequestStatus() == RequestStatus.FORBIDDEN) {
                // An empty 403 body still means the session was terminated.
                prob.setCode("0003");
            } else {
                // An empty body of any other error is reported as the generic error.
                onException(new JsonSyntaxException("Empty error response"));
                return null;
            }
            return prob;
        }
        catch (Exception ex)
        {
            onException(ex);
        }

        return null;
    }

    /**
     * Gets the {@link TransactionCode}
     * @return {@link TransactionCode}
     */
    public TransactionCode getTransactionCode()
    {
        return transactionCode;
    }

    /**
     * Sets the {@link TransactionCode} for the request
     */
    public void setTransactionCode(final TransactionCode transactionCode)
    {
        this.transactionCode = transactionCode;
    }

    /**
     * Sets the one time passyword token (OTP) Transaction code for the MFA
     */
    public void setOtvcTransactionCode(final String transactionCode)
    {
        this.otvcTransactionCode = transactionCode;
    }

    /**
     * Retrieves the {@link AuthenticateStatus}
     * @return {@link AuthenticateStatus}
     */
    public AuthenticateStatus getAuthenticateStatus()
    {
        return authenticateStatus;
    }

    /**
     * Sets the {@link AuthenticateStatus} for the request
     */
    public void setAuthenticateStatus(final AuthenticateStatus authenticateStatus)
    {
        this.authenticateStatus = authenticateStatus;
    }


    /**
     * Retrieves the authentication required {@link boolean}
     * @return {@link boolean}
     */
    public boolean isAuthenticationRequired()
    {
        return authenticationRequired;
    }

    /**
     * Responsible to parse the ebanking cloud cookie and add them to cookie manager
     * @param urlConnection {@link URLConnection}
     */
    public void parseEbankingCloudCookies(URLConnection urlConnection){
        List<String> cookieList = urlConnection.getHeaderFields().get("Set-Cookie");

        // skip responses that were served from the cache
        String responseSource = urlConnection.getHeaderField("X-Android-Response-Source");
        if ((responseSource == null || !responseSource.contains("CACHE")) && cookieList != null) {
            for (String cookieTemp : cookieList) {
                if(cookieTemp != null) {
                    String[] cookies = cookieTemp.split(";");
                    for (String cookie : cookies) {
                        String cookieName = cookie.split("=")[0];
                        if ((cookieName != null) && cookieName.matches("eb-[a-zA-Z\\-]+")) {
                            cookieName = cookie.split("=")[0];
                            String cookieValue = cookie.split("=", 2)[1];
                            SERVICES.getSessionInfo().setEbankingCloudCookies(cookieName, cookieValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Process the token header response
     * @param headerValue value of the X-Auth-Token header
     */
    public void parseTokenResponse(final String headerValue)
    {
        if (!TextUtils.isEmpty(headerValue))
        {
            onTokenSuccess(headerValue);
        }
    }

    /**
     * Process the authentication header response from the WWW-Authenticate response header
     * @param headerValue value of the WWW-Authenticate header
     */
    public void parseAuthenticationResponse(final String headerValue)
    {
        if (!TextUtils.isEmpty(headerValue))
        {
            setAuthenticateStatus(AuthenticateStatus.fromValue(headerValue));
            authenticationRequired = true;
        }
        else
        {
            authenticationRequired = false;
        }
    }

    /**
     * Its call after any header response has been parsed from the connection.
     * @param urlConnection The {@link URLConnection} of the request to be evaluated
     */
    @Override
    public void onHeaderResponse(final URLConnection urlConnection)
    {
        super.onHeaderResponse(urlConnection);
        parseTokenResponse(urlConnection.getHeaderField("X-Auth-Token"));
        parseAuthenticationResponse(urlConnection.getHeaderField("WWW-Authenticate"));
        parseEbankingCloudCookies(urlConnection);

        if(urlConnection.getHeaderField("X-uci") != null)
        {
            addResponse(new Response(555, urlConnection.getHeaderField("X-uci")));
        }
    }

    /**
     * Process the error if present in the repose and if step up authentication is required.
     * Otherwise it uses the default handling.
     */
    @Override
    public void onErrorResponse(final InputStream responseStream)
    {
        closeCacheResponse();
        if (authenticationRequired)
        {
            new ProblemParser().parseAuthenticationErrorResponse(this, responseStream);
        }
        else
        {
            super.onErrorResponse(responseStream);
        }
    }

    /**
     * Delivers a successful response. When the server answers NOT_MODIFIED and a cached response
     * exists, the cached body is delivered instead.
     */
    @Override
    public void onSuccessfulResponse(final InputStream responseStream)
    {
        boolean zipped = false;
        try {
            List<String> encodings = cacheResponse != null ? cacheResponse.getHeaders().get("Content-Encoding") : null;
            zipped = encodings != null && encodings.stream().anyMatch(new MainActivityPredicate(3));
        }
        catch (IOException e) { }
        // If the status of the response is NOT_MODIFIED deliver the body of the cached response
        if (getRequestStatus() == RequestStatus.NOT_MODIFIED && cacheResponse != null)
        {
            try
            {
                InputStream cacheInputStream = cacheResponse.getBody();
                if (cacheInputStream != null)
                {
                    try (cacheInputStream) {
                        super.onSuccessfulResponse(zipped ? new GZIPInputStream(cacheInputStream) : cacheInputStream);
                        return;
                    }
                }
            }
            catch (IOException ex) {
                onException(ex);
                return;
            }
        }
        closeCacheResponse();
        super.onSuccessfulResponse(responseStream);
    }

    private void closeCacheResponse()
    {
        if (cacheResponse != null)
        {
            try
            {
                InputStream body = cacheResponse.getBody();
                if (body != null)
                {
                    body.close();
                }
            }
            catch (IOException ignored) { }
        }
    }

    /**
     * Its call back to handle specific token information for extracting into the session
     * @param token
     */
    public void onTokenSuccess(final String token)
    {
        addResponse(new Response(411, token));
    }

    /**
     * Its call backs after the original call back that has the error responses.
     * {@link Problems} can have none, one or more then {@link ErrorModel}
     * @param props
     */
    @Override public void onError(Problems props)
    {
        if (props == null)
        {
            props = new Problems();
        }

        if (props.hasErrorCode("0003"))
        {
            addResponse(new Response(1, props));
        }
        else
        {
            if (hasFlag(FLAG_SEPARATE_WARNINGS))
            {
                if (props.getModels() != null)
                {
                    // Moving all the warnings to a new collection, if there are
                    ArrayList<ErrorModel> warnings = new ArrayList<>();
                    Iterator<ErrorModel> iterator = props.getModels().iterator();
                    while (iterator.hasNext())
                    {
                        ErrorModel model = iterator.next();
                        if ("warning".equals(model.getType()))
                        {
                            iterator.remove();
                            warnings.add(model);
                        }

                    }

                    // if there are warnings we create a response and continue to process them
                    if (warnings.size() > 0)
                    {
                        Problems warningsProblem = new Problems();
                        warningsProblem.setModels(warnings);
                        addResponse(new Response(402, warningsProblem));
                    }
                }

            }

            if (!TextUtils.isEmpty(props.getCode()) || props.getModels() != null && props.getModels().size() > 0)
            {
                super.onError(props);
            }
        }
    }

    @Override public void onException(final Exception oE)
    {
        super.onException(oE);
        try
        {
            String str = "{ \"problems\": [{\"field\": null,\"index\": null, \"value\": {},\"code\": \"0001\",\"subCode\": \"\",\"details\": {},\"_type\": \"error\"}]}";
            Problems errors = parseErrorResponse(str);
            onError(errors);
        }
        catch (Exception ex)
        {
            onException(ex);
        }
    }

    @Override
    public void populateHeaders(Map<String, String> headers)
    {
        super.populateHeaders(headers);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", LocaleUtils.getLocale().getLanguage());
        headers.put("X-Device-Id", SERVICES.getSessionInfo().getAdobeExperienceCloudId());
        if (otvcTransactionCode != null) {
            headers.put(HEADER_MFA_TRANSACTION_ID, otvcTransactionCode);
        }
        if(!TextUtils.isEmpty(brand))
        {
            headers.put("brand", brand);
        }

        if (!TextUtils.isEmpty(sessionToken))
        {
            headers.put("X-Auth-Token", sessionToken);
        }
        HttpResponseCache currentCache = HttpResponseCache.getInstalled();
        Map<String, List<String>> requestHeaders = new HashMap<>();
        for (Map.Entry<String,String> entry : headers.entrySet()){
            requestHeaders.put(entry.getKey(), Collections.singletonList(entry.getValue()));
        }
        if (!headers.containsKey("Accept-Encoding")) { // Only if Accept-Encoding header is not set
            requestHeaders.put("Accept-Encoding", Collections.singletonList("gzip"));
        }
        try
        {
            this.cacheResponse = currentCache.get(new URI(generateUrl()), getMethod(), requestHeaders);
            if (this.cacheResponse != null)
            {
                for (Map.Entry<String, List<String>> entry : cacheResponse.getHeaders().entrySet())
                {
                    if ("ETag".equalsIgnoreCase(entry.getKey()))
                    {
                        headers.put("If-None-Match", entry.getValue().get(0));
                    }
                    if ("Last-Modified".equalsIgnoreCase(entry.getKey()))
                    {
                        headers.put("If-Modified-Since", entry.getValue().get(0));
                    }
                }
            }
        }
        catch (IOException | URISyntaxException e)
        {
            this.cacheResponse = null;
        }
    }

    @Override
    public void populateParameters(Map<String, String> params) {
        super.populateParameters(params);
        if(hasFlag(FLAG_VALIDATE_TYPE)) {
            params.put("action", "validate");
        }
    }

    @Override
    public void populateCookies(Map<String, String> cookies)
    {
        super.populateCookies(cookies);
        CookieManager.populateEbankingCookies(cookies, urlDefaults.getUrl());
    }

    @Override
    public String toString() {
        return taskName2 + " -> " + super.toString();
    }
}
