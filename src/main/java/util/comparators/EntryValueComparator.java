package util.comparators;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer value, largest first.
 */
public final class EntryValueComparator implements Comparator
{
    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry)obj;
        Map.Entry entry2 = (Map.Entry)obj2;
        // Operands are swapped so larger values come first; a null value throws
        // NullPointerException.
        return ((Integer) entry2.getValue()).compareTo((Integer) entry.getValue());
    }
}
