package observers;

import android.database.DataSetObserver;
import android.view.View;

import com.norledex.framework.controllers.multiuse.ListBasePresenter;

/**
 * Custom empty-list handling of ListBasePresenter: whenever the adapter's data changes, the empty
 * view shows in place of the list while the adapter holds no rows.
 */
public final class EmptyListObserver extends DataSetObserver {
    public final ListBasePresenter presenter;
    public final int type;

    public EmptyListObserver(ListBasePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onChanged() {
        boolean empty = presenter.adapter == null || presenter.adapter.isEmpty();
        if (presenter.emptyView != null) {
            presenter.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (presenter.listView != null) {
            presenter.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onInvalidated() {
        onChanged();
    }
}
