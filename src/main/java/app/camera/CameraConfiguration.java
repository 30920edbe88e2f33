/*
 * Chooses a camera preview size and holds the preview settings for a context. findBestPreviewSize
 * first takes the supported size nearest the target by summed width and height difference. It then
 * replaces that pick with any size whose pixel count is within 10% of the target and whose aspect
 * ratio is closest to the screen's. The static screenResolution must be set before that call, and
 * the preview callbacks read previewSize when they forward frames.
 */
package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public final class CameraConfiguration {
    public static Point screenResolution;
    public final Context context;
    public Point previewSize;
    public String previewSizeValues;
    public int previewFormat;

    public CameraConfiguration(Context context) {
        this.context = context;
    }

    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        String previewSizeValueString = parameters.get("preview-size-values");
        if (previewSizeValueString == null) {
            previewSizeValueString = parameters.get("preview-size-value");
        }

        Point bestPreviewSizeValue = null;
        int width;
        int height;
        List<Camera.Size> previewSizeValues = parameters.getSupportedPreviewSizes();
        // The aspect ratio comes from the static screenResolution field, while the pixel counts
        // below use the parameter, so the static field must be non-null here.
        float screenRatio = (float) CameraConfiguration.screenResolution.x / CameraConfiguration.screenResolution.y;
        int delta = 99999;
        int bestIndex = -1;

        // First pick the size closest to the requested one by summed width and height difference.
        for (int i = 0; i < previewSizeValues.size(); ++i) {
            width = previewSizeValues.get(i).width;
            height = previewSizeValues.get(i).height;

            int dModule = Math.abs(previewSizeValues.get(i).width - screenResolution.x);
            int dModule2 = Math.abs(previewSizeValues.get(i).height - screenResolution.y);

            int d = dModule + dModule2;
            if (d < delta) {
                delta = d;
                bestIndex = i;
            }
        }

        int pixelsRequested = screenResolution.x * screenResolution.y;
        float rateRatioBest = 100;
        int area;
        float rateRatio, rateRatioPixels, rateScreenRatio;

        // Then prefer a size with a similar pixel count whose aspect ratio best matches the screen.
        for (int i = 0; i < previewSizeValues.size(); ++i) {
                rateRatio = (float) previewSizeValues.get(i).width / previewSizeValues.get(i).height;
                area = previewSizeValues.get(i).width * previewSizeValues.get(i).height;

                // Both ratios are divided larger over smaller, so they are at least 1. For a
                // target of 1280x720 (921600 pixels) and a size of 1280x768 (983040 pixels), the
                // pixel ratio is about 1.067, which passes the 1.1 test.
                rateRatioPixels = (area >= pixelsRequested ? (float) area / pixelsRequested : (float) pixelsRequested / area);
                rateScreenRatio = (rateRatio >= screenRatio ? rateRatio / screenRatio : screenRatio / rateRatio);

                // A size more than 10% away in pixel count never wins, so the first loop's pick
                // stays when no size qualifies.
                if (rateRatioPixels < 1.1 && rateScreenRatio < rateRatioBest) {
                    rateRatioBest = rateScreenRatio;
                    bestIndex = i;
                }
        }

        bestPreviewSizeValue = new Point(previewSizeValues.get(bestIndex).width, previewSizeValues.get(bestIndex).height);

        return bestPreviewSizeValue;
    }
}
