/*
 * Holds the reverse lookup from a view's layout tag, such as layout/fragment_story_slide_0, to its
 * layout resource id.
 */
package com.norledex.stories;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdToTag;

    static {
        layoutIdToTag = new HashMap<String, Integer>(2);
        layoutIdToTag.put("layout/fragment_stories_landing_0", R.layout.fragment_stories_landing);
        layoutIdToTag.put("layout/fragment_story_slide_0", R.layout.fragment_story_slide);
    }

}
