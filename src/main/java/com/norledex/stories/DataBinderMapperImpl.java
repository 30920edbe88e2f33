/*
 * Maps inflated views of the two stories layouts to their generated binding classes. A layout id
 * is first turned into a small code through layoutIdToCode, then the root view's tag is checked
 * against the expected string before the matching binding is built. getLayoutId runs the reverse
 * lookup through LayoutIdMap, and collectDependencies lists the mappers of other modules.
 */
package com.norledex.stories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding5.BindingKeys;

import com.norledex.stories.databinding.FragmentStoriesLandingBindingImpl;
import com.norledex.stories.databinding.FragmentStorySlideBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes 1 and 2 select the switch cases below. 0 stands for any layout not in this module,
     * because SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray layoutIdToCode;
    static {
        layoutIdToCode = new SparseIntArray(2);
        layoutIdToCode.put(R.layout.fragment_stories_landing, 1);
        layoutIdToCode.put(R.layout.fragment_story_slide, 2);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutCode = layoutIdToCode.get(layoutId);
        // A layout from another module yields 0 and falls through to null, so this mapper claims
        // no binding for it.
        if (localizedLayoutCode > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutCode) {
                case  1: {
                    // The tag must exactly equal the layout path with the suffix _0. Any other tag
                    // on a known layout throws rather than returning null.
                    if ("layout/fragment_stories_landing_0".equals(tag)) {
                        return new FragmentStoriesLandingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stories_landing is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_story_slide_0".equals(tag)) {
                        return new FragmentStorySlideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_slide is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        if(layoutIdToCode.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout of this module.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdToTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return (String) BindingKeys.keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norledex.analytics.DataBinderMapperImpl());
        result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
        result.add(new com.norledex.ebanking.DataBinderMapperImpl());
        result.add(new com.norledex.framework.DataBinderMapperImpl());
        result.add(new com.norledex.framework.services.DataBinderMapperImpl());
        result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
        result.add(new com.norledex.libraries.DataBinderMapperImpl());
        result.add(new com.norledex.tools.DataBinderMapperImpl());
        return result;
    }
}
