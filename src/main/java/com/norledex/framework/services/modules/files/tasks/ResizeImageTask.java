package com.norledex.framework.services.modules.files.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.ResizeImageRequest;
import com.norledex.framework.services.tasks.Request;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Resize Image tasks simply take the source file of the FileRequest {@code ResizeImageTask.getRequest()} and does the following:
 *
 * <ol>
 *   <li>Uses {@link BitmapFactory} to create a {@link android.graphics.Bitmap}.</li>
 *   <li>Deletes any existing file at the destination.</li>
 *   <li>Compresses the Bitmap into the new file.</li>
 *   <li>Deletes the original if requested and if it is not the destination.</li>
 * </ol>
 */
public class ResizeImageTask extends FileTask {

  /**
   * Decodes the original file into a Bitmap and compresses it into the destination file.
   *
   * @param params UNUSED - just here to match signature of BackgroundTask
   */
  @Override
  public void doInBackground(final Void... params) {
    final ResizeImageRequest r = (ResizeImageRequest) mRequest;

    final BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

    Bitmap bitmap;
    try {
      if (r.getOriginalPath() == null) {
        reportError(mRequest, new NullPointerException("Source bitmap is null"));
        return;
      }

      // Decoding to ARGB_8888 keeps the alpha channel, so it is not lost before compressing.
      bitmap = BitmapFactory.decodeFile(r.getOriginalPath()
                                         .toString(), opt);

      if (bitmap == null) {
        reportError(mRequest, new NullPointerException("Failed to get bitmap: " + r.getOriginalPath()));
        return;
      }

      // The old destination is removed first so that no leftover content remains after compress
      // writes.
      getFullPath().delete();

      // This stream is closed once compress has written to it.
      final FileOutputStream fos = new FileOutputStream(getFullPath());

      try {
        bitmap.compress(r.getFormat(), r.getQuality(), fos);
      } finally {
        fos.close();
      }

      mRequest.addResponse(new Response(200, getFullPath()));

      // Verify their names are alright too.
      final String destName = getFullPath().getAbsolutePath();
      final String orgName = r.getOriginalPath()
                              .getAbsolutePath();

      // The comparison ignores case, so a source whose path differs only in letter case from the
      // destination is never deleted.
      if (r.shouldDeleteOriginal() && !destName.equalsIgnoreCase(orgName)) {
        r.getOriginalPath()
         .delete();
      }
    } catch (final FileNotFoundException e) {
      reportError(mRequest, e);
    } catch (final IOException e) {
      reportError(mRequest, e);
    }
  }

  /**
   * Convenience method to add the {@link Response}s to the request in case of FAILURE.
   *
   * @param r The original request
   * @param e The exception to report
   */
  public static void reportError(final Request r, final Exception e) {
    r.addResponse(new Response(403, new Problems()));
    r.addResponse(new Response(103, e));
  }
}
