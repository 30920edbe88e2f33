/*
 * Holds a width, a height and a length, which writeTo serializes in that order.
 */
package privodex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class SizeHeader {
  public final int length;
  public final short width;
  public final short height;

  public SizeHeader(short width, short height, int length) {
    this.width = width;
    this.height = height;
    this.length = length;
  }

  /**
   * The byte layout comes from ColorMath's helpers; writeTo only fixes the order, two shorts
   * followed by the int.
   */
  public final void writeTo(ByteArrayOutputStream os) throws IOException {
    os.write(ColorMath.shortToBytes(width));
    os.write(ColorMath.shortToBytes(height));
    os.write(ColorMath.intToBytes(length));
  }
}
