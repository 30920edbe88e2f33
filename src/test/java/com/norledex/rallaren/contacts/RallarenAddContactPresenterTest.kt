/*
 * Builds the add-contact presenter over two view models made from the app's generated Hilt
 * singleton component, then checks mode-driven button visibility and e-mail validation. The
 * presenter reads the move-money type and the add-contact device e-mail set from these shared view
 * models. Tests change those objects between calls, and each form() call makes a fresh presenter
 * over them.
 */
package com.norledex.rallaren.contacts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.data.WelviLiaRepository
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.contacts.RallarenAddContactFragment.LaunchMode
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.tools.core.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Add or edit an e-Transfer contact: when a contact may be deleted or imported, and the e-mail the form asks for. */
@RunWith(RobolectricTestRunner::class)
class RallarenAddContactPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The cast to MainApplication works only when Robolectric runs with that application class.
     */
    private val component = (app as MainApplication).generatedComponent() as SingletonComponentImpl
    @Suppress("UNCHECKED_CAST")
    private val locale = component.localeProvider() as () -> java.util.Locale
    /** Both view models as the app's Hilt graph builds them. */
    private val moveMoney = RallarenMoveMoneyViewModel(component.remoteContentRepository(), CoroutineDispatcherProvider(), locale,
        component.welviLiaRepositoryProvider.get() as WelviLiaRepository, component.lowerNavigationBarUseCase(),
        component.apiErrorsRepositoryProvider.get() as APIErrorsRepository)
    /**
     * The trailing locale is the same function cast from the component's locale provider.
     */
    private val addContact = RallarenAddContactViewModel(component.remoteContentRepository(), CoroutineDispatcherProvider(), locale)

    @After
    fun stop() = stopKoin()

    private fun form(mode: LaunchMode?) = RallarenAddContactPresenter(moveMoney, addContact, app, mode)

    @Test
    fun aContactIsDeletableOnlyWhenEditedOutsideATransfer() {
        assertTrue(form(LaunchMode.EDIT_CONTACT).isDeleteButtonVisible())
        assertFalse(form(LaunchMode.ADD_CONTACT).isDeleteButtonVisible())
        // A transfer type on the shared view model hides delete even in edit mode; later form()
        // calls in this test see SEND_MONEY too.
        moveMoney.rallarenMoveMoneyType = RallarenMoveMoneyType.SEND_MONEY
        assertFalse(form(LaunchMode.EDIT_CONTACT).isDeleteButtonVisible())
        // Importing from the device is for new contacts only.
        assertTrue(form(LaunchMode.ADD_CONTACT).isImportContactVisible())
        assertFalse(form(LaunchMode.EDIT_CONTACT).isImportContactVisible())
    }

    @Test
    fun aMissingEmailAsksToPickOneWhenTheDeviceContactHasSeveral() {
        val state = MutableLiveData<List<State>>()
        // No device e-mails: an empty entry fails with the last message, the "enter" one.
        assertFalse(form(LaunchMode.ADD_CONTACT).validateContactEmailAddress("", state, "Select an email", "Enter an email"))
        assertEquals("Enter an email", state.value!!.single().stateText)
        // Two device addresses: a missing e-mail now gets the "select" message instead.
        addContact.deviceContactEmailAddressSet.value = linkedSetOf("a@example.com", "b@example.com")
        assertFalse(form(LaunchMode.ADD_CONTACT).validateContactEmailAddress(null, state, "Select an email", "Enter an email"))
        assertEquals("Select an email", state.value!!.single().stateText)
        // A chosen address passes.
        assertTrue(form(LaunchMode.ADD_CONTACT).validateContactEmailAddress("a@example.com", state, "Select an email", "Enter an email"))
    }
}
