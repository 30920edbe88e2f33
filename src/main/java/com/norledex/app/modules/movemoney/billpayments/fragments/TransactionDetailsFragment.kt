/*
 * Base fragment for a bill-payment transaction form: it inflates one data-binding layout holding
 * date, frequency, frequency-end, receiver, currency and toolbar components, then wires listeners
 * between them so that a new start date or frequency recomputes the end date through
 * FrequencyDates. Subclasses provide submit and the binding of the two receiver components, and
 * the hosting context must implement Listener, which onAttach checks. The view model's payee list
 * and selected payee are observed to fill the first receiver component. contentBinding is assigned
 * in onCreateView, so the listeners, setPayee, setDate and clearForm only work after that call.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import common.mobile.app.modules.movemoney.billpayments.viewmodels.BillPaymentViewModel
import common.mobile.banking.core.config.rules.AppContext
import common.mobile.banking.core.config.rules.Rules
import common.mobile.banking.core.dates.FrequencyDates
import common.mobile.lifecycle.viewmodel.ViewModelDelegate
import common.mobile.utils.AccessibilityUtils
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView
import com.norledex.app.databinding.FragmentTransactionDetailsBinding
import com.norledex.ebanking.models.Payee
import com.norledex.ebanking.types.Frequency
import com.norledex.framework.ui.views.ButtonBarComponent
import com.norledex.framework.views.component.BaseComponentView
import com.norledex.framework.views.component.DateComponent
import com.norledex.framework.views.component.DateComponentView
import com.norledex.framework.views.component.SimpleComponentView
import java.util.Calendar
import java.util.Date
import java.util.Objects

/**
 * T is the data type of the host's Listener, which onAttach casts the attaching context to.
 */
abstract class TransactionDetailsFragment<T, M> : Fragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException,
     * including from the listener objects below.
     */
    lateinit var contentBinding: FragmentTransactionDetailsBinding
    @JvmField
    var negativeButton: Button? = null

    @JvmField
    val viewModelLazy = ViewModelDelegate<BillPaymentViewModel>(BillPaymentViewModel::class.java)
    /**
     * Reads of viewModel go through viewModelLazy, so the view model is obtained from that
     * delegate rather than created here.
     */
    val viewModel: BillPaymentViewModel by viewModelLazy

    @JvmField
    val frequencyListener: FrequencyComponentView.FrequencyListener = object : FrequencyComponentView.FrequencyListener {
        // First moves the start date to the one FrequencyDates gives for the new frequency, then
        // sets the end date to the earliest end allowed from that start, then asks for a scroll to
        // the end component; the frequency is returned unchanged.
        override fun onFrequencyChanged(frequency: Frequency): Frequency {
            val dateComponent: DateComponent = contentBinding.dateComponent
            var date: Date? = FrequencyDates.getAdjustedStartDate(frequency, dateComponent.date)
            // A null adjusted date means no change is needed, so the current start date is kept
            // and used for the minimum end date below.
            if (date == null) {
                date = dateComponent.date
            } else {
                dateComponent.date = date
            }
            val frequencyEndComponent: FrequencyEndComponentView = contentBinding.frequencyEndComponent
            date = FrequencyDates.getMinimumEndDate(frequency, date)
            frequencyEndComponent.endDateView?.setDate(date)
            frequencyEndScrollListener.onScrollRequested()
            return frequency
        }
    }

    @JvmField
    val frequencyEndScrollListener: FrequencyEndComponentView.ScrollListener = FrequencyEndScrollListener(this)

    @JvmField
    val dateListener: DateComponent.DateListener = object : DateComponent.DateListener {
        // Only checks that the rules have date rules; the returned limit is five calendar years
        // from the current moment, for example a pick made today may go up to the same day and
        // time five years later.
        override fun getMaxDate(view: DateComponent): Date {
            val rules: Rules = AppContext.getRules()
            // fails fast if the date rules are missing
            Objects.requireNonNull(rules.dateRules)
            val calendar: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, 5)
            }
            return calendar.time
        }

        // Besides storing the date, this resets the end date only when the user has already chosen
        // one, replacing it with the earliest end allowed for the current frequency from the new
        // start.
        override fun onDateSelected(sender: BaseComponentView, date: Date) {
            val dateComponent: DateComponent = contentBinding.dateComponent
            dateComponent.date = date
            val frequencyEndComponent: FrequencyEndComponentView = contentBinding.frequencyEndComponent
            val frequencyComponent: FrequencyComponentView = contentBinding.frequencyComponent
            if (frequencyEndComponent.endDateSelected) {
                frequencyEndComponent.endDateView
                    ?.setDate(
                        FrequencyDates.getMinimumEndDate(
                            frequencyComponent.frequency,
                            date
                        )
                    )
            }
        }

        // A new Date carries the current time of day too, so the earliest pick is now rather than
        // the start of today.
        override fun getMinDate(view: DateComponent): Date {
            return Date()
        }

        // The child fragment manager ties the picker to this fragment's own lifecycle.
        override fun getPickerFragmentManager(): FragmentManager {
            return childFragmentManager
        }
    }

    @JvmField
    val frequencyEndDateListener: DateComponentView.DateListener = object : DateComponentView.DateListener {
        // Null leaves the end date without an upper bound.
        override fun getMaxDate(view: DateComponentView): Date? = null

        // Computed on each request from the current frequency and start date, so the earliest end
        // date follows both without being stored.
        override fun getMinDate(view: DateComponentView): Date {
            val frequencyComponent: FrequencyComponentView = contentBinding.frequencyComponent
            val frequency: Frequency = frequencyComponent.frequency
            val dateComponent: DateComponent = contentBinding.dateComponent
            return FrequencyDates.getMinimumEndDate(frequency, dateComponent.date)

        }

        override fun getPickerFragmentManager(): FragmentManager {
            return childFragmentManager
        }

        // Setting the selected flag makes later start-date picks in dateListener recompute this
        // end date.
        override fun onDateSelected(sender: BaseComponentView, date: Date) {
            val frequencyEndComponent: FrequencyEndComponentView = contentBinding.frequencyEndComponent
            frequencyEndComponent.setDate(date)
            frequencyEndComponent.setEndDateSelected(true)
        }
    }

    abstract fun submit()

    /**
     * Notifies the host before clearing, so the host still sees the form contents during
     * onCancelled; subclasses may override.
     */
    open fun cancel() {
        listener?.onCancelled()
        clearForm()
    }


    @JvmField
    var listener: Listener<T>? = null

    /**
     * Does nothing when either the payee or the first receiver component is null.
     */
    fun setPayee(payee: Payee?) {
        val firstComponent: ReceiverComponentView? = contentBinding.firstComponent
        if (firstComponent != null && payee != null) {
            firstComponent.setPayee(payee)
        }
    }

    /**
     * A null date leaves the current start date in place.
     */
    fun setDate(date: Date?) {
        if (date != null) {
            val dateComponent: DateComponent = contentBinding.dateComponent
            dateComponent.date = date
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        contentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, container, false)
        // Using the view's lifecycle stops binding observations when the view is destroyed, even
        // if the fragment lives on.
        contentBinding.setLifecycleOwner(viewLifecycleOwner)
        return contentBinding.root
    }

    abstract fun bindFirstComponent(receiverView: ReceiverComponentView?)

    abstract fun bindSecondComponent(receiverView: ReceiverComponentView?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.dateComponent.setDatePickerOverrideTitle(getString(R.string.select_date))
        contentBinding.dateComponent.setDateListener(dateListener)
        val frequencyComponent: FrequencyComponentView = contentBinding.frequencyComponent
        frequencyComponent.setListener(frequencyListener)
        // The frequency component receives the end component, which starts hidden below and is
        // shown by that component.
        frequencyComponent.setEndView(contentBinding.frequencyEndComponent)
        val frequencyEndComponent: FrequencyEndComponentView = contentBinding.frequencyEndComponent
        frequencyEndComponent.setScrollListener(this.frequencyEndScrollListener)
        // The end component starts hidden and is handed to the frequency component, which
        // controls it.
        frequencyEndComponent.setVisibility(View.GONE)
        // The end component may have no date child, in which case no end-date limits are
        // installed.
        val frequencyEndDateComponent: DateComponentView? = frequencyEndComponent.dateComponent
        if (frequencyEndDateComponent != null) {
            frequencyEndDateComponent.setDateListener(frequencyEndDateListener)
        }
        val firstComponent: ReceiverComponentView? = contentBinding.firstComponent
        if (firstComponent != null) {
            // Subclass binding happens only after the date and frequency listeners are in place,
            // and is skipped for an absent component.
            bindFirstComponent(firstComponent)
        }
        val secondComponent: ReceiverComponentView? = contentBinding.secondComponent
        if (secondComponent != null) {
            bindSecondComponent(secondComponent)
        }
        // The nullable cast leaves negativeButton null when the layout has no view with that id.
        negativeButton = view.findViewById(R.id.negative) as Button?
        val toolbar: ButtonBarComponent = contentBinding.toolbar
        // Index 0 routes to submit and index 1 to cancel in ToolbarClickHandler.
        toolbar.setOnButtonClickListener(R.id.positive, ToolbarClickHandler(0, this))
        toolbar.setOnButtonClickListener(R.id.negative, ToolbarClickHandler(1, this))
        // Each new payee list is pushed into the first receiver together with a title that needs
        // the fragment's context, so this must only run while attached.
        AccessibilityUtils.observe(
            viewModel.payees,
            this,
            { payees ->
                val firstReceiver: ReceiverComponentView? =
                    contentBinding.firstComponent
                if (firstReceiver != null) {
                    firstReceiver.setPayees(
                        payees,
                        viewModel.getPayeeListTitle(requireContext())
                    )
                }
            }
        )
        AccessibilityUtils.observe(
            viewModel.selectedPayee,
            this,
            {
                // setPayee ignores null values emitted by selectedPayee.
                setPayee(it)
            }
        )
    }

    class ToolbarClickHandler(
        private val index: Int,
        private val target: TransactionDetailsFragment<*, *>

    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Any index other than 0 or 1 makes the click do nothing.
            when (index) {
                0 -> target.submit()
                1 -> target.cancel()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Because of type erasure the cast only checks that the context implements Listener,
            // not its type argument, so a mismatched T fails later at the call site.
            listener = context as Listener<T>
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity does not Implement TransactionDetailsFragment.Listener. Please implement the listener.")
        }

    }

    class FrequencyEndScrollListener(
        private val fragment: TransactionDetailsFragment<*, *>
    ) : FrequencyEndComponentView.ScrollListener {
        /**
         * Posting defers the scroll to a later message on the view's thread, after the frequency
         * change that triggered it has been handled.
         */
        override fun onScrollRequested() {
            val scrollView: ScrollView = fragment.contentBinding.scrollview
            scrollView.post(ScrollToEndTask(scrollView, this))
        }

        class ScrollToEndTask(
            private val scrollView: ScrollView,
            private val scrollListener: FrequencyEndScrollListener
        ) : Runnable {
            override fun run() {
                val frequencyEndComponent = scrollListener.fragment.contentBinding.frequencyEndComponent
                // Scrolls vertically to the end component's bottom edge, keeping the horizontal
                // position at zero.
                scrollView.scrollTo(0, frequencyEndComponent.bottom)
            }
        }
    }

    /**
     * Returns each component to its starting state; the frequency and end components are only
     * touched when already initialized, since their inner views may not exist yet.
     */
    fun clearForm() {
        contentBinding.currencyComponent.clear()
        val dateComponent: DateComponent = contentBinding.dateComponent
        dateComponent.initialDate = null
        // The start date becomes the current moment, and updateDate then refreshes the component
        // with that value.
        dateComponent.currentDate = Date()
        dateComponent.updateDate(dateComponent.currentDate)
        val frequencyComponent: FrequencyComponentView = contentBinding.frequencyComponent
        if (frequencyComponent.isInitialized) {
            // Selecting position zero makes the spinner's first entry the frequency again.
            frequencyComponent.frequencySpinner.setSelection(0)
        }
        val frequencyEndComponent: FrequencyEndComponentView = contentBinding.frequencyEndComponent
        if (frequencyEndComponent.isInitialized) {
            val endDateView: DateComponentView? = frequencyEndComponent.endDateView
            endDateView?.clearDate()
            val occurrencesView: SimpleComponentView? = frequencyEndComponent.occurrencesView
            occurrencesView?.clear()
            // Clicking the default option resets which end choice is active in the same way a user
            // tap would.
            frequencyEndComponent.onClick(frequencyEndComponent.defaultOptionView)
            // Clearing the flag stops later start-date picks from writing an end date back into
            // the cleared field.
            frequencyEndComponent.endDateSelected = false
        }
        val firstComponent: ReceiverComponentView? = contentBinding.firstComponent
        firstComponent?.reset()
        val secondComponent: ReceiverComponentView? = contentBinding.secondComponent
        secondComponent?.reset()
    }

    /**
     * Implemented by the hosting context and checked in onAttach; cancel is the caller of
     * onCancelled shown here.
     */
    interface Listener<T> {
        fun onCancelled()
        fun onDataReady(data: T)

        fun onPayeeSelected(payee: Payee)
    }
}
