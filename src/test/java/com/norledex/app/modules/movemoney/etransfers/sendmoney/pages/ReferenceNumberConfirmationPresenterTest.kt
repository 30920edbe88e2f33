package com.norledex.app.modules.movemoney.etransfers.sendmoney.pages

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reference number of a confirmation, as its screen shows it and reads it out. */
@RunWith(RobolectricTestRunner::class)
class ReferenceNumberConfirmationPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A long number is split over two lines once, however often the screen binds it, and is read out whole. */
    @Test
    fun aLongNumberShowsTheSameOnEachBind() {
        val presenter = ReferenceNumberConfirmationPresenter("ABCDEFGHIJKL")
        val shown = app.getString(R.string.confirmation_label_ref_num, "ABCDEF<br/>GHIJKL")
        assertEquals(shown, presenter.getDisplayReferenceNumber(app))
        assertEquals(shown, presenter.getDisplayReferenceNumber(app))
        assertEquals(ReferenceNumberConfirmationPresenter("ABCDEFGHIJKL").getReferenceNumberContentDescription(app),
            presenter.getReferenceNumberContentDescription(app))
    }
}
