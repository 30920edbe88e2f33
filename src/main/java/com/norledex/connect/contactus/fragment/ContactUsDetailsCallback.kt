/*
 * Applies asynchronous results to the contact-us details screen, one instance per kind of result,
 * chosen by the integer given at construction. Action 0 moves on to the categories screen, 1 wires
 * the advisor phone tap, 2 loads the advisor avatar, and any other value replaces the adapter's
 * category details. Each branch casts result to the type it expects, so callers must pair each
 * action with matching data.
 */
package com.norledex.connect.contactus.fragment

import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.connect.R
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItem

/**
 * Callbacks of [ContactUsDetailsFragment]; [action] selects which one runs.
 */
class ContactUsDetailsCallback(
    private val fragment: ContactUsDetailsFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                // Move on to the categories once they are loaded, if still on the details screen
                val currentDestination = fragment.findNavController().currentDestination
                // The action is only defined from the details destination, so navigate would throw
                // from anywhere else; the check also stops a later delivery of the observed
                // categories from navigating after the user has left.
                if (currentDestination != null && R.id.contactUsDetailsFragment == currentDestination.id) {
                    fragment.findNavController().navigate(R.id.action_contact_us_details_to_categories)
                }
            }
            1 -> {
                // Here result must be a non-null String, since a plain cast of null throws.
                fragment.binding.contactUsFinancialAdvisorPhone
                    .setOnClickListener(SettingsClickHandler(2, result as String, fragment))
            }
            2 -> {
                // The nullable cast lets a missing id skip the avatar, which then keeps whatever
                // the view already shows.
                val advisorId = result as String?
                if (advisorId != null) {
                    Glide.with(fragment)
                        .load("${SERVICES.environment.eBankingBaseUrl}${fragment.getString(R.string.contact_us_financial_advisor_image_url, advisorId)}")
                        .placeholder(R.drawable.ic_circle_profile)
                        .into(fragment.binding.contactUsFinancialAdvisorAvatar)
                }
            }
            else -> {
                fragment.getAdapter().contactUsCategoryDetails = result as ArrayList<ContactUsCategoryDetailsItem>
                // reset runs after the assignment so it acts on the new list.
                fragment.getAdapter().reset()
            }
        }
    }
}
