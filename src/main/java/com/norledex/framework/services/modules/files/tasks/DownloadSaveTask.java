package com.norledex.framework.services.modules.files.tasks;

import android.text.TextUtils;

import com.norledex.framework.services.cache.UrlCacheRequest;
import com.norledex.framework.services.integration.SimpleServiceModule;
import com.norledex.framework.services.interfaces.HttpConnectionManager;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;

import java.io.InputStream;
import java.util.Collection;

/**
 * This task extends the SaveFileTask and takes care of downloading the file prior to actually performing the Save operation from the SaveFileTask. This functions by simply downloading
 * the file using the original request or a UrlCacheRequest depending on whether the URL is specified. Once the download is performed, the stream is copied into the {@link SaveFileTask}'s stream.
 *
 * @see DownloadFileRequest
 */
public class DownloadSaveTask extends SaveFileTask {

  /**
   * Downloads the file from the {@code url} specified. Depending on if the {@code url} is specified, the DownloadSaveTask will either create a
   * UrlCacheRequest or use the original NetworkRequest.
   *
   * @param params just here to match signature of BackgroundTask
   */
  @Override
  @SuppressWarnings("unchecked")
  public void doInBackground(final Void... params) {
    final HttpConnectionManager connectionManager = SimpleServiceModule.getUtilities()
                                                                       .getConnectionManager();
    if (connectionManager == null) {
      // The target file is removed here too, so no stale file is left when downloading cannot
      // start.
      getFullPath().delete();
      mRequest.addResponse(new Response(103, new Exception("The connection manager has not been used yet. Please instantiate the instance.")));
      return;
    }

    try {
      @SuppressWarnings("unchecked") final DownloadFileRequest request = (DownloadFileRequest) mRequest;

      final NetworkRequest originalRequest;
      // An empty or null url falls back to the original request; any url is fetched through a
      // UrlCacheRequest instead.
      if (TextUtils.isEmpty(request.getOptions().url)) {
        originalRequest = request.getOriginalRequest();
      } else {
        originalRequest = new UrlCacheRequest(request.getOptions().url);
      }
      originalRequest.setFlag(111, true);
      connectionManager.executeRequest(originalRequest);

      InputStream inputStream = null;
      if (originalRequest.hasResponseType(200)) {
        inputStream = (InputStream) originalRequest.getResponse(200)
                                                   .getResult();
      }

      if (inputStream != null) {
        getOptions().stream = inputStream;
      } else {
        // Without a stream the inner request's responses are forwarded as they are, and nothing is
        // saved.
        for (final Response r : (Collection<Response>) originalRequest.getResponses().values()) {
          mRequest.addResponse(r);
        }
        getFullPath().delete();
        return;
      }
    } catch (final Exception e) {
      // The exception path returns here, so the save step does not run and report a second
      // failure for the missing stream.
      getFullPath().delete();
      mRequest.addResponse(new Response(403, new Problems()));
      mRequest.addResponse(new Response(103, e));
      return;
    }
    super.doInBackground(params);
  }
}
