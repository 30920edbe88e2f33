/*
 * Replays prerecorded frames from the app's assets in numbered order. Each load finds the next
 * "frame_NNN" asset, passes its path to the superclass through mInjectedFileName, and posts a
 * shutdown event when none matches. startPreview schedules a FramePreviewTask paced by the
 * folder's file count.
 */
package com.lanlazo.misnap.camera;

import android.content.Context;

import com.lanlazo.misnap.events.ShutdownEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SequentialFrameLoader extends FrameLoader {

    /**
     * Advanced on every load attempt, even when no file matches.
     */
    protected int mFrameIndex;
    /**
     * Counts every asset in the folder, matching or not, and stays 0 until a listing succeeds.
     */
    protected int mFrameCount;
    protected String mFrameFolder;

    public SequentialFrameLoader(Context activityContext,
                                 String frameFolder,
                                 int width,
                                 int height,
                                 boolean appendViewFinder,
                                 int fileType) {
        super(activityContext, frameFolder, width, height, appendViewFinder, fileType);

        mFrameFolder = frameFolder;
        mFrameIndex = 1;
    }

    @Override
    public boolean loadImageAndSetInternalVariables() {
        String originalImageSuffix = "jpg";
        if (mFileType == 101) {
            originalImageSuffix = "yuv";
        }

        // Post-increment formats the index before advancing it, so the first call seeks
        // "frame_001".
        String frameIndexString = String.format("%03d",
                mFrameIndex++);
        String frameToLoad = null;
        Context c = mActivityContext.get();
        if (c != null) { // if mActivityContext is still valid
            try {
                String[] files = c.getAssets().list(mFrameFolder);
                mFrameCount = files.length;
                for (String file : files) {
                    String fileNameToMatch = "frame_" + frameIndexString;
                    if (file.startsWith(fileNameToMatch) && file.endsWith(originalImageSuffix)) {
                        frameToLoad = mFrameFolder + "/" + file;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mInjectedFileName = frameToLoad;

        // Also reached when the context is gone or the listing fails, and the superclass load
        // still runs afterward.
        if (mInjectedFileName == null) {
            EventBus.getDefault().post(new ShutdownEvent(5, "RESULT_ERROR_REPLAY_FINISHED"));
        }

        return super.loadImageAndSetInternalVariables();
    }

    @Override
    public void startPreview() {
        if (mDrawableLoaded && mPreviewCallback != null) {
            int requestedIntervalMillis;
            if (mFrameCount > 0) {
                // Integer division spreads the folder over about ten seconds: 20 files give 500
                // ms, and 3 give 3333 ms.
                requestedIntervalMillis = 10000 / mFrameCount;
            } else {
                requestedIntervalMillis = 500;
            }
            mUiHandler.postDelayed(new FramePreviewTask(this, requestedIntervalMillis), requestedIntervalMillis);
        }
    }
}
