/*
 * Builds alphabetical sections keyed by each item's uppercased first character, each mapped to the
 * index of the first item with that character.
 */
package com.norledex.framework.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class AlphabeticalFastScroller extends FastScroller {

    public AlphabeticalFastScroller(List<String> items) {
        super(items);
    }

    @Override
    public void initializeSectionsForFastScrolling() {
        mSectionMap = new LinkedHashMap<>();
        String firstChar;
        for (int i = 0; i < mItems.size(); i++) {
            String item = mItems.get(i);
            if (item != null && item.length() > 0) {
                firstChar = item.substring(0, 1).toUpperCase();
            } else {
                // Null or empty items share the empty-string section, which sorts first.
                firstChar = "";
            }

            if (!mSectionMap.containsKey(firstChar)) {
                mSectionMap.put(firstChar, i);
            }
        }

        Set<String> sectionSet = mSectionMap.keySet();
        ArrayList<String> sectionList = new ArrayList<>(sectionSet);
        // Example: items beta, Alpha, apple give map B to 0 and A to 1, with sorted sections A and
        // B, so section 0 jumps to position 1.
        Collections.sort(sectionList);
        mSections = new String[sectionList.size()];
        sectionList.toArray(mSections);
    }
}
