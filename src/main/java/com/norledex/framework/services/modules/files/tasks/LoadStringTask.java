package com.norledex.framework.services.modules.files.tasks;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.LoadStringRequest;

import java.io.FileInputStream;

/**
 * This task takes care of loading the String from a file. It simply attempts to create a {@link FileInputStream} to a file and pass the stream to the original request's
 * {@code onSuccessfulResponse} for the additional processing to be performed. It then sets the file as the result of the {@link LoadStringRequest}.
 *
 * @see LoadStringRequest
 */
public class LoadStringTask extends FileTask {

  /**
   * Creates an input stream to a file and passes the stream into the {@link LoadStringRequest}'s {@code onSuccessfulResponse} method. This will let the client perform all String conversion
   * tasks itself and return it as the result.
   *
   * @param params Any parameters passed to the task (unused)
   */
  @Override
  public void doInBackground(final Void... params) {
    FileInputStream fis = null;
    try {
      try {
        fis = new FileInputStream(getFullPath());
        final LoadStringRequest r = (LoadStringRequest) getRequest();
        // The client converts the stream itself; the stream is closed afterwards in the finally
        // block, so the client must not keep it.
        r.getOriginalRequest().onSuccessfulResponse(fis);
        mRequest.addResponse(new Response(200, getFullPath()));
      } finally {
        if (fis != null) {
          fis.close();
        }
      }
    } catch (final Exception ex) {
      // Any failure, including one thrown by the client's handler or by close, adds both an error
      // and a failure response.
      mRequest.addResponse(new Response(103, ex));
      mRequest.addResponse(new Response(403, new Problems()));
    }
  }
}
