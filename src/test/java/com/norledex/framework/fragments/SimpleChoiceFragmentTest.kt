/*
 * Shows a SimpleChoiceFragment in a real FragmentActivity, lets the main looper run so its view
 * exists, then builds a row through the list's adapter and clicks it as the list would.
 */
package com.norledex.framework.fragments

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The choice dialog (the profile photo's add or edit choices): it shows its title and rows, and a picked row reaches the click listener. */
@RunWith(RobolectricTestRunner::class)
class SimpleChoiceFragmentTest {

    /**
     * Every activity controller built is kept so the After method can close it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun aPickedRowReachesTheClickListener() {
        val picked = mutableListOf<Int>()
        val dialog = SimpleChoiceFragment().apply {
            arguments = SimpleChoiceFragment.createArgs("Edit photo", arrayOf<CharSequence>("Take a photo", "Choose from album"))
            setClickListener { _, _, position, _ -> picked += position }
        }
        dialog.show(activity.supportFragmentManager, "PICK")
        // show() commits its fragment transaction on the main looper; without running it,
        // requireView would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("Edit photo", dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        val list = dialog.listView
        val album = list.adapter.getView(1, null, list)
        assertEquals("Choose from album", album.findViewById<TextView>(R.id.text).text.toString())
        // Position 1 and id 1 match the row built above, and the listener records the position it
        // receives.
        list.performItemClick(album, 1, 1)
        assertEquals(listOf(1), picked)
    }
}
