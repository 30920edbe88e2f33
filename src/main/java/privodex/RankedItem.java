/*
 * Unpacks a 32-bit rank into flags (the low 16 bits), a version byte and a kind byte; 0x01020304
 * yields 0x0304, 2 and 1.
 */
package privodex;

public final class RankedItem {
  public final int offset;
  public final short flags;
  public final byte version;
  public final byte kind;
  public final String name;

  public RankedItem(int rank, String name, int offset) {
    this.name = name;
    this.offset = offset;
    flags = (short) (rank & 0xFFFF);
    version = (byte) (rank >> 16 & 0xFF);
    kind = (byte) (rank >> 24 & 0xFF);
  }
}
