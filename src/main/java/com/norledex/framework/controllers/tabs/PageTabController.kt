package com.norledex.framework.controllers.tabs

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.norledex.framework.R
import com.google.android.material.tabs.TabLayout

class PageTabController(val tabLayout: TabLayout) : TabController<Int>, TabLayout.OnTabSelectedListener {

    private var selectedIndex = 0
    private var listener: Listener? = null
    private var customLayoutId = 0
    private var unselectedTextStyle = 0
    private var selectedTextStyle = 0
    // Tab position to tag.
    private val tabTags = SparseArray<String>()
    private var selectedTag = ""

    interface Listener {
        /*
         * Called by PageTabController.
         * @param position The current selected.
         * @param tag The identifier from the data model.
         * @param tab The tab that is selected.
         */
        fun onTabSelected(position: Int, tag: String, tab: TabLayout.Tab)
    }

    constructor(listener: Listener, tabLayout: TabLayout) : this(tabLayout) {
        this.listener = listener
    }

    override fun addTabGroup(tag: String, @StringRes titleResId: Int, container: View?, isSelected: Boolean) {
        // Id 0 means no explicit id is set on the tab.
        addTabGroup(0, tag, titleResId, container, isSelected)
    }

    fun addTabGroup(id: Int, tag: String, @StringRes titleResId: Int, container: View?, isSelected: Boolean) {
        val newTab = tabLayout.newTab().setTag(tag)
        if (id != 0) newTab.setId(id)

        // A zero layout id means the plain text tab; useCustomizedLayout switches to the custom
        // view.
        if (customLayoutId == 0) {
            newTab.setText(titleResId)
        } else {
            newTab.setCustomView(customLayoutId)

            newTab.getCustomView()?.let {
                it.findViewById<TextView>(R.id.text)!!.apply {
                    this.setText(titleResId)
                    // Sets the initial style here because selection callbacks only start after
                    // complete() registers the listener.
                    TextViewCompat.setTextAppearance(this, if (isSelected) selectedTextStyle else unselectedTextStyle)
                }
            }
        }

        tabLayout.addTab(newTab)

        tabTags.put(newTab.position, tag)

        // Records the selection locally but does not select the tab in the TabLayout.
        if (isSelected) {
            selectedIndex = newTab.position
            selectedTag = tag
        }
    }

    override fun isTab(tag: String): Boolean {
        return tag.equals(selectedTag, ignoreCase = true)
    }

    override fun selectTab(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }

    override fun selectTab(tag: String) {
        // Find the tab position stored for the tag.
        val coreId = tabTags.indexOfValue(tag)
        val id = if (coreId >= 0) tabTags.keyAt(coreId) else -1

        if (id >= 0 && id < tabLayout.tabCount)
            tabLayout.getTabAt(id)?.select()
    }

    override fun setTabStyles(tabStyle: Int, selectedTabStyle: Int) {
        this.unselectedTextStyle = tabStyle
        this.selectedTextStyle = selectedTabStyle
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Called when a tab enters the selected state.
     *
     * @param tab The tab that was selected
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.getCustomView()?.let {
            TextViewCompat.setTextAppearance(it.findViewById<TextView>(R.id.text)!!, selectedTextStyle)
        }

        selectedIndex = tab.position
        // Selection is tracked through the tab tag, and isTab compares against it ignoring case.
        selectedTag = tab.tag.toString()
        listener?.onTabSelected(selectedIndex, selectedTag, tab)
    }

    /**
     * Called when a tab exits the selected state.
     *
     * @param tab The tab that was unselected
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.getCustomView()?.let {
            TextViewCompat.setTextAppearance(it.findViewById<TextView>(R.id.text)!!, unselectedTextStyle)
        }
    }

    /**
     * Called when a tab that is already selected is chosen again by the user.
     *
     * @param tab The tab that was reselected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    /**
     * Selection events, and with them the listener callbacks, are delivered only after this is
     * called.
     */
    override fun complete() {
        tabLayout.addOnTabSelectedListener(this)
    }

    /*
     * Retrieves the tag associated with the tab at specific position.
     * @param position The tab to get the tag for.
     * @return The tag associated with the tab.
     */
    fun findTabTag(position: Int): String {
        // An unknown position gives a negative index, which SparseArray.valueAt does not accept.
        return tabTags.valueAt(tabTags.indexOfKey(position))
    }

    /**
     * Assign the custom layout. Your layout must contain a [TextView] with the id [R.id.text].
     * The text appearance defaults to the gray bar tab styles; call [setTabStyles] afterwards to change them.
     *
     * @param tabContentViewLayoutId Your custom resource layout reference.
     */
    fun useCustomizedLayout(@LayoutRes tabContentViewLayoutId: Int) {
        customLayoutId = tabContentViewLayoutId

        // Set proper defaults.
        unselectedTextStyle = R.style.TextAppearance_Button_Red_GrayBarTab
        // These defaults overwrite any earlier setTabStyles call, so styles must be set after
        // this.
        selectedTextStyle = R.style.TextAppearance_Button_Red_GrayBarTab_Bold
    }

    override fun addTabGroup(@StringRes titleResId: Int?, container: View, isSelected: Boolean) {
        // Not supported
    }
}
