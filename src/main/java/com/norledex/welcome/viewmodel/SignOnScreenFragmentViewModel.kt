/*
 * Holds the sign-on screen's state: the login credentials being assembled, the chosen saved card
 * profile, and the login carousel content. Carousel lists are published through both a LiveData
 * and a StateFlow; setCarouselItems updates both, while resetCarouselValues clears the LiveData
 * and its counters but leaves the StateFlow as is. setupCredentials fills the card number,
 * password and hash flag, and a setupTmxConfiguration method fills the biometric type, profiling
 * id and a page id from DalsaLioService; they set separate fields, so either order works.
 */
package com.norledex.welcome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.types.BiometricType
import com.norledex.tools.basic.StringUtils
import com.norledex.welcome.fragment.SignOnFormFragment

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.LinkedList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SignOnScreenFragmentViewModel @Inject constructor(
    private val dalsaLioService: DalsaLioService
) : ViewModel() {

    var freshInstall: Boolean = false
    var carouselSize = 0
    var imageDownloadAttempts = 0
    var isBiometricPromptOn = false
    var rememberCard = false

    var savedCardProfiles: List<CardProfile> = LinkedList<CardProfile>()
    var selectedSavedCardProfile = CardProfile()
    var previousSelectedCard = ""
    var carouselItems = MutableLiveData<ArrayList<LoginCarouselContent>>()
    var carouselWithImagesList = arrayListOf<LoginCarouselContent>()

    val showForexRates: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default(false)
    var credentials = LoginCredentials()

    private val mutableCarouselStateFlow: MutableStateFlow<ArrayList<LoginCarouselContent>> =
        MutableStateFlow(ArrayList())

    val carouselStateFlow: StateFlow<ArrayList<LoginCarouselContent>> = mutableCarouselStateFlow

    /**
     * These default to no-ops, so calling one before it is replaced does nothing.
     */
    var clearPassword: () -> Unit = {}
    var clearCardNumber: () -> Unit = {}

    var signOnFormTypeLiveData = MutableLiveData<SignOnFormFragment.FormType>()


    // Sets the given initial value on the live data and returns the same instance
    fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> {
        value = initialValue
        return this
    }

    fun setCarouselItems(carouselContents: ArrayList<LoginCarouselContent>) {
        // Items are sorted by id only once all expected items have arrived or as many download
        // attempts as expected have run. For example, with carouselSize 3, a list of 2 items after
        // 3 attempts is sorted. After resetCarouselValues both counters are 0, so any list is
        // sorted.
        if ((carouselContents.size == carouselSize) || (imageDownloadAttempts == carouselSize)) {
            carouselContents.sortWith { first, second -> first.id.compareTo(second.id) }
        }

        val updatedList = ArrayList<LoginCarouselContent>()
        updatedList.addAll(carouselContents)

        // The old list is emptied in place before the new copy is published, so holders of the
        // previous StateFlow value see it become empty.
        mutableCarouselStateFlow.value.clear()
        mutableCarouselStateFlow.value = updatedList

        // LiveData observers get the caller's list, possibly sorted, while the StateFlow holds a
        // separate copy.
        carouselItems.setValue(carouselContents)
    }

    fun getCarouselItemsArrayList(): ArrayList<LoginCarouselContent>? {
        return carouselItems.value
    }

    fun getCarouselItemsLiveData(): LiveData<ArrayList<LoginCarouselContent>> {
        // Replaces a null value with an empty list so observers never receive null from this
        // accessor.
        if (carouselItems.value == null) {
            carouselItems.value = arrayListOf()
        }
        return carouselItems
    }

    fun incrementImageDownloadAttempts() {
        imageDownloadAttempts++
    }

    fun isFingerPrintSavedForSelectedCard() =
        selectedSavedCardProfile.preferences.isUsesFingerprint

    fun resetCarouselValues() {
        carouselItems.value = arrayListOf()
        imageDownloadAttempts = 0
        carouselSize = 0
        carouselWithImagesList = ArrayList()
    }

    fun resetLoginValues() {
        credentials.cardNumber = ""
        credentials.password = ""
    }

    fun setupCredentials(cardNumber: String, password: String, encrypted: Boolean) {
        credentials.cardNumber =
            StringUtils.removeSpacesFromString(cardNumber)
        credentials.password = password
        credentials.isHashed = false

        // When encrypted, the space-stripped card number is replaced by the selected saved
        // profile's hashed card, and the password is kept as given.
        if (encrypted) {
            credentials.cardNumber = selectedSavedCardProfile.hashedCard
            credentials.isHashed = encrypted
        }
    }

    fun setupTmxConfiguration(sessionId: String?, biometricType: BiometricType?) {
        credentials.biometricType = biometricType
        credentials.profilingId = sessionId
        credentials.pageId = dalsaLioService.loginPageId
    }

    fun setupTmxConfigurationForVerifyMe(sessionId: String?, biometricType: BiometricType?) {
        credentials.biometricType = biometricType
        credentials.profilingId = sessionId
        // This differs from setupTmxConfiguration only in using the verify-me page id.
        credentials.pageId = dalsaLioService.verifyMeSignOnPageId
    }
}
