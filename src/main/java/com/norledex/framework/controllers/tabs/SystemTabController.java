/*
 * Ties each tab of a Material TabLayout to a content view and switches which view is visible as
 * the user changes tabs. The addTabGroup overloads register the tabs and store each tab's view and
 * optional string tag in sparse arrays keyed by the tab's position. complete() must run afterwards
 * to register this object as the selection listener; before that, no tab change hides or shows
 * anything. On selection the previous view is hidden and the new one is shown, either at once or
 * after a short delay when animation is on, and an optional Listener is told.
 */
package com.norledex.framework.controllers.tabs;

import tabanimation.TabVisibilityRunnable;

import android.animation.LayoutTransition;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.widget.TextViewCompat;

import com.norledex.framework.R;
import com.google.android.material.tabs.TabLayout;

import java.util.AbstractMap;

/**
 * A simple implementation that wires a TabLayout to lists.
 * It uses different styles for selected and unselected tabs
 * and toggles between the different lists.
 */
public class SystemTabController implements TabController<Integer>, TabLayout.OnTabSelectedListener
{
    /**
     * The text appearances applied to a tab's custom text view. setTabStyles affects only later
     * selections and additions, not tabs that are already styled.
     */
    public int unselectedStyle = R.style.TextAppearance_Button_Red_GrayBarTab;
    public int selectedStyle = R.style.TextAppearance_Button_Red_GrayBarTab_Bold;
    /**
     * Layout inflated as each tab's custom view; 0 makes addTabGroup use the tab's built-in text
     * instead.
     */
    public int tabContentLayout;

    /**
     * Content view for each tab, keyed by the tab's position at the time it was added.
     */
    public final SparseArray tabViews = new SparseArray();
    /**
     * Tag for each tab, keyed the same way; an entry holds null when its tab was added without a
     * tag.
     */
    public final SparseArray tabTags = new SparseArray();
    public final TabLayout tabLayout;
    /**
     * When true, a tab switch hides the old view with INVISIBLE and reveals the new one after a
     * delay, instead of using GONE and an immediate VISIBLE.
     */
    public boolean animatingChanges;
    /**
     * The key is the currently shown TabLayout.Tab and the value is its content view; null until a
     * tab is added as selected or chosen.
     */
    public AbstractMap.SimpleEntry selectedTabEntry;
    /**
     * A single empty view shared by every tab added without content, created the first time it is
     * needed.
     */
    public FrameLayout placeholderView;
    public Listener listener;

    public SystemTabController(TabLayout tabLayout) {
        tabContentLayout = R.layout.stub_tab_textview_default;
        this.tabLayout = tabLayout;
    }

    public SystemTabController(Listener listener, TabLayout tabLayout) {
        this(tabLayout);
        this.listener = listener;
    }

    @Override
    public void addTabGroup(@StringRes Integer title, View listView, boolean selected) {
        addTabGroup(null, title, listView, selected);
    }

    @Override
    public void addTabGroup(String tag, Integer title, View listView, boolean selected) {
        // The tag is stored on the tab itself so onTabSelected can pass it on to the listener.
        TabLayout.Tab tab = tabLayout.newTab().setTag(tag);

        if (tabContentLayout == 0) {
            tab.setText(title);
        }
        else {
            tab.setCustomView(tabContentLayout);
            // The cast assumes the layout's root is a TextView; the null check below only covers a
            // layout that yields no view.
            TextView customTextView = (TextView) tab.getCustomView();

            if (customTextView != null) {
                customTextView.setText(title);

                TextViewCompat.setTextAppearance(customTextView,
                        selected ? selectedStyle : unselectedStyle);
            }
        }

        tabLayout.addTab(tab);
        // getPosition is read after addTab, so it is the index the tab now holds, for example 2
        // for the third tab.
        tabTags.put(tab.getPosition(), tag);

        addTabGroup(tab, listView, selected);
    }

    public void addTabGroup(TabLayout.Tab tab, View listView, boolean selected) {
        // A null content view maps to the shared placeholder, so switching to such a tab hides the
        // previous view and shows an empty frame.
        if (listView == null) {
            if (placeholderView == null) {
                placeholderView = new FrameLayout(tabLayout.getContext());
            }
            listView = placeholderView;
        }

        // Only records the entry; the views' visibility and the TabLayout's own selection are left
        // unchanged here.
        if (selected) {
            selectedTabEntry = new AbstractMap.SimpleEntry(tab, listView);

        }

        tabViews.put(tab.getPosition(), listView);
    }

    public void activateAnimatingChanges(ViewGroup placeholder) {
        animatingChanges = true;

        // The transition is attached only when none exists, so a transition already set on the
        // placeholder is kept.
        if (placeholder != null && placeholder.getLayoutTransition() == null) {
            placeholder.setLayoutTransition(new LayoutTransition());
        }
    }

    @Override
    public void complete() {
        // Selection callbacks start only here, so tab changes before this call neither switch
        // views nor notify the listener.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public boolean isTab(String tag) {
        // Compares the given tag with the tag of the tab last recorded as shown; false when no tab
        // has been recorded yet.
        return selectedTabEntry != null && tag.equals(((TabLayout.Tab) selectedTabEntry.getKey()).getTag());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View nextView = (View) tabViews.get(tab.getPosition());

        if (nextView.getVisibility() != View.VISIBLE) {
            //  make sure the reselected tab's view is shown
            nextView.setVisibility(View.VISIBLE);
            selectedTabEntry = new AbstractMap.SimpleEntry(tab, nextView);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextViewCompat.setTextAppearance((TextView) tab.getCustomView(), selectedStyle);
        }

        AbstractMap.SimpleEntry previousEntry = selectedTabEntry;

        // INVISIBLE keeps the old view's layout space while the delayed reveal is pending; GONE
        // removes the view from layout at once.
        if (selectedTabEntry != null) {
            if (animatingChanges) {
                ((View) selectedTabEntry.getValue()).setVisibility(View.INVISIBLE);
            }
            else {
                ((View) selectedTabEntry.getValue()).setVisibility(View.GONE);
            }
        }

        View nextView = (View) tabViews.get(tab.getPosition());

        if (animatingChanges) {
            // The runnable gets the new view and the previous entry, and runs 100 ms later on the
            // TabLayout's message queue.
            tabLayout.postDelayed(new TabVisibilityRunnable(nextView, previousEntry),
                    100);
        }
        else {
            nextView.setVisibility(View.VISIBLE);
        }

        // The entry is replaced right away, even when the reveal is delayed, so isTab reports the
        // new tab at once.
        selectedTabEntry = new AbstractMap.SimpleEntry(tab, nextView);

        // The listener gets the untagged callback for every tab, and the tagged callback only when
        // the tab carries a non-null tag.
        if (listener != null) {
            listener.onTabSelected(tab);

            String tag = (String)tab.getTag();

            if (tag != null) {
                listener.onTabSelected(tag, tab);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextViewCompat.setTextAppearance((TextView) tab.getCustomView(), unselectedStyle);
        }
    }

    @Override
    public void selectTab(String tag) {
        // SparseArray.indexOfValue compares values with ==, so the tag must be the same String
        // instance that was passed to addTabGroup, such as a shared constant.
        int position = tabTags.keyAt(tabTags.indexOfValue(tag));
        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void selectTab(int position) {
        // getTabAt returns null for an out-of-range position, so the call then does nothing.
        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab != null) {
            tab.select();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Set a layout resource for custom tabs (used to change the text style to bold for selected items, etc.)
     * Layout is expected to only contain one (text) view.
     *
     * @param tabContentLayout - or 0 if the tab's default text should be used
     */
    public void setTabContentView(@LayoutRes int tabContentLayout) {
        this.tabContentLayout = tabContentLayout;
    }

    @Override
    public void setTabStyles(int unselectedStyle, int selectedStyle) {
        this.unselectedStyle = unselectedStyle;
        this.selectedStyle = selectedStyle;
    }

    /**
     * Both callbacks default to no-ops, so a subclass overrides only the one it needs.
     */
    public static abstract class Listener
    {
        public void onTabSelected(TabLayout.Tab tab) { }
        public void onTabSelected(String tag, TabLayout.Tab tab) { }
    }
}
