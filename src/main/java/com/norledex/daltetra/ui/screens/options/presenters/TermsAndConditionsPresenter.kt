/*
 * Builds the localized text, links and accessibility strings for an installment
 * terms-and-conditions consent screen by looking up keys in an optional ContentFile for the
 * current locale's language. Most values are resolved once, as properties, while the presenter is
 * constructed, so each presenter reflects the content file and locale it was created with. The
 * consent label and link text are functions that choose, on each call, between a general key and a
 * Quebec English key. String lookups go through the companion's lookupContentValue; accessibility
 * strings use localizedAccessibility and are null when no content file was given.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

class TermsAndConditionsPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null,
    private val isQuebecUser: Boolean
) {

    /**
     * Content keys resolved against the content file; they are private, so the screen reads the
     * values only through the presenter's properties and functions.
     */
    companion object{
        //checkbox consent label
        private const val TERMS_AND_CONDITIONS_CONSENT_LABEL_KEY = "installment_payment_options_terms_and_condition_consent_label"

        // terms and conditions link title
        private const val TERMS_AND_CONDITIONS_LINK_TITLE_KEY = "installment_payment_options_terms_and_condition_link_title"

        // terms and conditions link url
        private const val TERMS_AND_CONDITIONS_LINK_URL_KEY = "installment_payment_options_terms_and_condition_url"

        //quebec terms and condition specific relative
        private const val QC_TERMS_CONDITION_LINK_TEXT_KEY = "installment_payment_options_terms_condition_link_text_qc_only_locale_en_only"
        private const val QC_TERMS_AND_CONDITIONS_CONSENT_LABEL_KEY = "installment_payment_options_terms_and_condition_title_qc_only_locale_en_only"
        private const val QC_EN_TERMS_CONDITION_LINK_URL_KEY = "installment_payment_options_terms_and_condition_qn_en_only_url"
        private const val QC_DISCLAIMER_KEY = "installment_payment_options_disclaimer_qc_en_only"
        private const val QC_TERMS_CONDITION_LINK_TITLE_KEY = "installment_payment_options_terms_and_condition_link_title_qc_fr_only"

        // Quebec accessibility
        private const val QC_TERMS_CONDITION_LINK_ACC_TEXT_FR_KEY = "installment_payment_options_accessibility_qc_terms_conditions_fr"
        private const val QC_TERMS_CONDITION_LINK_ACC_TEXT_EN_KEY = "installment_payment_options_accessibility_qc_terms_conditions_en"

        // error
        private const val ERROR_TERMS_AND_CONDITIONS_NOT_AGREED_KEY = "installment_payment_options_terms_not_agreed"

        //checkbox accessibility
        private const val CHECKBOX_CHECKED_ACC_TEXT_KEY = "installment_payment_options_checkbox_accessibility_checked"
        private const val CHECKBOX_UNCHECKED_ACC_TEXT_KEY = "installment_payment_options_checkbox_accessibility_unchecked"

        //quebec terms and condition specific relative
        private const val TERMS_AND_CONDITIONS_QC_FR_SUBSTRING_KEY = "installment_payment_options_terms_conditions_FrenchSubstring"


        /**
         * Takes the presenter explicitly because a companion function has no instance, and run
         * gives it access to the private contentFile and locale. findContentValue is called
         * directly on the nullable contentFile, so it has to accept a null receiver and still
         * return a String.
         */
        private fun lookupContentValue(presenter: TermsAndConditionsPresenter, key: String): String {
            return presenter.run { contentFile.findContentValue(key, locale.lang, false) }
        }
    }

    /**
     * Property initializers run in declaration order after the constructor parameters are stored,
     * so contentFile and locale are already set when this lookup runs.
     */
    val termsAndConditionUrl = lookupContentValue(this,TERMS_AND_CONDITIONS_LINK_URL_KEY)

    fun termsAndConditionConsentLabel(): String{
        // Only a Quebec user with language "en" gets the Quebec key; a Quebec user on "fr" or a
        // non-Quebec user on "en" both fall back to the general consent label.
        val key = if(isQuebecUser && locale.lang == "en")
            QC_TERMS_AND_CONDITIONS_CONSENT_LABEL_KEY
        else
            TERMS_AND_CONDITIONS_CONSENT_LABEL_KEY

        return lookupContentValue(this, key)
    }

    fun termsConditionLinkText(): String{
        // Same rule as the consent label: only isQuebecUser with language "en" switches to the
        // Quebec link text key.
        val key = if(isQuebecUser && locale.lang == "en")
            QC_TERMS_CONDITION_LINK_TEXT_KEY
        else
            TERMS_AND_CONDITIONS_LINK_TITLE_KEY

        return lookupContentValue(this, key)
    }

    /**
     * Uses a safe call, so this is null without a content file, and it passes no language
     * argument, unlike the checkbox texts below.
     */
    val termsAndConditionLinkQuebecEnLinkText = contentFile?.localizedAccessibility(QC_TERMS_CONDITION_LINK_TITLE_KEY)
    val termsAndConditionLinkQuebecEnURL: String =  lookupContentValue(this,QC_EN_TERMS_CONDITION_LINK_URL_KEY)
    val disclaimerForQuebecUser = lookupContentValue(this,QC_DISCLAIMER_KEY)
    val termsAndConditionNotAgreedWaring = lookupContentValue(this,ERROR_TERMS_AND_CONDITIONS_NOT_AGREED_KEY)
    val termsAndConditionsQCFRSubstring = lookupContentValue(this,TERMS_AND_CONDITIONS_QC_FR_SUBSTRING_KEY)

    val termsAndConditionLinkAccessibilityEnText = contentFile?.localizedAccessibility(QC_TERMS_CONDITION_LINK_ACC_TEXT_EN_KEY)
    val termsAndConditionLinkAccessibilityFrText = contentFile?.localizedAccessibility(QC_TERMS_CONDITION_LINK_ACC_TEXT_FR_KEY)
    /**
     * Checkbox state texts for screen readers, looked up for the current language; null when no
     * content file was passed.
     */
    val checkBoxCheckedAccessibilityText = contentFile?.localizedAccessibility(CHECKBOX_CHECKED_ACC_TEXT_KEY, locale.lang)
    val checkBoxUnCheckedAccessibilityText = contentFile?.localizedAccessibility(CHECKBOX_UNCHECKED_ACC_TEXT_KEY, locale.lang)
    val termsAndConditionNonQCUrl: String = lookupContentValue(this,TERMS_AND_CONDITIONS_LINK_URL_KEY)
}
