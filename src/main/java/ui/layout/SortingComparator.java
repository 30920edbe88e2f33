package ui.layout;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.ebanking.models.BranchContact;
import com.norledex.forex.visafx.models.FxCountry;

import java.util.Comparator;

/**
 * One Comparator whose ordering is chosen by kind; each kind compares the objects of one caller:
 * 2 FxCountry by pin order, 3 Integer positions ascending, 7 BranchContact by full name,
 * 12 CardProfile by nickname.
 */
public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return Integer.compare(((FxCountry) first).getPinOrder(), ((FxCountry) second).getPinOrder());
            case 7:
                return lower(((BranchContact) first).getFullName()).compareTo(lower(((BranchContact) second).getFullName()));
            case 12:
                return lower(((CardProfile) first).getNickname()).compareTo(lower(((CardProfile) second).getNickname()));
            default:
                return ((Integer) first).compareTo((Integer) second);
        }
    }
}
