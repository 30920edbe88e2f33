package app.shared.connect.findus.data.search;

import android.location.Location;

import com.norledex.ebanking.models.BranchLocatorSearchFilter;

/**
 * One branch search of the find-us screen: the page asked for, the place searched around and the
 * filter that was in force, so the loaded branches can be matched to the search that brought them.
 */
public class BranchSearchQuery {
    public final int page;
    public final Location location;
    public final BranchLocatorSearchFilter filter;

    public BranchSearchQuery(int page, Location location, BranchLocatorSearchFilter filter) {
        this.page = page;
        this.location = location;
        this.filter = filter;
    }

    public boolean isFirstPage() {
        return page <= 1;
    }
}
