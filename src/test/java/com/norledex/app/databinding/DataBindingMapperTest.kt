/*
 * Inflates one layout through DataBindingUtil, which looks up the binding class in the merged
 * data-binding mapper. It then checks that the result is the generated binding for that layout and
 * that its swipe-refresh and recycler fields are set.
 */
package com.norledex.app.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's data-binding layouts inflate through the merged mapper into their generated bindings. */
@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {

    @After
    fun stop() {
        // Each test's application starts Koin's one global context again.
        stopKoin()
    }

    @Test
    fun aLayoutInflatesIntoItsBindingWithItsViews() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_systemaccess_pushnotification_messagecenter_list, null, false
        )
        // The type check comes first, so a wrong binding class fails as an assertion and not as a
        // ClassCastException at the cast below.
        assertTrue(binding is FragmentSystemaccessPushnotificationMessagecenterListBinding)
        binding as FragmentSystemaccessPushnotificationMessagecenterListBinding
        // Non-null fields show that the binding found the layout's views by their ids.
        assertNotNull(binding.messageCentreSwipeRefresh)
        assertNotNull(binding.recycler)
    }
}
