/*
 * Builds a lookup table that maps each BranchContact.ContactType ordinal to a small case number,
 * so switch code can branch with MORTGAGE as 1, PERSONAL as 2 and BUSINESS as 3; any ordinal not
 * set here keeps the default 0.
 */
package app.findus;

import com.norledex.ebanking.models.BranchContact;

public abstract class BranchContactTypeMap {

    // ordinal lookup for switches over BranchContact.ContactType
    public static final int[] $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType = new int[BranchContact.ContactType.values().length];

    static {
        // Each assignment has its own try, so if a constant is missing at run time
        // (NoSuchFieldError) only its slot stays 0 and the remaining entries are still filled.
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.MORTGAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.BUSINESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
