/*
 * Declares a source that supplies the list of items in a group.
 */
package com.norledex.framework.viewholders.model;

import java.util.ArrayList;

public interface GroupDataProvider<T> {
    ArrayList<T> getGroupDataList();
}
