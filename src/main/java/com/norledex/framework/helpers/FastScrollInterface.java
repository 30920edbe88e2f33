/*
 * SectionIndexer that also gives item labels, an enabled flag and a FastScroller built from a
 * label list.
 */
package com.norledex.framework.helpers;

import android.widget.SectionIndexer;

import java.util.List;

public interface FastScrollInterface extends SectionIndexer {

    List<String> getItemsForFastScroll();

    boolean isFastScrollEnabled();

    FastScroller getFastScroller(List<String> items);
}
