/*
 * Resolves every text label of the profile screens once, when the presenter is built. Each
 * property initializer passes a fixed key to the private lookupContent helper. That helper reads
 * the content file in the language taken from the given locale. The constructor values are private
 * vals and the labels are plain vals, so a change of language or content needs a new presenter
 * instance.
 */
package com.norledex.myprofile.ui.screens.myProfile.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

/**
 * Content strings for the my profile screens, looked up in the content file for the current language.
 */
class MyProfileContentPresenter(private val contentFile: ContentFile? = null, private val locale: Locale)  {

    /**
     * Initializers run in declaration order during construction, after contentFile and locale are
     * set from the constructor, so each lookup already sees both values; the order of these
     * properties does not affect the results.
     */
    val headerTitle: String = lookupContent("profile_masthead_title")
    val myBenefitsTitle: String = lookupContent("profile_my_benifits")
    val accountBenefitsTitle: String = lookupContent("profile_account_benifits")
    val tierTitle: String = lookupContent("profile_tier_title")
    val tierDescription: String = lookupContent("profile_tier_description")
    val viewYourSmartTier: String = lookupContent("profile_view_your_smart_tier")
    val profileTier: String = lookupContent("profile_tier")
    val contactInformationTitle: String = lookupContent("profile_contact_information_title")
    val homeAddress: String = lookupContent("profile_address_title")
    val email: String = lookupContent("profile_email")
    val emailAddress: String = lookupContent("profile_email_address")
    val emailAddressFormat: String = lookupContent("profile_email_format")
    val phoneNumberTitle: String = lookupContent("profile_phone_numbers_title")
    val homePhoneNumber: String = lookupContent("profile_home_phone")
    val homePhoneNumberTitle: String = lookupContent("profile_home_phone_title")
    val businessPhoneNumber: String = lookupContent("profile_business_phone")
    val businessPhoneNumberTitle: String = lookupContent("profile_business_phone_title")
    val businessPhoneNumberExt: String = lookupContent("profile_business_phone_ext")
    val cellNumber: String = lookupContent("profile_cell_phone")
    val mobileNumberTitle: String = lookupContent("profile_mobile_phone_title")
    val employmentTitle: String = lookupContent("profile_employment_title")
    val occupationCategory: String = lookupContent("profile_occupation_category")
    val occupationDescription: String = lookupContent("profile_occupation_description")
    val occupationDetailedDescription: String = lookupContent("profile_detailed_occupation_description")
    val addEditProfilePhoto: String = lookupContent("profile_avatar_selection_title_add/edit")
    val addProfilePhoto: String = lookupContent("profile_avatar_selection_title_add")
    val editProfilePhoto: String = lookupContent("profile_avatar_selection_title_edit")
    val takeNewPhoto: String = lookupContent("profile_avatar_selection_new")
    val choosePhoto: String = lookupContent("profile_avatar_selection_choose")
    val removePhoto: String = lookupContent("profile_avatar_selection_remove")
    val cancelSelection: String = lookupContent("profile_avatar_selection_cancel")
    val sigOff: String = lookupContent("profile_sign_off")
    val smartSearchAccessibility: String = lookupContent("profile_smartsearch_accessibility_title")
    val editHomeAddressAccessibility: String = lookupContent("profile_edit_home_address_Accessibility_title")
    val editPhoneNumbersAccessibility: String = lookupContent("profile_edit_phone_numbers_Accessibility_title")
    val editEmailAddressAccessibility: String = lookupContent("profile_edit_email_address_Accessibility_title")
    val editEmploymentInformationAccessibility: String = lookupContent("profile_edit_employment_information_Accessibility_title")
    val editContactInformationAccessibility: String = lookupContent("profile_accessibility_contact_information_edit_button")
    val backButtonAccessibility: String = lookupContent("profile_back_button_Accessibility_title")


    /**
     * lookupContent is a private extension on the presenter. Its body can therefore read the
     * private contentFile and locale of the instance it is called on, and the initializers above
     * call it through the implicit this receiver. contentFile may be null, which is its default,
     * and is passed as the receiver of findContentValue unchanged. The result is stored in
     * String-typed properties, so that helper has to yield a String even for a null file. The
     * language comes from locale.lang, and every lookup passes the same false argument.
     */
    companion object {

        /**
         * Looks up the content value for [key] in the language of the presenter's locale.
         */
        private fun MyProfileContentPresenter.lookupContent(key: String) = contentFile.findContentValue(key, locale.lang,false)
    }
}
