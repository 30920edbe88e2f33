package app.ui.compose4;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;
import androidx.compose.ui.platform.r_2;

import java.util.ArrayList;

public final class ViewMatrixTransform implements r_2 {

    public final int[] colors;

    public final float[] stops;

    /**
     * stops must have at least as many entries as colors, or get throws; extra stops are ignored.
     * Elements must be Integer and Float.
     */
    public ViewMatrixTransform(ArrayList colors, ArrayList stops) {
        this.colors = new int[colors.size()];
        this.stops = new float[colors.size()];

        for (int i = 0; i < colors.size(); i++) {
            this.colors[i] = ((Integer) colors.get(i)).intValue(); // Explicit conversion
            this.stops[i] = ((Float) stops.get(i)).floatValue();   // Explicit conversion
        }
    }

    public ViewMatrixTransform(int colorStart, int colorEnd) {
        this.colors = new int[]{colorStart, colorEnd};
        this.stops = new float[]{0.0F, 1.0F};
    }

    public ViewMatrixTransform(int colorStart, int colorMid, int colorEnd) {
        this.colors = new int[]{colorStart, colorMid, colorEnd};
        this.stops = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * The array is overwritten on every call and must hold a full 4x4 matrix (16 values), because
     * setFrom writes a whole matrix into it.
     */
    public ViewMatrixTransform(float[] matrix) {
        // The given array is used as the scratch matrix; a two-slot buffer holds the window position
        this.stops = matrix;
        this.colors = new int[2];
    }

    @Override
    public void a(View view, float[] matrix) {
        // applyViewOffsets only pre-multiplies onto matrix, so it must start as identity.
        Matrix.reset_impl(matrix);
        applyViewOffsets(view, matrix);
    }

    public void applyViewOffsets(View view, float[] matrix) {
        // If the view has a parent, and that parent is another View,
        // then the offset should be position relative to that parent.
        ViewParent parentViewRef = view.getParent();
        // Ancestors are applied first, so each child's translations are composed on top, from root
        // down to this view.
        if (parentViewRef instanceof View) {
            View parentView = (View) parentViewRef;

            // Recurse the parent transformation
            applyViewOffsets(parentView, matrix);

            // Setup the transform for the current view. Offset by the scroll,
            // and then our left/top coordinates.
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(
                matrix,
                -(float) view.getScrollX(),
                -(float) view.getScrollY(),
                this.stops
            );
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(
                matrix,
                (float) view.getLeft(),
                (float) view.getTop(),
                this.stops
            );
        }
        // Otherwise assume the view position is relative to the window
        else {
            // getLocationInWindow writes x and y into this two-slot buffer, which is reused
            // instead of allocating on each call.
            int[] trackedCoordinates = this.colors;
            view.getLocationInWindow(trackedCoordinates);

            // Setup the transform for the current view. Offset by the scroll, and the
            // window relative coordinates.
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(
                matrix,
                -(float) view.getScrollX(),
                -(float) view.getScrollY(),
                this.stops
            );
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(
                matrix,
                (float) trackedCoordinates[0],
                (float) trackedCoordinates[1],
                this.stops
            );
        }

        // Only a non-identity view matrix (rotation, scale or translation) is converted and
        // pre-multiplied, which skips the work for plain views.
        android.graphics.Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            float[] platformMatrixArray = this.stops;
            AndroidMatrixConversions_androidKt.setFrom_tU_YjHk(platformMatrixArray, viewMatrix);
            AndroidComposeView_androidKt._access$preTransform_JiSxe2E(
                matrix,
                platformMatrixArray
            );
        }
    }
}
