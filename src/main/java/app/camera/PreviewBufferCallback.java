/*
 * Manages two reusable camera preview buffers and hands single frames to a Handler.
 * setupPreviewBuffers registers a PreviewFrameForwarder as the buffered callback and queues one
 * buffer per call, switching between the two. Passing null unregisters the callback and drops the
 * buffers. Frames that arrive here or through the forwarder update frameCount. When handler is
 * set, the frame is posted once with the preview width and height, and then handler is cleared.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.norledex.tools.system.Log;

public final class PreviewBufferCallback implements Camera.PreviewCallback {
    public long lastFpsTimestamp = 0;
    public final CameraConfiguration configuration;
    public byte[][] previewBuffers;
    public int bufferIndex = 0;
    public boolean callbackBufferActive = false;
    public Handler handler;
    public int messageWhat;
    public int frameCount;

    public PreviewBufferCallback(CameraConfiguration configuration) {
        this.configuration = configuration;
    }

    public final void setupPreviewBuffers(Camera camera, PreviewFrameForwarder previewFrameForwarder, int previewWidth, int previewHeight) {
        if (previewFrameForwarder != null) {
            if (previewBuffers == null) {
                // Each buffer holds width*height*220/100 bytes, so for 640x480 that is
                // 307200*220/100 = 675840. The buffers keep this first size until a null call
                // frees them.
                previewBuffers = new byte[2][previewWidth * previewHeight * 220 / 100];
                bufferIndex = 0;
                Log.i(
                        "preview resolution",
                        String.valueOf(previewWidth) + "x" + String.valueOf(previewHeight), new Object[0]);
            }

            // The callback is registered once while the buffers stay active, so repeated calls
            // only queue buffers.
            if (!callbackBufferActive) {
                camera.setPreviewCallbackWithBuffer(previewFrameForwarder);
                callbackBufferActive = true;
            }

            camera.addCallbackBuffer(previewBuffers[bufferIndex]);
            bufferIndex = bufferIndex == 0 ? 1 : 0;
        } else {
            camera.setPreviewCallbackWithBuffer(previewFrameForwarder);
            callbackBufferActive = false;
        }

        if (previewFrameForwarder == null) {
            previewBuffers = null;
            System.gc();
        }
    }

    /**
     * Starts timing on the first call, then resets frameCount each time more than 1000 ms have
     * passed since the last reset.
     */
    public final void updateFrameRate() {
        if (lastFpsTimestamp == 0) {
            lastFpsTimestamp = System.currentTimeMillis();
            frameCount = 0;
        } else {
            long delta = System.currentTimeMillis() - lastFpsTimestamp;
            if (delta > 1000) {
                lastFpsTimestamp = System.currentTimeMillis();
                long framesPerSecond = frameCount * 10000 / delta;
                frameCount = 0;
            }
        }
        ++frameCount;
    }

    @Override
    public final void onPreviewFrame(byte[] frameData, Camera camera) {
        updateFrameRate();
        Point previewSize = configuration.previewSize;
        Handler handler = this.handler;
        if (handler != null) {
            Message message = handler.obtainMessage(messageWhat, previewSize.x, previewSize.y, frameData);
            message.sendToTarget();
            // Clearing handler limits it to one frame per assignment, and later frames are dropped
            // until handler is set again.
            this.handler = null;
        }
    }
}
