/*
 * Routes clicks from the registration and update-profile form by an integer mode fixed at
 * construction, forwarding most actions to the fragment's interactionListener; the ?. calls skip
 * them when that listener is null. The cancel modes open discard dialogs, and the accept and
 * fallback modes validate the form and hand the view model's profile to registration or update.
 * The terms modes set up or open the terms links. Mode 2 reads a data object passed as the click
 * argument and, for Quebec users reading English, stores a French terms URL on the fragment that
 * mode 4 later opens, so mode 4 depends on mode 2 having run first.
 */
package com.norledex.rallaren.settings

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.rallaren.R
import com.norledex.tools.basic.Utils
import java.util.Locale

class RallarenSettingsRegistrationClickListener(
    private val fragment: RallarenSettingsRegistrationFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        when (mode) {
            ClickOnCancel -> {
                fragment.interactionListener?.showDiscardRallarenRegistrationConfirmationDialog()
            }

            ClickOnAcceptRegistration -> {
                // Nothing is sent when validation fails; viewModel!! expects the view model to be
                // set whenever the form is valid.
                if (fragment.validateRegistrationForm()) {
                    fragment.interactionListener?.validateRallarenRegistrationProfile(
                        fragment.viewModel!!.getRallarenProfile()
                    )
                }
            }

            ClickOnRallarenTermsAndConditions -> {
                // A null argument leaves the terms section unchanged.
                if (view == null) return
                // The cast throws ClassCastException for a non-null argument of any other type.
                // Inside the block, unqualified names such as termAndConditionsInfo are read from
                // that data object.
                with(view as RallarenSettingsViewModel.EtranferBill96Data) {
                    val user = BANKING.getSessionInfo().user
                    // A missing user or address yields an empty province, which sends control to
                    // the else branch.
                    val province = user?.userAddress?.province ?: ""
                    val locale = Locale.getDefault()
                    // Only the language is compared, so en_CA and en_US both count as English
                    // while fr_CA does not.
                    val isEnglish = locale.language == Locale.ENGLISH.language
                    // The QC test ignores case, so qc also matches. For example, province QC with
                    // locale en_CA shows both the English and the French link, while QC with fr_CA
                    // or ON with en_CA takes the else branch.
                    if ("QC".equals(province, ignoreCase = true) && isEnglish) {
                        // Stored on the fragment so the later French-link click
                        // (ClickOnRallarenTermsAndConditionsCibcEnglishQC) opens this URL.
                        fragment.termsAndConditionUrlForFrenchString =
                            termsAndConditionUrlForFrench.toString()
                        fragment.contentBinding!!.apply {
                            disclaimerQc.text = termAndConditionsInfo
                            rallarenSettingsRegistrationReviewTermsAndConditions.apply {
                                text = termsAndConditionsEnLinkText
                                // The underline is set as a paint flag on the whole view, so it
                                // stays in place if the text changes later.
                                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            }
                            rallarenSettingsRegistrationReviewTermsAndConditionsFr.apply {
                                val spannableStr = SpannableString(
                                    termsAndConditionsFrLinkText
                                )
                                // Flags 0 with the range 0 to length underline every character of
                                // the French link text.
                                spannableStr.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    spannableStr.length,
                                    0
                                )
                                text = spannableStr
                                // The else branch hides the French link, so it becomes visible
                                // only on this path.
                                visibility = View.VISIBLE
                            }
                            rallarenRegistrationTermsAndConditionsCheckbox.text =
                                termsAndConditionsCheckBoxValue
                            disclaimerQcContainer.visibility = View.VISIBLE
                        }
                    } else {
                        fragment.contentBinding!!.apply {
                            rallarenSettingsRegistrationReviewTermsAndConditions.setCompoundDrawables(
                                null,
                                null,
                                null,
                                null
                            )
                            // Removes the Quebec styling: no icons on the English link, no box
                            // background, and the French link and disclaimer taken out of the
                            // layout with GONE.
                            rallarenSettingsBox.setBackgroundColor(Color.TRANSPARENT)
                            rallarenSettingsRegistrationReviewTermsAndConditionsFr.visibility =
                                View.GONE
                            disclaimerQcContainer.visibility = View.GONE
                            val params =
                                rallarenSettingsBox.layoutParams as LinearLayout.LayoutParams
                            // Inside apply, this is the box's LinearLayout params, reassigned so
                            // the zero margins take effect. The box then gets 10-pixel left and
                            // right padding, since setPadding takes pixels.
                            params.apply {
                                setMargins(0, 0, 0, 0)
                                rallarenSettingsBox.layoutParams = this
                                rallarenSettingsBox.setPadding(10, 0, 10, 0)
                                rallarenSettingsRegistrationReviewTermsAndConditions.layoutParams =
                                    (rallarenSettingsRegistrationReviewTermsAndConditions.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        setMargins(0, 0, 0, 0)
                                    }
                                // The checkbox title here comes from a string resource formatted
                                // as HTML, whereas the QC path uses text from the data object.
                                rallarenRegistrationTermsAndConditionsCheckbox.text =
                                    Utils.formatHtmlText(
                                        fragment.getString(R.string.rallaren_settings_registration_terms_and_conditions_accept_checkbox_title)
                                    )
                            }
                        }
                    }
                }
            }

            ClickOnRallarenTermsAndConditionsCibcEnglish -> {
                // If the fragment has no context, getString is never reached and no link opens.
                fragment.context?.getString(R.string.rallaren_landing_terms_and_conditions_url)?.let { termsAndConditionsUrl ->
                    fragment.interactionListener?.launchRallarenTermsAndConditions(termsAndConditionsUrl)
                }
            }

            ClickOnRallarenTermsAndConditionsCibcEnglishQC -> {
                // Opens whatever URL the Quebec path of mode 2 last stored on the fragment.
                fragment.interactionListener?.launchRallarenTermsAndConditions(fragment.termsAndConditionUrlForFrenchString)
            }

            ClickOnCancelUpdateProfile -> {
                fragment.interactionListener?.showDiscardRallarenUpdateProfileChangesConfirmationDialog()
            }

            else -> {
                // Any mode outside 0 to 5 validates the form and submits a profile update, in the
                // same way mode 1 submits a registration.
                if (fragment.validateRegistrationForm()) {
                    fragment.interactionListener?.validateRallarenUpdateProfile(
                        fragment.viewModel!!.getRallarenProfile()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These are the public mode codes; any other value selects the update-profile submit.
         */
        const val ClickOnCancel = 0
        const val ClickOnAcceptRegistration = 1
        const val ClickOnRallarenTermsAndConditions = 2
        const val ClickOnRallarenTermsAndConditionsCibcEnglish = 3
        const val ClickOnRallarenTermsAndConditionsCibcEnglishQC = 4
        const val ClickOnCancelUpdateProfile = 5
    }
}
