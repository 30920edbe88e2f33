package com.norledex.framework.services.modules.files.tasks;

import com.norledex.framework.services.modules.files.requests.FileRequest;
import com.norledex.framework.services.tasks.BackgroundTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;

/**
 * Abstract {@link BackgroundTask} child extended to give every instance of FileTask a {@code fullPath} variable and a getter for the {@code options} of the corresponding
 * {@link FileRequest}.
 */
public abstract class FileTask extends BackgroundTask {

  /**
   * Subclasses may replace this path before saving, so readers must call getFullPath at the point
   * of use.
   */
  public File fullPath;

  /**
   * @return fullPath value
   */
  public File getFullPath() {
    return fullPath;
  }

  /**
   * Offers quick and easy access to the Request's {@link FileOptions}.
   *
   * @return The options of the corresponding Request.
   */
  public FileOptions getOptions() {
    return ((FileRequest) mRequest).getOptions();
  }

  public void run() {
    // Runs the task synchronously on the calling thread with a single null parameter.
    doInBackground(new Void[]{null});
  }

  /**
   * @param fullPath New fullPath value
   */
  public void setFullPath(final File fullPath) {
    this.fullPath = fullPath;
  }
}
