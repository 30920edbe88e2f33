package listeners;

import android.view.View;

import com.norledex.framework.ui.views.CustomSearchView;

/**
 * Focus listener of CustomSearchView's query field: focus changes are reported to the search view's
 * listener, when one is set.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final CustomSearchView searchView;
    public final int type;

    public SearchFocusListener(CustomSearchView searchView, int type) {
        this.searchView = searchView;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (searchView.searchViewListener != null) {
            searchView.searchViewListener.onFocusChanged(hasFocus);
        }
    }
}
