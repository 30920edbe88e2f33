package com.norledex.framework.controllers.featurediscovery;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * A series of utils that are used in the feature discovery classes
 *
 */

public class FeatureDiscoveryUtils {

    public static float euclideanDistance(final PointF pointA, final PointF pointB) {

        return pythagorean(pointA.x - pointB.x, pointA.y - pointB.y);
    }

    public static float euclideanDistance(final Point pointA, final Point pointB) {

        return pythagorean(pointA.x - pointB.x, pointA.y - pointB.y);
    }

    public static PointF createScaledPoint(final PointF point, final float scalar) {

        return createScaledPoint(point, scalar, 0);
    }

    /**
     * The same constant is added to both axes. Example: (2,3) scaled by 2 plus 1 gives (5,7).
     */
    public static PointF createScaledPoint(final PointF point, final float scalar, final float constant) {

        PointF scaledPoint = new PointF();

        scaledPoint.x = point.x * scalar + constant;
        scaledPoint.y = point.y * scalar + constant;

        return scaledPoint;
    }

    public static PointF createScaledPoint(final PointF point, final float scalar, final PointF shift) {

        PointF scaledPoint = new PointF();

        scaledPoint.x = point.x * scalar + shift.x;
        scaledPoint.y = point.y * scalar + shift.y;

        return scaledPoint;
    }

    public static void scalePoint(final PointF target, final PointF source, final float scalar) {

        scalePoint(target, source, scalar, 0);
    }

    public static void scalePoint(final PointF target, final PointF source, final float scalar, final float constant) {

        target.x = source.x * scalar + constant;
        target.y = source.y * scalar + constant;
    }

    /**
     * The argument order differs from the overload above: here the shift is scaled and added to
     * the source, which itself is not scaled.
     */
    public static void scalePoint(final PointF target, final PointF source, final PointF shift, final float scalar) {

        target.x = source.x + (shift.x * scalar);
        target.y = source.y + (shift.y * scalar);
    }

    /**
     * Checks if the provided point is contained within a given rectangle
     *
     * @param userPoint The point to check.
     * @return If the point is within the rectangle.
     */
    public static boolean contains(final RectF rect, final PointF userPoint) {

        // The bounds are strict, so a point exactly on an edge counts as outside.
        return (userPoint.x > rect.left && userPoint.x < rect.right)
                && (userPoint.y > rect.top && userPoint.y < rect.bottom);
    }

    /**
     * Find the view centre in relation to the screen
     *
     * @param view A view
     * @return A point
     */
    public static PointF findCentreOfView(final View view) {

        final int width = view.getWidth();
        final int height = view.getHeight();

        final int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        PointF coordinates = new PointF();

        // Each half size is truncated to a whole pixel before the screen offset is added. Example:
        // width 101 at x 10 gives 60.
        coordinates.x = (int) ((float) width / 2.0) + loc[0];
        coordinates.y = (int) ((float) height / 2.0) + loc[1];

        return coordinates;
    }

    /**
     * Returns the hypotenuse of a right triangle given two sides. This method wraps (a2+b2)=c2 into a
     * nice method.
     *
     * @return The hypotenuse length given side lengths a and b.
     */
    public static float pythagorean(float dx, float dy) {

        return (float) Math.sqrt(Math.pow(dy, 2) + Math.pow(dx, 2));
    }


    /**
     * Apply the alpha as int for background colour of the outer circle.
     *
     * @param colour    Colour Integer to have alpha applied to
     * @param alpha     Alpha as Int to apply
     * @return          Colour Integer with updated alpha
     */
    public static int updateColourAlpha(int colour, int alpha) {

        return Color.argb(alpha, Color.red(colour), Color.green(colour), Color.blue(colour));
    }
}
