/*
 * Handles clicks on the contact-us details screen using an integer code fixed at construction.
 * Codes 0 to 3 open a social page URL from string resources in an external viewer and log the
 * network name. Code 4 navigates to the find-us destination, and 5 launches one of two chat
 * actions. Any other code loads the contact-us categories and observes them. The listener keeps
 * only the fragment and the code, and reads the fragment's tracker, view model and nav controller
 * when a click happens.
 */
package com.norledex.connect.contactus.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.connect.R

/**
 * Click handlers of [ContactUsDetailsFragment]; [action] selects which one runs.
 */
class ContactUsDetailsClickListener(
    private val fragment: ContactUsDetailsFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same code behaves the same on whichever view it is
     * attached to.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Open the Facebook page
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.contactus_url_facebook_like)),
                    ),
                )
                // The event is recorded only after startActivity returns, so a launch that throws
                // records nothing.
                fragment.analyticsTracking.trackContactUsSocialLinksAction("facebook")
            }
            1 -> {
                // Open the Twitter page
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.contactus_url_twitter_follow)),
                    ),
                )
                fragment.analyticsTracking.trackContactUsSocialLinksAction("twitter")
            }
            2 -> {
                // Open the YouTube page
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.contactus_url_youtube_follow)),
                    ),
                )
                fragment.analyticsTracking.trackContactUsSocialLinksAction("youtube")
            }
            3 -> {
                // Open the LinkedIn page
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(fragment.resources.getString(R.string.contactus_url_linkedin_follow)),
                    ),
                )
                fragment.analyticsTracking.trackContactUsSocialLinksAction("linkedin")
            }
            4 -> {
                // The fragment's current destination must define this action id, or navigate
                // throws.
                fragment.findNavController().navigate(R.id.action_contact_us_details_to_find_us)
            }
            5 -> {
                // When the fragment is detached, activity is null and the click does nothing. For
                // example, if live chat is active, the OMNI_CHAT action is passed; otherwise CHAT.
                fragment.activity?.navigateLauncherAction(
                    if (BANKING.isLiveChatActive()) {
                        "com.norledex.mobi.android.OMNI_CHAT"
                    } else {
                        "com.norledex.mobi.android.CHAT"
                    },
                )
            }
            else -> {
                // The fetch runs only when no list has been posted yet or the list is empty. A
                // cached non-empty list is reused, and LiveData hands it to the new observer as
                // soon as that observer is active.
                if (fragment.contactUsViewModel.contactUsCategories.value.isNullOrEmpty()) {
                    fragment.contactUsViewModel.fetchContactusCategory()
                }
                // Follow the viewmodel liveData
                fragment.contactUsViewModel.contactUsCategories.removeObservers(fragment.viewLifecycleOwner)
                fragment.contactUsViewModel.contactUsCategories.observe(
                    fragment.viewLifecycleOwner,
                    Observer(ContactUsDetailsCallback(fragment, 0)),
                )
            }
        }
    }
}
