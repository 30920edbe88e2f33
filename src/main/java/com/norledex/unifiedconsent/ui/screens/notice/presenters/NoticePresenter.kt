package com.norledex.unifiedconsent.ui.screens.notice.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

/**
 * Holds no state beyond its constructor values, so each getter returns the same result for one
 * presenter; region picks the QC or ROC content key.
 */
class NoticePresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null,
    private val isQuebecUser: Boolean,
    private val unknownLocation: Boolean,
) {

    // Logic to get whether the notice should be closeable or not
    fun isCloseable(): Boolean {
        // Quebec users and users with an unknown location can't dismiss the notice; only a known
        // non-Quebec user gets a closeable notice.
        return !isQuebecUser && !unknownLocation
    }

    // Logic to get notice text based on the provenance and region
    fun preferenceNoticeText(): String {
        return if (isQuebecUser) {
            lookupContent(KEY_NOTICE_TEXT_QC)
        } else {
            // An unknown location falls into this branch, so those users see the ROC text while
            // the notice stays uncloseable.
            lookupContent(KEY_NOTICE_TEXT_ROC)
        }
    }

    // Logic to get notice title based on the provenance and region
    fun preferenceNoticeTitle(): String {
        return if (isQuebecUser) {
            lookupContent(KEY_NOTICE_TITLE_QC)
        } else {
            lookupContent(KEY_NOTICE_TITLE_ROC)
        }
    }

    // Logic to get manage label text based on the provenance and region
    fun managePrefText(): String {
        return if (isQuebecUser) {
            lookupContent(KEY_MANAGE_PREFERENCES_QC)
        } else {
            lookupContent(KEY_MANAGE_PREFERENCES_ROC)
        }
    }

    // Logic to get accept all text based on the region
    fun acceptAllText(): String {
        return if (isQuebecUser) {
            lookupContent(KEY_ACCEPT_ALL_QC)
        } else {
            lookupContent(KEY_ACCEPT_ALL_ROC)
        }
    }

    /**
     * The cookie policy keys have no regional variant, so Quebec and other users get the same text
     * and link.
     */
    fun cookiePolicyText(): String = lookupContent(KEY_COOKIE_POLICY_TEXT)
    fun cookiePolicyUrl(): String = lookupContent(KEY_COOKIE_POLICY_URL)
    /**
     * Passing a language code, such as "fr", overrides the presenter's locale for this lookup
     * only.
     */
    fun cookiePolicyText(lang: String): String = lookupContent(KEY_COOKIE_POLICY_TEXT, lang)
    fun cookiePolicyUrl(lang: String): String = lookupContent(KEY_COOKIE_POLICY_URL, lang)

    // a given language code takes the place of the presenter's locale
    private fun lookupContent(key: String, locale: String? = null): String {
        // The null-safe receiver call lets a missing content file reach findContentValue
        // unchanged, so the presenter can be built before content loads.
        return contentFile.findContentValue(key = key, lang = locale ?: this.locale.lang, forAccessibility = false)
    }
}

private const val KEY_NOTICE_TEXT_QC = "notice_text_qc"
private const val KEY_MANAGE_PREFERENCES_QC = "manage_pref_qc"
private const val KEY_ACCEPT_ALL_QC = "accept_all_qc"

private const val KEY_NOTICE_TEXT_ROC = "notice_text_roc"
private const val KEY_MANAGE_PREFERENCES_ROC = "manage_pref_roc"
private const val KEY_ACCEPT_ALL_ROC = "accept_all_roc"

private const val KEY_NOTICE_TITLE_QC = "notice_title_qc"
private const val KEY_NOTICE_TITLE_ROC = "notice_title_roc"

private const val KEY_COOKIE_POLICY_TEXT = "cookie_policy_text"
private const val KEY_COOKIE_POLICY_URL = "cookie_policy_url"
