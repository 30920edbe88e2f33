/*
 * Assembles a header, two name tables, an entry list and a computed size header from a list of
 * RankedItem values.
 */
package privodex;

import java.util.List;

public final class SizedTable {
  public final NamedValue header;
  public final NameTable names;
  public final NameTable nameTable;
  public final EntryList entries;
  public final SizeHeader fileHeader;

  public SizedTable(NamedValue header, List items) {
    this.header = header;

    names =
        new NameTable(new String[] {"?1","?2","?3","?4","?5","color"}, false);

    // This local array shadows the names field for the rest of the constructor; the field itself
    // was assigned just above.
    String[] names = new String[items.size()];
    for (int i = 0; i < items.size(); i++) {
      names[i] = ((RankedItem) items.get(i)).name;
    }
    nameTable = new NameTable(names, true);
    entries = new EntryList(items);
    // Built last because computeSize reads names, nameTable and entries, which must already be
    // set.
    fileHeader =
        new SizeHeader((short) 512, (short) 288, computeSize());
  }

  public final int computeSize() {
    int s = names.size;
    s += 288;
    s += nameTable.size;
    s += entries.count * 4 + 16;
    // Throws ClassCastException unless the entry list's table is a ColorTable.
    ColorTable table = (ColorTable) entries.table;
    s += table.keys.length * 4 + 84;
    s += table.values.length * 16;
    return s;
  }
}
