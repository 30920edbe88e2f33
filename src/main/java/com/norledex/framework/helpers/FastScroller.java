/*
 * Maps a list of strings to fast-scroll sections: subclasses fill mSections and mSectionMap, which
 * maps each section label to its first item position, in initializeSectionsForFastScrolling,
 * called from the constructor after mItems is set. While disabled, every query returns 0 or an
 * empty array.
 */
package com.norledex.framework.helpers;

import java.util.HashMap;
import java.util.List;

public abstract class FastScroller {

    public boolean enabled;
    protected HashMap<String, Integer> mSectionMap;
    protected String[] mSections;
    protected List<String> mItems;

    public FastScroller(List<String> items) {
        mItems = items;
        enabled = true;
        initializeSectionsForFastScrolling();
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public int getPositionForSection(int section) {
        if (enabled) {
            // Throws for an out-of-range section, or a NullPointerException on unboxing when the
            // label has no entry in mSectionMap.
            return mSectionMap.get(mSections[section]);
        } else {
            return 0;
        }
    }

    public int getSectionForPosition(int position) {
        if (enabled) {
            // Reports the section with the latest start position at or before the given position.
            int section = 0;
            int best = -1;
            // Example: starts A=0, B=5, C=9 and position 7 give B, index 1; the scan checks every
            // section, so mSections need not be sorted by start.
            for (int i = 0; i < mSections.length; i++) {
                int start = mSectionMap.get(mSections[i]);
                if (start <= position && start > best) {
                    best = start;
                    section = i;
                }
            }
            return section;
        } else {
            return 0;
        }
    }

    public Object[] getSections() {
        if (enabled) {
            return mSections;
        } else {
            return new Object[0];
        }
    }

    public abstract void initializeSectionsForFastScrolling();
}
