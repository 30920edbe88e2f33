/*
 * Relays buffered preview frames to its owning PreviewBufferCallback: it updates the owner's frame
 * count and posts the frame once to the owner's handler, with the preview size as arguments.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class PreviewFrameForwarder implements Camera.PreviewCallback {
    public final PreviewBufferCallback owner;

    public PreviewFrameForwarder(PreviewBufferCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        PreviewBufferCallback owner = this.owner;
        owner.updateFrameRate();
        Point previewSize = owner.configuration.previewSize;
        Handler handler = owner.handler;
        if (handler != null) {
            Message message = handler.obtainMessage(owner.messageWhat, previewSize.x, previewSize.y, data);
            message.sendToTarget();
            // Later frames go nowhere until a new handler is set on the owner.
            owner.handler = null;
        }
    }
}
