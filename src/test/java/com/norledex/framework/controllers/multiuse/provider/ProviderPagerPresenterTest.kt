package com.norledex.framework.controllers.multiuse.provider

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.PagerBasePresenter
import com.norledex.framework.controllers.tabs.PageTabController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The pager presenter whose pages come from a source: without tabs, a page change reaches its page listeners. */
@RunWith(RobolectricTestRunner::class)
class ProviderPagerPresenterTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun withoutTabsAPageChangeTellsThePageListenersItsPageAndTag() {
        val presenter = object : ProviderPagerPresenter(activity) {
            override fun createTabController(layoutId: Int): PageTabController? = null
        }
        presenter.setSource(object : PagerProviderSource {
            override fun createTabsAndPages(adapter: FixedFragmentViewPagerAdapter, tabController: PageTabController?) {
                adapter.addFragment(Fragment::class.java, "accounts")
                adapter.addFragment(Fragment::class.java, "payees")
            }

            @Deprecated("")
            override fun getLayoutId() = 0
        })
        presenter.setViewPager(ViewPager(activity))
        val selected = mutableListOf<String>()
        presenter.addPageListener(PagerBasePresenter.PageListener { _, position, tag -> selected += "$position $tag" })
        presenter.initialize(0)

        presenter.viewPager.currentItem = 1
        assertEquals(listOf("1 payees"), selected)
    }
}
