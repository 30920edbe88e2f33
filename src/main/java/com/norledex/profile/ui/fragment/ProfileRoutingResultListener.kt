/*
 * Receives a fragment result keyed by requestKey and reads the serialized customer model stored
 * under that same key. A non-null model updates the shared session's customer info and yields
 * RESULT_OK. A missing value yields RESULT_CANCELED. Either way the activity then finishes, so the
 * caller of the activity receives the outcome.
 */
package com.norledex.profile.ui.fragment

import android.app.Activity
import android.os.Bundle

import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerPhones

/**
 * Handles the fragment results carrying the customer's updated phones (type 0) or emails (any other type),
 * sets the activity result accordingly and finishes the activity.
 */
class ProfileRoutingResultListener(
    private val fragment: ProfileRoutingFragment,
    private val type: Int
): (String, Bundle) -> Unit {

    /**
     * requestKey serves twice, as the fragment-result key and as the Bundle key of the payload, so
     * the sending screen must store its model under the key it was registered with.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                // API 33 and up use the typed lookup; older releases fall back to the
                // deprecated getSerializable, so both branches must stay in step.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // The typed lookup returns null when the key is absent or holds another class,
                    // and that null leads to RESULT_CANCELED.
                    bundle.getSerializable(requestKey, CustomerPhones::class.java).also { phone ->
                        fragment.requireActivity().setResult(
                            when {
                                phone != null -> {
                                    // This overwrites the session's stored mobile number. If there
                                    // is no main mobile phone, the right side is null and the
                                    // stored number is cleared even though the result is still
                                    // RESULT_OK.
                                    fragment.sessionInfo.user?.customerInfo?.inputMobileNumber =
                                        phone.mainMobilePhone?.number
                                    Activity.RESULT_OK
                                }
                                else -> Activity.RESULT_CANCELED
                            }
                        )
                    }
                } else {
                    // The cast is to a nullable type, so an absent key gives null and
                    // RESULT_CANCELED. A value of another class throws ClassCastException instead
                    // of cancelling.
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    (bundle.getSerializable(requestKey) as CustomerPhones?).also { phone ->
                        fragment.requireActivity().setResult(
                            when {
                                phone != null -> {
                                    fragment.sessionInfo.user?.customerInfo?.inputMobileNumber =
                                        phone.mainMobilePhone?.number
                                    Activity.RESULT_OK
                                }
                                else -> Activity.RESULT_CANCELED
                            }
                        )
                    }
                }
            }
            else -> {
                // Every type other than 0 reads the payload as emails, so an unexpected type value
                // is treated as an email result.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(requestKey, CustomerEmails::class.java).also { email ->
                        fragment.requireActivity().setResult(
                            when {
                                email != null -> {
                                    // As with phones, a result with no main home email still
                                    // counts as RESULT_OK but sets the session email to null.
                                    fragment.sessionInfo.user?.customerInfo?.email =
                                        email.mainHomeEmail?.emailAddress
                                    Activity.RESULT_OK
                                }
                                else -> Activity.RESULT_CANCELED
                            }
                        )
                    }
                } else {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    (bundle.getSerializable(requestKey) as CustomerEmails?).also { email ->
                        fragment.requireActivity().setResult(
                            when {
                                email != null -> {
                                    fragment.sessionInfo.user?.customerInfo?.email =
                                        email.mainHomeEmail?.emailAddress
                                    Activity.RESULT_OK
                                }
                                else -> Activity.RESULT_CANCELED
                            }
                        )
                    }
                }
            }
        }
        // This runs after every branch, so setResult is always called before finishing.
        fragment.requireActivity().finish()
    }
}
