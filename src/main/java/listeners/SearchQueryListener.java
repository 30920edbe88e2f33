package listeners;

import android.widget.SearchView;

import com.norledex.framework.ui.views.CustomSearchView;

/**
 * Query listener of CustomSearchView: typed text and the submitted query are reported to the
 * search view's listener, when one is set.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CustomSearchView searchView;

    public SearchQueryListener(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (searchView.searchViewListener != null) {
            searchView.searchViewListener.onActionDone(query);
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (searchView.searchViewListener != null) {
            searchView.searchViewListener.onTextChanged(newText);
            return true;
        }
        return false;
    }
}
