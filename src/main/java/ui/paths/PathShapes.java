/*
 * Static helpers that append short runs of line commands to a Compose PathBuilder, building vector
 * paths step by step. Helpers named append add segments to a caller's builder and return nothing;
 * newPath ones create a builder, move to a start point and add a few lines, leaving the subpath
 * open for more. Those named appendClosed, buildClosed or closeAndMove call close, and the
 * buildClosed ones return builder.getNodes(). Each mixes absolute commands (a canvas x or y) with
 * relative ones (offsets from the current point), and parameter names do not always match the axis
 * a value drives.
 */
package ui.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapes {
   /**
    * Example from (0,0): v1 = 5, h1 = 3, v2 = 2, h2 = -1 visits (0,5), (3,5), (3,7), (2,7); h1 is
    * an absolute x, the other three are offsets.
    */
   public static void appendVerticalThenHorizontal(PathBuilder builder, float v1, float h1, float v2, float h2) {
      builder.verticalLineToRelative(v1);
      builder.horizontalLineTo(h1);
      builder.verticalLineToRelative(v2);
      builder.horizontalLineToRelative(h2);
   }

   /**
    * All four moves are offsets, and close then draws a straight segment back to the current
    * subpath's start, so the shape ends closed whatever the offsets sum to.
    */
   public static void appendClosedVerticalHorizontal(PathBuilder builder, float v1, float h1, float v2, float h2) {
      builder.verticalLineToRelative(v1);
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v2);
      builder.horizontalLineToRelative(h2);
      builder.close();
   }

   public static void appendHorizontalVerticalTo(PathBuilder builder, float h1, float v1, float h2, float v2) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineTo(v1);
      builder.horizontalLineToRelative(h2);
      builder.verticalLineTo(v2);
   }

   /**
    * h1 is an absolute x; only the vertical step and the final diagonal (x1, y1) are relative.
    */
   public static void appendHorizontalLineRelative(PathBuilder builder, float h1, float v1, float x1, float y1) {
      builder.horizontalLineTo(h1);
      builder.verticalLineToRelative(v1);
      builder.lineToRelative(x1, y1);
   }

   /**
    * Example: start (2,3), v1 = 10, h1 = 4, v2 = -5 goes to (2,10), (6,10), (6,5); v1 is an
    * absolute y.
    */
   public static PathBuilder newPathVerticalSteps(float startX, float startY, float v1, float h1, float v2) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineTo(v1);
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v2);
      return builder;
   }

   /**
    * The returned list holds every node the builder has received, including ones added before this
    * call, not only these three; dz is an absolute x.
    */
   public static List buildClosedTriangle(PathBuilder builder, float dx, float dy, float dz) {
      builder.lineToRelative(dx, dy);
      builder.horizontalLineTo(dz);
      builder.close();
      return builder.getNodes();
   }

   /**
    * (cx, cy) is an absolute point, reached after the two relative steps and just before close.
    */
   public static List buildClosedQuad(PathBuilder builder, float dy1, float dx, float cx, float cy) {
      builder.verticalLineToRelative(dy1);
      builder.horizontalLineToRelative(dx);
      builder.lineTo(cx, cy);
      builder.close();
      return builder.getNodes();
   }

   public static void appendHorizontalVerticalSteps(PathBuilder builder, float h1, float v1, float h2) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineTo(v1);
      builder.horizontalLineToRelative(h2);
   }

   /**
    * x is an absolute x, y a vertical offset, v1 a horizontal offset and h1 an absolute y.
    */
   public static void appendHorizontalVerticalStepsBack(PathBuilder builder, float x, float y, float v1, float h1) {
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(y);
      builder.horizontalLineToRelative(v1);
      builder.verticalLineTo(h1);
   }

   /**
    * h1 is used as an absolute y, and (v1, v2) as the absolute end point of a diagonal.
    */
   public static PathBuilder newPathLine(float startX, float startY, float h1, float v1, float v2) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineTo(h1);
      builder.lineTo(v1, v2);
      return builder;
   }

   /**
    * Differs from buildClosedTriangle only in that dz is a horizontal offset, not an absolute x.
    */
   public static List buildClosedStepTriangle(PathBuilder builder, float dx, float dy, float dz) {
      builder.lineToRelative(dx, dy);
      builder.horizontalLineToRelative(dz);
      builder.close();
      return builder.getNodes();
   }

   public static List buildClosedSteps(PathBuilder builder, float h1, float v1, float h2, float h3) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v1);
      builder.horizontalLineToRelative(h2);
      builder.verticalLineToRelative(h3);
      builder.close();
      return builder.getNodes();
   }

   public static void appendHorizontalVerticalAbsolute(PathBuilder builder, float h1, float v1, float h2) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v1);
      builder.horizontalLineTo(h2);
   }

   public static void appendStepsAndVertical(PathBuilder builder, float h1, float v1, float h2, float v2) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v1);
      builder.horizontalLineToRelative(h2);
      builder.verticalLineTo(v2);
   }

   /**
    * startY is an absolute y; the diagonal (dx, dy1) and dy2 are offsets.
    */
   public static void appendVerticalLineStep(PathBuilder builder, float startY, float dx, float dy1, float dy2) {
      builder.verticalLineTo(startY);
      builder.lineToRelative(dx, dy1);
      builder.verticalLineToRelative(dy2);
   }

   /**
    * h and x1 form the diagonal offset (dx, dy); y1 is an absolute y.
    */
   public static void appendVerticalLineStepBack(PathBuilder builder, float v, float h, float x1, float y1) {
      builder.verticalLineToRelative(v);
      builder.lineToRelative(h, x1);
      builder.verticalLineTo(y1);
   }

   public static void appendLineHorizontalVertical(PathBuilder builder, float x1, float y1, float h, float v) {
      builder.lineToRelative(x1, y1);
      builder.horizontalLineToRelative(h);
      builder.verticalLineToRelative(v);
   }

   /**
    * h2 and y form the diagonal offset; x1 is an absolute x.
    */
   public static void appendHorizontalLineStep(PathBuilder builder, float h1, float h2, float y, float x1) {
      builder.horizontalLineToRelative(h1);
      builder.lineToRelative(h2, y);
      builder.horizontalLineTo(x1);
   }

   public static void appendVerticalHorizontalLine(PathBuilder builder, float v1, float h, float x1, float y1) {
      builder.verticalLineToRelative(v1);
      builder.horizontalLineTo(h);
      builder.lineToRelative(x1, y1);
   }

   public static void appendLineHorizontalEnd(PathBuilder builder, float x1, float y1, float h, float y2) {
      builder.lineToRelative(x1, y1);
      builder.horizontalLineToRelative(h);
      builder.verticalLineTo(y2);
   }

   public static PathBuilder newPathVerticalHorizontal(float startX, float startY, float v1, float h, float v2) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineToRelative(v1);
      builder.horizontalLineTo(h);
      builder.verticalLineToRelative(v2);
      return builder;
   }

   /**
    * y1 and h are the diagonal's dx and dy, and v is an absolute x reached before close.
    */
   public static List buildClosedHorizontalLine(PathBuilder builder, float x1, float y1, float h, float v) {
      builder.horizontalLineToRelative(x1);
      builder.lineToRelative(y1, h);
      builder.horizontalLineTo(v);
      builder.close();
      return builder.getNodes();
   }

   /**
    * h is an absolute y and v an absolute x; only x1 is an offset.
    */
   public static void appendVerticalHorizontalLineBack(PathBuilder builder, float h, float v, float x1) {
      builder.verticalLineTo(h);
      builder.horizontalLineTo(v);
      builder.verticalLineToRelative(x1);
   }

   /**
    * Closes the current subpath after reaching absolute x, then starts a new one at (y, v) and
    * runs to absolute y h, ending at (y, h).
    */
   public static void closeAndMove(PathBuilder builder, float x, float y, float v, float h) {
      builder.horizontalLineTo(x);
      builder.close();
      builder.moveTo(y, v);
      builder.verticalLineTo(h);
   }

   /**
    * v1 is an absolute y and v2 a horizontal offset.
    */
   public static PathBuilder newPathHorizontalVertical(float startX, float startY, float h, float v1, float v2) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.horizontalLineToRelative(h);
      builder.verticalLineTo(v1);
      builder.horizontalLineToRelative(v2);
      return builder;
   }

   public static List buildClosedZigzag(PathBuilder builder, float h1, float v1, float x, float y) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineTo(v1);
      builder.horizontalLineToRelative(x);
      builder.verticalLineTo(y);
      builder.close();
      return builder.getNodes();
   }

   public static void appendHorizontalVerticalRelativeEnd(PathBuilder builder, float h, float v, float h2) {
      builder.horizontalLineTo(h);
      builder.verticalLineToRelative(v);
      builder.horizontalLineTo(h2);
   }

   /**
    * Every command is absolute (y used as an x, v a y, x1 an x, y1 a y), so the pen ends at (x1,
    * y1) wherever it started.
    */
   public static void appendAbsoluteSteps(PathBuilder builder, float y, float v, float x1, float y1) {
      builder.horizontalLineTo(y);
      builder.verticalLineTo(v);
      builder.horizontalLineTo(x1);
      builder.verticalLineTo(y1);
   }

   /**
    * v2 is an absolute x and h2 a vertical offset.
    */
   public static void appendMixedSteps(PathBuilder builder, float h1, float v, float v2, float h2) {
      builder.horizontalLineToRelative(h1);
      builder.verticalLineToRelative(v);
      builder.horizontalLineTo(v2);
      builder.verticalLineToRelative(h2);
   }

   /**
    * close comes first, so the move to (x, y) begins a fresh subpath, and a later close returns to
    * (x, y).
    */
   public static void closeAndMoveStep(PathBuilder builder, float x, float y, float v, float h) {
      builder.close();
      builder.moveTo(x, y);
      builder.verticalLineToRelative(v);
      builder.horizontalLineTo(h);
   }
}
