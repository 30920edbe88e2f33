/*
 * Checks RallarenMoveMoneyPresenter against a RallarenMoveMoneyViewModel built from the
 * application's generated singleton component. The date picker it builds caps a money request's
 * due date at thirty days from today. generateRecipientContactInformation formats one-time
 * bank-deposit recipients and saved recipients differently. The screen is a bare LifecycleOwner
 * held in RESUMED.
 */
package com.norledex.rallaren.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.MainApplication
import com.norledex.app.SingletonComponentImpl
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.framework.fragments.DatePickerViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.tools.core.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar

/** Send and request money forms: the due date a money request may take, and how the chosen recipient is shown. */
@RunWith(RobolectricTestRunner::class)
class RallarenMoveMoneyPresenterTest {

    /** Built as the app's Hilt graph builds it for the e-Transfer screens. */
    private val model = (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonComponentImpl).let {
        // The locale provider comes back untyped and is cast to a function returning Locale, and
        // the repository providers are cast to their concrete types.
        RallarenMoveMoneyViewModel(it.remoteContentRepository(), CoroutineDispatcherProvider(),
            @Suppress("UNCHECKED_CAST") (it.localeProvider() as () -> java.util.Locale),
            it.welviLiaRepositoryProvider.get() as WelviLiaRepository, it.lowerNavigationBarUseCase(),
            it.apiErrorsRepositoryProvider.get() as APIErrorsRepository)
    }
    /**
     * RESUMED counts as active for LiveData, so anything the presenter observes with this owner is
     * delivered at once.
     */
    private val screen = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val presenter = RallarenMoveMoneyPresenter(screen, model)

    @After
    fun stop() = stopKoin()

    @Test
    fun aMoneyRequestIsDueAtMostThirtyDaysAhead() {
        // The builder's factory creates the picker's view model; null is passed as the builder
        // argument.
        val picker = presenter.createDatePickerBuilder(null).create(DatePickerViewModel::class.java)
        // Comparing day strings ignores the time of day, so the few milliseconds between building
        // the picker and the expected date cannot change the result. The expected date is today
        // plus 30 days.
        val day = SimpleDateFormat("yyyy-MM-dd")
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 30) }.time), day.format(picker.maxDate))
    }

    @Test
    fun aOneTimeBankDepositRecipientShowsOnlyItsBankDetails() {
        val recipient = EmtRecipient().apply {
            isOneTimeRecipient = true; transferMethod = EmtRecipientTransferMethod.ACCOUNT
            emailAddress = "sam@example.com"; institutionNumber = "010"; transitNumber = "12345"; bankAccountNumber = "1234567"
        }
        // The model holds the same recipient the presenter is asked about, as the screen would.
        model.recipient.value = recipient
        // For a one-time ACCOUNT recipient the email is left out, and only the formatted bank
        // details remain.
        assertEquals(recipient.bankAccountInformationFormatted, presenter.generateRecipientContactInformation(recipient))
    }

    @Test
    fun aSavedRecipientShowsEmailThenBankDetailsOnSeparateLines() {
        val recipient = EmtRecipient().apply {
            emailAddress = "sam@example.com"; institutionNumber = "010"; transitNumber = "12345"; bankAccountNumber = "1234567"
        }
        model.recipient.value = recipient
        // A saved recipient's email comes first, then a newline, then the same bank details.
        assertEquals("sam@example.com\n" + recipient.bankAccountInformationFormatted, presenter.generateRecipientContactInformation(recipient))
    }
}
