/*
 * Room invalidation observer for the given tables that invalidates a LimitOffsetDataSource
 * whenever any of those tables change. The set of changed tables is ignored.
 */
package app.paging;

import androidx.room.InvalidationTracker;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.Set;

public final class PagingInvalidationObserver extends InvalidationTracker.Observer {

    public final LimitOffsetDataSource dataSource;

    public PagingInvalidationObserver(LimitOffsetDataSource dataSource, String[] tables) {
        super(tables);
        this.dataSource = dataSource;
    }

    @Override
    public final void onInvalidated(Set<String> tables) {
        dataSource.invalidate();
    }

}
