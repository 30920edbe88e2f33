/*
 * Checks the e-Transfer settings presenter's field checks and its terms-and-conditions wording.
 * The view model is a real RallarenSettingsViewModel built from the app's singleton component.
 * Each validate call returns a Boolean and writes into the state LiveData, leaving one ERROR state
 * on a failure and an empty list on a pass. The terms checks follow the view model's
 * isRegisteredForRallaren LiveData, which the test sets to true between its assertions.
 */
package com.norledex.rallaren.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.component.ComponentState
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import com.norledex.tools.core.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** e-Transfer registration and profile: the required fields, and what a registered user no longer has to accept. */
@RunWith(RobolectricTestRunner::class)
class RallarenSettingsPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** Built as the app's Hilt graph builds it for the settings screens. */
    private val viewModel = (app as MainApplication).generatedComponent().let { it as SingletonComponentImpl }.let {
        // The remote content repository and the locale provider come from the app's
        // SingletonComponentImpl. The provider is cast without a check to a function returning
        // Locale, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        RallarenSettingsViewModel(it.remoteContentRepository(), CoroutineDispatcherProvider(), it.localeProvider() as () -> java.util.Locale)
    }
    private val presenter = RallarenSettingsPresenter(viewModel, app)

    @After
    fun stop() = stopKoin()

    @Test
    fun nicknameEmailAndMobileAreEachRequired() {
        val state = MutableLiveData<List<State>>()
        // An empty nickname fails and leaves a single ERROR state; "Sam" then passes and clears
        // it.
        assertFalse(presenter.validateRallarenSettingsRegistrationNickname("", state, "Enter a name"))
        assertEquals(ComponentState.ERROR, state.value!!.single().componentState)
        assertTrue(presenter.validateRallarenSettingsRegistrationNickname("Sam", state, "Enter a name"))
        assertTrue(state.value!!.isEmpty())
        // A null email fails, and so does an empty mobile number.
        assertFalse(presenter.validateRallarenSettingsRegistrationEmail(null, state, "Enter an email"))
        assertFalse(presenter.validateRallarenSettingsMobileNumber("", state, "Enter a number"))
    }

    @Test
    fun aRegisteredUserReviewsSettingsWithoutTheTermsCheckbox() {
        // Before isRegisteredForRallaren is set to true, the checkbox shows and the title is the
        // registration review one.
        assertTrue(presenter.shouldShowTermsAndConditionsCheckbox())
        assertEquals(app.getString(R.string.rallaren_settings_registration_terms_and_conditions_registration_review_title),
            presenter.rallarenSettingsRegistrationTermsAndConditionsTitle)
        // Once the user counts as registered, the checkbox is hidden and the title switches to the
        // settings review one.
        viewModel.isRegisteredForRallaren.value = true
        assertFalse(presenter.shouldShowTermsAndConditionsCheckbox())
        assertEquals(app.getString(R.string.rallaren_settings_registration_terms_and_conditions_settings_review_title),
            presenter.rallarenSettingsRegistrationTermsAndConditionsTitle)
    }
}
