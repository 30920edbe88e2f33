/*
 * Shows the cached financial advisor's name, formatted phone number with optional extension, and
 * avatar in a dialog built by the delegated sheet behaviour, and adds an online appointment
 * booking section. The advisor data is read from the manager's cache once per fragment instance;
 * ManagedClientClickListener later reads the same field to dial the number, and it dismisses the
 * dialog for the close button and the drag bar. onCreateView inflates the layout, then
 * onViewCreated fills it through the binding delegate. The host context must implement
 * OnlineSalesAppointmentBookingListener, or the cast in onViewCreated throws.
 */
package com.norledex.connect.contactus.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.norledex.android.mobi.banking.extensions.canLaunchIntent
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.connect.R
import com.norledex.connect.contactus.rules.ContactUsRulesImpl
import com.norledex.connect.databinding.FragmentManagedClientFinancialAdvisorBottomSheetBinding
import com.norledex.connect.onlinebooking.OnlineSalesAppointmentBookingViewHolder
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

/**
 * A bottom sheet dialog fragment that displays information about the user's designated financial advisor.
 *
 * This fragment shows the advisor's name, phone number, and profile picture, and binds
 * the online appointment booking section.
 *
 * The drag bar is hidden on tablets.
 */
class ManagedClientFinancialAdvisorBottomSheetFragment :
    DialogFragment(),
    DialogFragmentBehaviour by SheetToDialogFragmentBehaviour() {
    /**
     * The binding is built with bind rather than inflate, so it depends on the root view that
     * onCreateView returned.
     */
    private val binding: FragmentManagedClientFinancialAdvisorBottomSheetBinding by viewBinding(
        FragmentManagedClientFinancialAdvisorBottomSheetBinding::bind,
    )
    /**
     * The cache is read once, when the instance is constructed, and may be null; a later
     * reassignment of the cache is not seen by this fragment.
     */
    val advisorInfo = FinancialAdvisorManager.cache
    /**
     * This holds the Lazy object itself, so ContactUsRulesImpl is created only on the first
     * rules.value, when the booking section is bound.
     */
    private val rules = lazy { ContactUsRulesImpl() }

    /**
     * Checks if a phone dialer app is available on the device.
     *
     * @return `true` if a phone dialer is found, `false` otherwise.
     */
    val isPhoneDialerAvailable: Boolean
        get() = requireActivity().canLaunchIntent(Intent(Intent.ACTION_DIAL))

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        // requireContext throws if the fragment is not attached when the dialog is created.
        return createDialogWithBehaviour(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the container only supplies layout params, and this root is
        // the view the binding delegate binds to.
        return FragmentManagedClientFinancialAdvisorBottomSheetBinding
            .inflate(inflater, container, false)
            .root
    }

    /**
     * Called when the view has been created.
     *
     * This is where the view is initialized, including populating the advisor's data,
     * setting up click listeners, and binding the online appointment booking section.
     *
     * @param view The view that was created.
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // When the cache is null, this whole block is skipped: the name, phone text and drag bar
        // visibility keep their layout defaults, but the click listeners below are still attached.
        advisorInfo?.let {
            // For example, a phone shows the drag bar and a tablet hides it with GONE.
            binding.bottomSheetDragBar.visibility = if (!DisplayUtils.isTablet()) View.VISIBLE else View.GONE
            binding.contactUsFinancialAdvisorName.text =
                "${it.personalInfo.firstName} ${it.personalInfo.lastName}"

            // The phone text and its description are set only when a number exists.
            it.phoneDto.number?.let { number ->
                val formattedNumber =
                    PhoneNumberUtils.formatPhoneNumber(
                        number,
                        LocaleUtils.isEnglishLocale(),
                    )
                // The prefix and extension are joined with no space, for example the formatted
                // number, then the prefix, then "12". With no extension this is empty.
                val phoneExtension =
                    it.phoneDto?.extension?.let { extension ->
                        "${getString(
                            R.string.contactus_advisor_extension_prefix,
                        )}$extension"
                    }.orEmpty()
                // The spoken version adds a space after the prefix and reads the extension one
                // character at a time.
                val callAccessibilityText =
                    it.phoneDto?.extension?.let { extension ->
                        "${getString(R.string.contactus_advisor_extension_prefix)} ${AccessibilityUtils.toCharactersReadIndividually(extension)}"
                    }.orEmpty()
                binding.contactUsFinancialAdvisorPhone.text = "$formattedNumber$phoneExtension"
                // The description uses the raw number rather than the formatted one, spelled out
                // character by character, followed by the spoken extension.
                binding.contactUsFinancialAdvisorPhone.contentDescription =
                    "${getString(R.string.contactus_call_accessibility)} " +
                    "${AccessibilityUtils.toCharactersReadIndividually(number)} " +
                    callAccessibilityText
            }
        }
        // The close button is nullable in the binding, so a listener is set only where the layout
        // contains that view.
        binding.contactUsDialogHeaderCloseButton?.setOnClickListener(ManagedClientClickListener(this, 0))

        // Codes 0 and 1 both dismiss; code 2 dials and is set even when no dialer is available.
        binding.bottomSheetDragBar.setOnClickListener(ManagedClientClickListener(this, 1))
        binding.contactUsFinancialAdvisorPhone.setOnClickListener(ManagedClientClickListener(this, 2))

        // The phone text is underlined only when an app resolves ACTION_DIAL; otherwise all four
        // compound drawables are cleared.
        if (isPhoneDialerAvailable) {
            binding.contactUsFinancialAdvisorPhone.paintFlags =
                binding.contactUsFinancialAdvisorPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.contactUsFinancialAdvisorPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // The avatar URL is the environment base URL followed by the formatted resource with the
        // advisor id. When the advisor or id is null, Glide is not called, so the avatar keeps its
        // layout default and not the placeholder.
        advisorInfo?.financialAdvisorId?.let { advisorId ->
            Glide.with(this)
                .load("${SERVICES.environment.eBankingBaseUrl}${getString(R.string.contact_us_financial_advisor_image_url, advisorId)}")
                .placeholder(R.drawable.ic_circle_profile)
                .into(binding.contactUsFinancialAdvisorAvatar)
        }

        OnlineSalesAppointmentBookingViewHolder(binding.contactUsDetailsOsabContainer, true).apply {
            // A ClassCastException is thrown here if the host context does not implement the
            // booking listener.
            setListener(requireContext() as OnlineSalesAppointmentBookingListener)
        }.bind(rules.value)
    }
}
