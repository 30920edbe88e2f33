/*
 * Fills an int array once, when the class loads, indexed by each Segments constant's ordinal:
 * PERSONAL_BANKING gets 1 up through CREDIT_ONLY, which gets 4. Any other constant keeps 0.
 */
package app.segments;

import com.norledex.ebanking.types.Segments;

// Maps Segments ordinals to switch case indices.
public abstract class SegmentsSwitchMap {
    public static final int[] $SwitchMap$com$cibc$ebanking$types$Segments = new int[Segments.values().length];

    static {
        // Each assignment has its own try, so a constant that is missing at run time (raising
        // NoSuchFieldError) leaves only its own slot at 0.
        try {
            $SwitchMap$com$cibc$ebanking$types$Segments[Segments.PERSONAL_BANKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$Segments[Segments.IMPERIAL_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$Segments[Segments.PRIVATE_WEALTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$types$Segments[Segments.CREDIT_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
