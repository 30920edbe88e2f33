package com.norledex.framework.services.modules.files.tasks;

import com.norledex.framework.services.integration.SimpleServiceModule;
import com.norledex.framework.services.interfaces.HttpConnectionManager;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.DocumentDownloadSaveRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.FileNameData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * A special Download and Save task for documents whose file name comes with the download. It serves as a proxy for retrieving and saving the file and
 * acts as the actual task that responds to the original request.
 *
 * @see com.norledex.framework.services.modules.files.requests.DocumentDownloadSaveRequest
 */
public class DocumentDownloadSaveTask extends SaveFileTask {

  /**
   * Downloads and saves the document specified in the original request. This method executes the original request in order to get the download stream and the name of the file,
   * and does the following:
   * <ol>
   *   <li>Retrieves the download stream and file name from the response.</li>
   *   <li>Checks if the name is specified. If it is, then this file name will be set to the location of the final file.</li>
   *   <li>Copies the download stream into the {@link SaveFileTask}'s stream</li>
   *   <li>Begins saving the file using the {@link SaveFileTask}'s {@code doInBackground} method.</li>
   * </ol>
   *
   * @param params Any parameters to pass to the task. Note: This is unused here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void doInBackground(final Void... params) {
    final HttpConnectionManager connectionManager = SimpleServiceModule.getUtilities()
                                                                       .getConnectionManager();
    if (connectionManager == null) {
      mRequest.addResponse(new Response(103, new Exception("The connection manager has not been used yet. Please instantiate the instance.")));
      return;
    }

    InputStream inputStream = null;
    FileNameData fileNameData = null;
    try {
      @SuppressWarnings("unchecked") final DocumentDownloadSaveRequest request = (DocumentDownloadSaveRequest) mRequest;

      final NetworkRequest originalDownloadRequest = request.getOriginalRequest();
      // Flag 111 is set before execution so the connection manager treats the request in the mode
      // the stream result depends on.
      originalDownloadRequest.setFlag(111, true);
      connectionManager.executeRequest(originalDownloadRequest);
      if (originalDownloadRequest.hasResponseType(200)) {
        // The original request object itself carries the file name, so it is cast rather than read
        // from the response.
        fileNameData = (FileNameData) originalDownloadRequest;
        inputStream = (InputStream) (originalDownloadRequest.getResponse(200)
                                                            .getResult());
      }

      if (inputStream != null) {
        getOptions().stream = inputStream;
      } else {
        // On a failed download, every response of the inner request is forwarded so the caller
        // sees the real status, and the partial target is removed.
        for (final Response r : (Collection<Response>) originalDownloadRequest.getResponses().values()) {
          mRequest.addResponse(r);
        }
        getFullPath().delete();
        return;
      }
    } catch (final Exception ex) {
      // After an exception the save step is skipped, so only these failure responses are added.
      getFullPath().delete();
      mRequest.addResponse(new Response(403,
                                        new Problems()
      ));
      mRequest.addResponse(new Response(103, ex));
      return;
    }
    if (fileNameData != null) {
      final String name = fileNameData.getName();
      if (StringUtils.isNotEmpty(name)) {
        final File path = getFullPath();
        File newFile;
        final File baseDir;
        // When the full path is a directory, the name becomes a child of it; otherwise it replaces
        // the last path segment, keeping the parent.
        if (path.isDirectory()) {
          newFile = new File(path, name);
          baseDir = path;
        } else {
          newFile = new File(path.getParent(), name);
          baseDir = path.getAbsoluteFile().getParentFile();
        }
        // The server-supplied name is used only when it resolves inside the directory the request
        // targeted; otherwise the original full path is kept unchanged.
        if (baseDir != null && isWithin(baseDir, newFile)) {
          if (newFile.exists()) {
            newFile.delete();
          }
          setFullPath(newFile);
        }
      }
    }
    super.doInBackground(params);
  }

  /**
   * Canonical paths resolve "..", "." and symbolic links before the prefix check, so a name like
   * "../x" cannot escape the directory. The separator is appended so that "/data/docs2/a" is not
   * taken as inside "/data/docs"; any IOException counts as outside.
   */
  private static boolean isWithin(final File dir, final File file) {
    try {
      final String base = dir.getCanonicalPath();
      final String target = file.getCanonicalPath();
      return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    } catch (final IOException e) {
      return false;
    }
  }
}
