package com.norledex.ebanking.models.etransfers.autodepositsettings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An autodeposit registration as the register screen shows it. */
@RunWith(RobolectricTestRunner::class)
class EmtAutodepositRegistrationTest {

    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @After
    fun stop() {
        screen.close()
        stopKoin()
    }

    /** An e-mail address set on the registration that the register form shows appears in its e-mail field. */
    @Test
    fun anEmailSetOnTheShownRegistrationShowsInTheForm() {
        val form = FragmentRallarenAutodepositSettingsRegisterAccountBinding.inflate(screen.get().layoutInflater)
        screen.get().setContentView(form.root)
        val registration = EmtAutodepositRegistration().apply { emailAddress = "old@example.com" }
        form.activeRegistration = registration
        form.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("old@example.com", form.rallarenAutodepositSettingsRegisterAutodepositClientEmail.content)

        registration.emailAddress = "new@example.com"
        form.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("new@example.com", form.rallarenAutodepositSettingsRegisterAutodepositClientEmail.content)
    }
}
