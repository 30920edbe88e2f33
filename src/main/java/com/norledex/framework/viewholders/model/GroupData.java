/*
 * Collects non-null items into a list that getGroupDataList returns directly, so callers can
 * change the stored items.
 */
package com.norledex.framework.viewholders.model;

import java.util.ArrayList;

public class GroupData<T> implements GroupDataProvider<T> {

    public final ArrayList<T> items = new ArrayList<>();

    public void add(T item) {
        // Null items are dropped without any error.
        if (item != null) {
            items.add(item);
        }
    }

    @Override
    public ArrayList<T> getGroupDataList() {
        return items;
    }
}
