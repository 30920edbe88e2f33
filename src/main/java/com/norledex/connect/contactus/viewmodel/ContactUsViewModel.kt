/*
 * Loads contact-us data through the repository in viewModelScope and posts it to LiveData; every
 * advisor value the screens bind to is mapped from the single posted FinancialAdvisorInformation,
 * so all of them update together. The selected category's label and details are set with setValue,
 * so they must be written on the main thread. A fetch that returns null posts nothing, leaving
 * earlier values in place.
 */
package com.norledex.connect.contactus.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.isChatEnabled
import com.norledex.connect.R
import com.norledex.connect.contactus.tools.ContactUsRepository
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.external.ContactUsCategoryDetailsItem
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import kotlinx.coroutines.launch

/**
 * State of the contact-us screens of one activity: the categories, the one the customer picked and
 * the customer's financial advisor.
 */
class ContactUsViewModel(private val repository: ContactUsRepository) : ViewModel() {

    private val mutableContactUsCategories = MutableLiveData<List<ContactUsCategory>>()
    val contactUsCategories: LiveData<List<ContactUsCategory>> = mutableContactUsCategories

    /**
     * Both selection holders are public and mutable: written through the update methods below and
     * observed by the screens.
     */
    val selectedContactUsCategoryLabel = MutableLiveData<String>()
    val selectedContactUsCategoryDetails = MutableLiveData<ArrayList<ContactUsCategoryDetailsItem>>()

    private val mutableFinancialAdvisorInformation = MutableLiveData<FinancialAdvisorInformation>()
    val financialAdvisorInformation: LiveData<FinancialAdvisorInformation> = mutableFinancialAdvisorInformation

    // An advisor is shown only with a first name, a last name and a phone number.
    private val advisorAvailable: LiveData<Boolean> = financialAdvisorInformation.map {
        // Present names with an empty or null number still give false, so the title below falls
        // back to booking a meeting.
        !it.personalInfo.firstName.isNullOrEmpty() && !it.personalInfo.lastName.isNullOrEmpty() &&
            !it.phoneDto.number.isNullOrEmpty()
    }

    val financialAdvisorName: LiveData<String> = financialAdvisorInformation.map {
        // Null names are dropped before joining, so a first name alone comes out without a
        // trailing space.
        listOfNotNull(it.personalInfo.firstName, it.personalInfo.lastName).joinToString(" ")
    }

    // The number as dialled
    val financialAdvisorNumber: LiveData<String> = financialAdvisorInformation.map { it.phoneDto.number.orEmpty() }

    /**
     * An empty id is turned into null, so observers check one absent case.
     */
    val financialAdvisorId: LiveData<String?> = financialAdvisorInformation.map { it.financialAdvisorId.ifEmpty { null } }

    // The number as shown, with its extension after the prefix
    val financialAdvisorPhoneNumber: LiveData<String> = financialAdvisorInformation.map {
        val english = LocaleUtils.isEnglishLocale()
        val phone = PhoneNumberUtils.formatPhoneNumber(it.phoneDto.number, english)
        val extension = it.phoneDto.extension.orEmpty()
        // No extension gives the formatted number alone; otherwise the prefix string, filled with
        // the extension and lowercased, follows it, after a comma only in English.
        if (extension.isEmpty()) phone
        else phone + (if (english) "," else "") +
            repository.getString(R.string.contactus_advisor_extension_prefix, extension).lowercase()
    }

    val phoneNumberAccessibilityDescription: LiveData<String> = financialAdvisorPhoneNumber.map {
        repository.getString(R.string.contactus_call_accessibility) + " " + it
    }

    /**
     * Like every map here, this emits nothing until advisor data has been posted once.
     */
    val contactUsMeetWithUsTitle: LiveData<String> = advisorAvailable.map { available ->
        repository.getString(if (available) R.string.advisor_title else R.string.book_a_meeting)
    }

    fun isFinancialAdvisorInformationAvailable(): LiveData<Boolean> = advisorAvailable

    fun isChatVisible(): Int = if (isChatEnabled) View.VISIBLE else View.GONE

    fun fetchContactusCategory() {
        viewModelScope.launch {
            // postValue hands the list to the main thread whatever thread the call resumes on.
            repository.fetchContactUsCategories()?.let { mutableContactUsCategories.postValue(it) }
        }
    }

    fun fetchFinancialAdvisorInformation() {
        viewModelScope.launch {
            repository.fetchFinancialAdvisorInformation()?.let { mutableFinancialAdvisorInformation.postValue(it) }
        }
    }

    fun updateSelectedContactUsCategoryLabel(label: String) {
        selectedContactUsCategoryLabel.value = label
    }

    fun updateSelectedContactUsCategoryDetails(details: ArrayList<ContactUsCategoryDetailsItem>) {
        selectedContactUsCategoryDetails.value = details
    }
}
