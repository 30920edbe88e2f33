package com.norledex.framework.services.modules.files.tasks;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.models.FileOptions;

import java.io.FileOutputStream;

/**
 * SaveFileTasks take the input stream from the request's {@link FileOptions} and write it to the full path using a FileOutputStream.
 */
public class SaveFileTask extends FileTask {

  /**
   * Copies the stream specified in the {@link FileOptions} to the full path specified in the {@link com.norledex.framework.services.modules.files.requests.FileRequest}. After this, it simply cleans up.
   *
   * @param v UNUSED - Just here to match the signature of the {@code doInBackground} method.
   */
  @Override
  public void doInBackground(final Void... v) {
    final FileOptions options = getOptions();
    FileOutputStream fos = null;
    try {
      // A missing stream is raised as an exception so it yields the same failure responses as any
      // other error.
      if (getOptions().stream == null) {
        throw new NullPointerException("The stream was null :(");
      }
      try {
        if (getFullPath().exists()) {
          getFullPath().delete();
        }
        fos = new FileOutputStream(getFullPath());
        final byte[] buf = new byte[1024];
        int len;
        while ((len = options.stream.read(buf)) != -1) {
          fos.write(buf, 0, len);
        }
        fos.flush();
        mRequest.addResponse(new Response(200, getFullPath()));
      } finally {
        try {
          if (fos != null) {
            fos.close();
          }
        } finally {
          // The stream is closed and cleared even on failure, so a task instance cannot reuse it.
          if (options.stream != null) {
            options.stream.close();
            options.stream = null;
          }
        }
      }
    } catch (final Exception ex) {
      // A partial output file is removed on failure only when deleteExisting is set.
      if (options.deleteExisting) {
        getFullPath().delete();
      }
      mRequest.addResponse(new Response(103, ex));
      mRequest.addResponse(new Response(403, new Problems()));
    }
  }
}
