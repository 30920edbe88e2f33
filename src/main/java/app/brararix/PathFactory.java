/*
 * Static helpers that record straight segments on a Compose PathBuilder, mixing absolute commands
 * (target coordinates) with relative ones (offsets from the current point). Methods that make a
 * new builder start it with moveTo and return it open for more segments. Methods taking a builder
 * extend its current subpath. Those ending in close shut the subpath back to its start, and the
 * ones returning a List hand back the builder's accumulated nodes. No method draws curves.
 */
package app.brararix;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Being abstract with only static methods, it is called through the class name and cannot be
 * instantiated directly.
 */
public abstract class PathFactory {

    /**
     * Absolute y, relative x, absolute y, absolute x: from (0,0) with (5,2,9,1) the pen visits
     * (0,5), (2,5), (2,9) and (1,9).
     */
    public static void appendVerticalStep(PathBuilder builder, float a, float b, float c, float d) {
        builder.verticalLineTo(a); builder.horizontalLineToRelative(b); builder.verticalLineTo(c); builder.horizontalLineTo(d);
    }
    /**
     * From (1,1) with (3,4,2,-1) the pen moves right to (4,1), vertically to y 4 giving (4,4),
     * then by the offset (2,-1) to (6,3).
     */
    public static void appendHorizontalThenLine(PathBuilder builder, float a, float c, float d, float e) {
        builder.horizontalLineToRelative(a); builder.verticalLineTo(c); builder.lineToRelative(d, e);
    }
    /**
     * All four sides are offsets, so passing c = -a and d = -b closes a rectangle: from (2,2) with
     * (10,5,-10,-5) the corners are (12,2), (12,7), (2,7) and (2,2).
     */
    public static void appendClosedRect(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a); builder.verticalLineToRelative(b); builder.horizontalLineToRelative(c); builder.verticalLineToRelative(d); builder.close();
    }
    public static void appendStairs(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a); builder.verticalLineTo(b); builder.horizontalLineToRelative(c); builder.verticalLineToRelative(d);
    }
    /**
     * With (0,0,4,6) the path runs from (0,0) to (4,0) to (4,6), and the builder is returned so
     * callers can keep appending.
     */
    public static PathBuilder createHorizontalVerticalPath(float a, float b, float c, float d) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.horizontalLineTo(c);
        builder.verticalLineTo(d);
        return builder;
    }
    public static PathBuilder createLinePath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.lineTo(c, d);
        builder.horizontalLineToRelative(e);
        return builder;
    }
    /**
     * Returns the node list rather than the builder, so the shape is final. With (0,0,4,3,0) the
     * pen visits (0,0), (4,0), (4,3) and (0,3), and close draws back to (0,0), giving a 4 by 3
     * rectangle.
     */
    public static List buildClosedNodes_1(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineToRelative(d);
        builder.horizontalLineTo(e);
        builder.close();
        return builder.getNodes();
    }
    /**
     * Returns the builder's whole node list, including segments added before this call, not just
     * the three added here.
     */
    public static List closeWithStep(PathBuilder builder, float a, float b) {
        builder.verticalLineToRelative(a); builder.horizontalLineTo(b); builder.close();
        return builder.getNodes();
    }
    public static List closeWithLine(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a); builder.lineTo(b, c); builder.close();
        return builder.getNodes();
    }
    public static List closeOutline(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a); builder.verticalLineToRelative(b); builder.horizontalLineToRelative(c); builder.verticalLineTo(d); builder.close();
        return builder.getNodes();
    }
    /**
     * close comes before moveTo so the closing edge runs back to the previous subpath's start
     * rather than to (a, b).
     */
    public static void restartVertical(PathBuilder builder, float a, float b, float c) {
        builder.close(); builder.moveTo(a, b); builder.verticalLineTo(c);
    }
    public static void appendZigzag(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a); builder.verticalLineToRelative(b); builder.horizontalLineTo(c); builder.verticalLineToRelative(d);
    }
    public static PathBuilder createRelativeLinePath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.lineToRelative(c, d);
        builder.horizontalLineTo(e);
        return builder;
    }
    public static List closeRelativeLine(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a); builder.lineToRelative(b, c); builder.close();
        return builder.getNodes();
    }
    public static void closeAbsoluteLine(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineTo(a); builder.lineTo(b, c); builder.close();
    }
    public static void appendStaircaseB(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a); builder.verticalLineTo(b); builder.horizontalLineTo(c); builder.verticalLineToRelative(d);
    }
    /**
     * With (0,0,5,3,2) the pen goes down to (0,5), across to (3,5), then 2 further to (3,7).
     */
    public static PathBuilder createStaircase(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineTo(d);
        builder.verticalLineToRelative(e);
        return builder;
    }
    public static void appendPartialStairs(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a); builder.horizontalLineTo(b); builder.verticalLineTo(c);
    }
    public static void appendStepsRelative(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a); builder.verticalLineTo(b); builder.horizontalLineToRelative(c); builder.verticalLineToRelative(d);
    }
    public static PathBuilder createStepPath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineToRelative(d);
        builder.verticalLineTo(e);
        return builder;
    }
    public static void appendVerticalSteps(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a); builder.horizontalLineTo(b); builder.verticalLineToRelative(c);
    }
    /**
     * Only the third segment is relative: from (0,0) with (4,6,-4,0) the pen visits (4,0), (4,6),
     * (0,6) and (0,0), then closes.
     */
    public static void closeStepOutline(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a); builder.verticalLineTo(b); builder.horizontalLineToRelative(c); builder.verticalLineTo(d); builder.close();
    }
    public static PathBuilder createHorizontalLinePath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.horizontalLineTo(c);
        builder.lineTo(d, e);
        return builder;
    }
    /**
     * The diagonal comes first here, the reverse of closeRelativeLine. With (2,3,-5) from (0,0)
     * the pen reaches (2,3), then (-3,3), and close returns to the subpath start.
     */
    public static void closeRelativeLineHorizontal(PathBuilder builder, float a, float b, float c) {
        builder.lineToRelative(a, b); builder.horizontalLineToRelative(c); builder.close();
    }
    public static void appendStepsMixed(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a); builder.verticalLineTo(b); builder.horizontalLineTo(c); builder.verticalLineToRelative(d);
    }
    public static PathBuilder createMixedPath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineTo(d);
        builder.horizontalLineTo(e);
        return builder;
    }
    public static void closeLineVertical(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a); builder.lineTo(b, c); builder.close();
    }
    public static void closeMixedOutline(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b); builder.verticalLineTo(c); builder.horizontalLineTo(d); builder.close();
    }
    /**
     * Every move after the start is relative, so the shape is the same wherever (a, b) lies: with
     * (5,5,2,3,-1) the pen visits (5,7), (8,7) and (8,6).
     */
    public static PathBuilder createRelativeSteps(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.verticalLineToRelative(c);
        builder.horizontalLineToRelative(d);
        builder.verticalLineToRelative(e);
        return builder;
    }
    /**
     * With (3,2,0) from (1,1) the pen visits (4,1), (4,3) and (0,3), then close draws back to the
     * subpath start.
     */
    public static void closeRelativeSteps(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a); builder.verticalLineToRelative(b); builder.horizontalLineTo(c); builder.close();
    }
}
