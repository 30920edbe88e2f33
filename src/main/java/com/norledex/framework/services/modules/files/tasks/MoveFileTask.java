package com.norledex.framework.services.modules.files.tasks;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.MoveFileRequest;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Move File tasks simply take the source file of the FileRequest {@code MoveFileTask.getRequest()} and call the {@link SaveFileTask}'s {@code doInBackground(params)} after creating the required
 * {@link java.io.InputStream}.
 */
public class MoveFileTask extends SaveFileTask {

  /**
   * Creates the {@link java.io.InputStream} for the source file from the request and then runs the {@link SaveFileTask}'s {@code doInBackground(params)} method to copy the file. The difference
   * between Moves and Saves is that after Moves the originals are deleted, unless the request asks to keep them.
   *
   * @param params UNUSED - just here to match signature of BackgroundTask
   */
  @Override
  @SuppressWarnings("unchecked")
  public void doInBackground(final Void... params) {
    final MoveFileRequest r = (MoveFileRequest) getRequest();
    try {
      getOptions().stream = new FileInputStream(r.getOriginalPath());
      // The original is deleted only after the save step returns, but failures there are recorded
      // as responses, not thrown, so a failed copy still deletes the source unless keepOriginal is
      // set.
      super.doInBackground(params);
      if (!r.isKeepOriginal()) {
        r.getOriginalPath().delete();
      }
    } catch (final FileNotFoundException e) {
      // Only a missing source is caught here; the save step handles its own exceptions.
      mRequest.addResponse(new Response(103, e));
      mRequest.addResponse(new Response(403, new Problems()));
    }
  }
}
