/*
 * Contract for drawing into given bounds on a canvas with a paint.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface ShapeRenderer {

    void draw(Canvas canvas, Paint paint, RectF bounds);

}
