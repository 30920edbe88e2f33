/*
 * Shows the contact-us details screen by binding an activity-scoped view model to the layout,
 * observing its advisor and category data, and wiring clicks for find-us, chat, category selection
 * and social links. All setup happens in onViewCreated. Every observer and the menu provider there
 * use the view lifecycle, so they end with the view and are added again when it is recreated. Rows
 * in the category list call back into onViewHolderItemClicked, which opens the dialer or a
 * website.
 */
package com.norledex.connect.contactus.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.canLaunchIntent
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.connect.R
import com.norledex.connect.contactus.adapters.ContactUsCategoryDetailsAdapter
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.contactus.rules.ContactUsRulesImpl
import com.norledex.connect.contactus.viewmodel.ContactUsViewModel
import com.norledex.connect.databinding.FragmentContactUsDetailsBinding
import com.norledex.connect.databinding.StubFollowUsBinding
import com.norledex.connect.onlinebooking.OnlineSalesAppointmentBookingViewHolder
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItem
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItemType
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener
import com.norledex.tools.ui.viewBinding

class ContactUsDetailsFragment : RecyclerBaseFragment(), ContactUsCategoryDetailsAdapter.ViewHolderItemClickListener {

	val binding by viewBinding(FragmentContactUsDetailsBinding::bind)
	private val stubFollowUsBinding by viewBinding(StubFollowUsBinding::bind)

	/**
	 * Scoped to the host activity, so the same view model and its cached LiveData values are
	 * shared with the activity and outlive this fragment's view.
	 */
	val contactUsViewModel: ContactUsViewModel by activityViewModels { DeferredActionFunction(this, 8).invoke() as ViewModelProvider.Factory }
	val analyticsTracking by lazy { ContactUsAnalyticsTracking() }
	private val contactUsRules by lazy { ContactUsRulesImpl() }

	/**
	 * Relies on createAdapter having produced a ContactUsCategoryDetailsAdapter; any other adapter
	 * type makes this cast throw.
	 */
	override fun getAdapter(): ContactUsCategoryDetailsAdapter = super.getAdapter() as ContactUsCategoryDetailsAdapter

	override fun createAdapter(): RecyclerView.Adapter<*> = ContactUsCategoryDetailsAdapter(this).apply { prepare() }

	/**
	 * Builds a dial intent with no number and asks the host activity, through canLaunchIntent,
	 * whether it can be launched; onViewCreated uses the answer to style the advisor phone field.
	 */
	override fun isPhoneDialerAvailable(): Boolean {
		val phoneDialerIntent = Intent(Intent.ACTION_DIAL)
		return requireActivity().canLaunchIntent(phoneDialerIntent)
	}

	/**
	 * Inflated without attaching to the container, because the fragment framework attaches it; the
	 * view bindings above then bind to this view.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			inflater.inflate(R.layout.fragment_contact_us_details, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Registered on the activity but tied to viewLifecycleOwner, so recreating the view does
		// not leave duplicate providers.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)

				if (!chatBotSession.isChatActive()) {
					menu.removeItem(R.id.menu_item_chat)
				}
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				// A host that is not a ParityActivity gets false, so the item is reported as
				// unhandled.
				return (requireActivity() as? ParityActivity?)?.onOptionsItemSelected(menuItem) ?: false
			}
		}, viewLifecycleOwner)

		analyticsTracking.trackContactUsLandingState()

		val onlineBookingViewHolder = OnlineSalesAppointmentBookingViewHolder(binding.contactUsDetailsOsabContainer, false)
		// The host activity must implement OnlineSalesAppointmentBookingListener; otherwise this
		// cast throws.
		onlineBookingViewHolder.setListener(activity as OnlineSalesAppointmentBookingListener)
		onlineBookingViewHolder.bind(contactUsRules)

		binding.viewModel = contactUsViewModel
		// The lifecycle owner lets LiveData read in the layout's binding expressions update the
		// views.
		binding.lifecycleOwner = viewLifecycleOwner

		// Fetches only when all four conditions hold: the configured brand matches ignoring case,
		// the user is logged in, the rules allow online booking, and no advisor information is
		// held yet. The last check stops a rebuilt view from fetching again while the shared view
		// model already has the data.
		if (SERVICES.config.brandName.equals("cibc", ignoreCase = true) && SERVICES.sessionInfo.isUserLoggedIn && contactUsRules.hasOSABBooking() &&
			contactUsViewModel.financialAdvisorInformation.value == null) {
			contactUsViewModel.fetchFinancialAdvisorInformation()
		}

		contactUsViewModel.financialAdvisorNumber.observe(viewLifecycleOwner, Observer(ContactUsDetailsCallback(this, 1)))

		// Show the phone number as a link only when a dialer is available
		if (isPhoneDialerAvailable()) {
			// OR-ing in the underline flag keeps any paint flags already set.
			binding.contactUsFinancialAdvisorPhone.paintFlags = binding.contactUsFinancialAdvisorPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		} else {
			binding.contactUsFinancialAdvisorPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		}

		val contactUsFinancialAdvisorAvatar = binding.contactUsFinancialAdvisorAvatar
		contactUsViewModel.financialAdvisorId.observe(viewLifecycleOwner, Observer(ContactUsDetailsCallback(this, 2)))

		// Each control gets its own listener instance, told apart only by the number passed in.
		binding.contactUsDetailsFindUs.setOnClickListener(ContactUsDetailsClickListener(this, 4))
		binding.contactUsDetailsChat.setOnClickListener(ContactUsDetailsClickListener(this, 5))

		binding.contactUsDetailsSelectCategory.run {
			setOnClickListener(ContactUsDetailsClickListener(this@ContactUsDetailsFragment, 6))
			// Observed with the view lifecycle as owner, so this observer ends with the fragment's view.
			contactUsViewModel.selectedContactUsCategoryLabel.observe(viewLifecycleOwner, RedemptionActionFunction(this, 13))
		}

		binding.recycler.run {
			// With nested scrolling off, the list does not dispatch nested scroll events to its
			// parents.
			setNestedScrollingEnabled(false)
		}

		// Also tied to the view lifecycle, so each view creation has a single observer.
		contactUsViewModel.selectedContactUsCategoryDetails.observe(viewLifecycleOwner, Observer(ContactUsDetailsCallback(this, 3)))

		stubFollowUsBinding.run {
			facebook.run {
				setOnClickListener(ContactUsDetailsClickListener(this@ContactUsDetailsFragment, 0))
			}

			twitter.run {
				setOnClickListener(ContactUsDetailsClickListener(this@ContactUsDetailsFragment, 1))
			}

			youtube.run {
				setOnClickListener(ContactUsDetailsClickListener(this@ContactUsDetailsFragment, 2))
			}

			linkedin.run {
				setOnClickListener(ContactUsDetailsClickListener(this@ContactUsDetailsFragment, 3))
				// LinkedIn is hidden unless the rules report it, and YouTube below is handled the
				// same way.
				if (contactUsRules.hasLinkedIn()) {
				} else {

					visibility = View.GONE
				}
			}

			youtube.run {
				if (contactUsRules.hasYouTube()) {
				} else {

					visibility = View.GONE
				}
			}
		}

		// Sets the page title and drawer navigation on the toolbar once the rest of the view is
		// wired.
		requireBankingActivity().setupSupportActionbar(getString(R.string.contactus_page_title), MastheadNavigationType.DRAWER)
	}

	/**
	 * Dispatches on the row's type string, and types that find maps to neither PHONE nor LINK do
	 * nothing.
	 */
	override fun onViewHolderItemClicked(view: View, contactUsCategoryDetailsItem: ContactUsCategoryDetailsItem) {
		when (ContactUsCategoryDetailsItemType.find(contactUsCategoryDetailsItem.type)) {
			ContactUsCategoryDetailsItemType.PHONE -> {
				// A missing number becomes an empty string, which is still passed to the dialer
				// and to analytics.
				val phoneNumber = contactUsCategoryDetailsItem.number?.localizedValue ?: ""
				requireBankingActivity().launchDialerIntent(phoneNumber)
				analyticsTracking.trackContactUsCallAction(phoneNumber)
			}
			ContactUsCategoryDetailsItemType.LINK -> {
				// A missing URL likewise becomes an empty string before the launch.
				val url = contactUsCategoryDetailsItem.url?.localizedValue ?: ""
				requireBankingActivity().launchWebsite(url, true)
			}
			else -> {
			}
		}
	}
}
