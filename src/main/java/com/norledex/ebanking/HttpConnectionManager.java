/*
 * Runs one network request from start to finish over HttpURLConnection. It opens a connection with
 * a capped timeout and, for https, an optional custom socket factory. The request supplies its own
 * headers, cookies and body, and the connection sends them according to the request's HTTP method.
 * Gzip bodies are unwrapped, and the request reads the response headers before its status decides
 * between success and error delivery. Exceptions become an error code that depends on network
 * connectivity. The stream and connection are closed at the end unless the request has flag 111,
 * in which case the open stream is handed to the caller as responses.
 */
package com.norledex.ebanking;

import android.content.Context;
import android.text.TextUtils;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.types.RequestStatus;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import app.compose.Helpers;

/**
 * Executes the network requests over {@link HttpURLConnection}.
 */
public class HttpConnectionManager implements com.norledex.framework.services.interfaces.HttpConnectionManager
{
    private static final String TAG = "HttpConnectionManager";
    /**
     * Upper bound in milliseconds (180000 ms, three minutes) for both connect and read timeouts,
     * and the default when the request gives none.
     */
    private static final int REQUEST_TIMEOUT = 180000;
    public final HttpsSSLSocketFactory sslSocketFactory;

    /**
     * Creates the manager with its own {@link HttpsSSLSocketFactory}, or none when it can't be created.
     */
    public HttpConnectionManager()
    {
        // without a factory https connections use the default socket factory
        HttpsSSLSocketFactory factory = null;
        try
        {
            factory = new HttpsSSLSocketFactory();
        }
        catch (Exception ex)
        {
        }
        sslSocketFactory = factory;
    }



    /**
     * @param request the request, its timeout is used when set
     * @return an HttpURLConnection initialized request object, ready for use
     */
     @Override
     public HttpURLConnection urlConnectionInit(final NetworkRequest request, final String urlString) throws IOException
     {
         HttpURLConnection urlConnection;
         URL               url  = new URL(urlString);
         String            prot = url.getProtocol();

         // The custom factory applies only to https URLs; plain http, or https when the factory
         // could not be built, takes the else branch with the platform defaults.
         if ("https".equals(prot) && null != sslSocketFactory)
         {
             urlConnection = (HttpsURLConnection) url.openConnection();
             ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
         }
         else
         {
             urlConnection = (HttpURLConnection) url.openConnection();
         }

         if (null != request && null != request.getRequestTimeOut())
         {
             // Add a max for the time out
             int timeOutConnection = Math.min(request.getRequestTimeOut(), REQUEST_TIMEOUT);
             // One value serves both timeouts: a request timeout of 300000 ms is cut to 180000,
             // while 5000 ms stays 5000.
             urlConnection.setConnectTimeout(timeOutConnection);
             urlConnection.setReadTimeout(timeOutConnection);
         }
         else
         {
             // Add a default timeout
             urlConnection.setConnectTimeout(REQUEST_TIMEOUT);
             urlConnection.setReadTimeout(REQUEST_TIMEOUT);
         }

         // enable the HTTP response cache
         urlConnection.setUseCaches(true);
         urlConnection.setDoInput(true);
         urlConnection.setInstanceFollowRedirects(true);
         return urlConnection;
     }

    @Override public void executeRequest(NetworkRequest request)
    {
        InputStream urlStream = null;
        HttpURLConnection c = null;
        // Set only when the stream is given away; the finally block then neither closes the stream
        // nor disconnects, so the receiver owns both.
        boolean streamHandedOver = false;
        final String url = request.generateUrl();
        try
        {
            c = urlConnectionInit(request,url);

            // Case-insensitive ordering makes keys such as "Accept" and "accept" one entry, so a
            // later put replaces an earlier header instead of sending both.
            TreeMap<String,String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

            // In EBankingRequest this step also looks up the installed HTTP cache and may add
            // If-None-Match or If-Modified-Since, so it must run before any send.
            request.populateHeaders(headers);
            for(String key:headers.keySet()) {
                c.setRequestProperty(key, headers.get(key));
            }

            TreeMap<String,String> cookies = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

            request.populateCookies(cookies);
            StringBuilder cookiesSb = new StringBuilder();
            // Joins the sorted cookies as "name=value;" with a trailing semicolon, e.g. {a=1, b=2}
            // gives "a=1;b=2;".
            for (String key:cookies.keySet())
            {
                cookiesSb.append(key);
                cookiesSb.append("=");
                cookiesSb.append(cookies.get(key));
                cookiesSb.append(";");
            }
            // With no cookies the builder stays empty and no Cookie header is set.
            if (!TextUtils.isEmpty(cookiesSb.toString()))
            {
                c.setRequestProperty("Cookie", cookiesSb.toString());
            }
            String method = request.getMethod();
            // The method must match exactly in upper case; any other value reports an exception
            // and returns, and the finally block still disconnects.
            switch (method) {
                case "GET" -> urlStream = sendGet(c, request);
                case "PUT" -> {
                    c.setRequestMethod("PUT");
                    urlStream = sendWithBody(c, request);
                }
                case "PATCH" -> {
                    final String patchMethod = "PATCH";
                    c.setRequestMethod(patchMethod);
                    urlStream = sendWithBody(c, request);
                }
                case "POST" -> {
                    c.setRequestMethod("POST");
                    urlStream = sendWithBody(c, request);
                }
                case "DELETE" -> urlStream = sendDelete(c, request);
                default -> {
                    request.onException(new Exception("Something went wrong, request format not supported."));
                    return;
                }
            }

            // Only a gzip Content-Encoding wraps the stream, and a null stream is never wrapped.
            String encoding = c.getHeaderField("Content-Encoding");
            if (encoding != null && encoding.equalsIgnoreCase("gzip") && urlStream != null)
            {
                urlStream = new GZIPInputStream(urlStream);
            }

            String contentType = c.getContentType();

            // we are processing the full request including the status and header responses
            request.onHeaderResponse(c);

            // NOT_MODIFIED counts as success so that EBankingRequest can deliver its cached body
            // in place of the empty 304 response.
            if (request.getRequestStatus() == RequestStatus.OK || request.getRequestStatus() == RequestStatus.CREATED  || request.getRequestStatus() == RequestStatus.NO_CONTENT || request.getRequestStatus() == RequestStatus.NOT_MODIFIED)
            {
                // With flag 111 the open stream is added as a 200 response, followed by the
                // content type as a 105 response, instead of being parsed here.
                if (request.hasFlag(111)) {
                    // the response stream is handed to the caller and left open
                    request.addResponse(new Response(200, urlStream));
                    request.addResponse(new Response(105, contentType));
                    streamHandedOver = true;
                } else {
                    request.onSuccessfulResponse(urlStream);
                }
            }
            else
            {
                // Every other status goes here, usually with the stream taken from getErrorStream.
                request.onErrorResponse(urlStream);
            }
        }
        catch (Exception ex)
        {
            Log.d(TAG, "RequestChain: Exception " + ex, new Object[0]);
            handleException(ex, request);
        }
        finally
        {
            if (!streamHandedOver) {
                if (null != urlStream)
                {
                    try
                    {
                        urlStream.close();
                    }
                    catch (IOException e)
                    {
                        Log.i(TAG, e.getMessage(), new Object[0]);
                    }
                }
                if (null != c)
                {
                    c.disconnect();
                    Log.d(TAG, "close urlconnection for request %s", new Object[] {request});
                }
            }
        }
    }

    /**
     * Logs the exception and picks the error code: the configured default network error code when
     * there is no connectivity, otherwise "0001". It then calls onException with that code and
     * afterwards onError with Problems built from the same code, in that order.
     */
    public static void handleException(Exception ex, NetworkRequest request) {
        String errorCode;
        StringBuilder errorMessage = new StringBuilder("Exception Thrown: ");
        Log.i(TAG, Helpers.appendExceptionMessage(ex, errorMessage), new Object[] {});

        Context context = SERVICES.getApplicationContext();
        if (!Utils.isNetworkConnectivityAvailable(context)) {
            errorCode = SERVICES.getConfig().getDefaultNetworkErrorCode();
        }
        else
        {
            errorCode = "0001";
        }
        request.onException(errorCode, ex);
        request.onError(new Problems(errorCode));
    }

    public static BufferedInputStream sendGet(HttpURLConnection c, NetworkRequest request) throws IOException
    {
        c.setRequestMethod("GET");
        c.setDoInput(true);
        // getResponseCode sends the request and waits for the status, so the status is set before
        // any body is read.
        request.setRequestStatus(c.getResponseCode());

        try
        {
            return new BufferedInputStream(c.getInputStream());
        }
        catch (IOException e)
        {
            // HttpURLConnection throws from getInputStream for error statuses, so the error body
            // is read from the error stream instead.
            return new BufferedInputStream(c.getErrorStream());
        }
    }

    public static BufferedInputStream sendDelete(HttpURLConnection c, NetworkRequest request) throws IOException
    {
        c.setRequestMethod("DELETE");
        // Connects explicitly before reading the status; unlike GET, no doInput flag is set here.
        c.connect();
        request.setRequestStatus(c.getResponseCode());

        try
        {
            return new BufferedInputStream(c.getInputStream());
        }
        catch (IOException e)
        {
            return new BufferedInputStream(c.getErrorStream());
        }
    }

    public static BufferedInputStream sendWithBody(HttpURLConnection c, NetworkRequest request) throws IOException
    {
        c.setDoOutput(true);
        // The body is encoded as UTF-8 before the output stream is opened, so an encoding failure
        // throws before anything is written.
        byte[] bytesToUpload = request.generateBody().getBytes("UTF-8");

        OutputStream outputStream = new BufferedOutputStream(c.getOutputStream());

        outputStream.write(bytesToUpload);
        outputStream.flush();
        // The output stream is closed before the status is read, because reading the status
        // completes the exchange.
        outputStream.close();

        try
        {
            // If the first status read throws, it is tried once more; a second IOException leaves
            // sendWithBody and reaches handleException in executeRequest.
            request.setRequestStatus(c.getResponseCode());
        }
        catch (IOException ex)
        {
            // read the status once more if the first attempt fails
            request.setRequestStatus(c.getResponseCode());
        }

        try
        {
            return new BufferedInputStream(c.getInputStream());
        }
        catch (IOException e)
        {
            return new BufferedInputStream(c.getErrorStream());
        }
    }
}
