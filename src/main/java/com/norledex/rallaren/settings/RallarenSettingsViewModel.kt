/*
 * Holds the Rallaren registration state as LiveData fields that views observe and write, and loads
 * localized registration text into a separate LiveData. fetchRallarenContent reads on a background
 * dispatcher and posts its result. getRallarenProfile and reset assign values directly, so they
 * must run on the main thread, as LiveData setValue requires.
 */
package com.norledex.rallaren.settings

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.User
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this. localeProvider is a function, so the locale is read again on every fetch
 * rather than fixed at construction.
 */
@Keep
@HiltViewModel
public class RallarenSettingsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    public val localeProvider: () -> Locale,
) : ViewModel() {
    /**
     * Holds validation states for the nickname input. reset sets this list and the email and
     * mobile number lists back to null.
     */
    public var rallarenSettingsRegistrationNicknameState:MutableLiveData<List<State>> = MutableLiveData()
    public var rallarenSettingsRegistrationEmailState:MutableLiveData<List<State>> = MutableLiveData()
    public var rallarenSettingsRegistrationMobileNumberState:MutableLiveData<List<State>> = MutableLiveData()
    public var isRegisteredForRallaren:MutableLiveData<Boolean> = MutableLiveData()
    public var user:MutableLiveData<User> = MutableLiveData()
    /**
     * Only fetchRallarenContent fills this, and reset leaves it alone, so content that has already
     * loaded survives a reset.
     */
    public var bill96MutableLiveData:MutableLiveData<EtranferBill96Data> = MutableLiveData()
    public var rallarenProfile:MutableLiveData<EmtProfile> = MutableLiveData()

    // Returns the current profile, creating an empty one first if none is set
    public fun getRallarenProfile(): EmtProfile {
        // After reset the value is null, so the next call installs a new empty EmtProfile instead
        // of the previous one.
        if (rallarenProfile.value == null) {
            rallarenProfile.value = EmtProfile()
        }
        return rallarenProfile.value!!
    }

   public fun fetchRallarenContent() {
       // This runs off the main thread, which is why the result is delivered with postValue.
       viewModelScope.launch(dispatcher.default) {
           val resource: Either<Problems, EtranferBill96Data> = remoteContentRepository.getResourceOrDefault(
               EtranferBill96Data::class.java,
               ContentLocalization("rallaren_register.json", "rallaren_register.json").getContent(localeProvider()),
               R.raw.rallaren_register
           )
           // A Left result is dropped with no update, so observers keep the earlier content, or
           // none if nothing has loaded yet.
           if(resource is Either.Right){
               bill96MutableLiveData.postValue(resource.value)
           }
       }
    }

    @JsonClass(generateAdapter = true)
    public data class EtranferBill96Data(
        @Json(name = "termsAndConditionsCheckBoxValue") val termsAndConditionsCheckBoxValue: String? = null,
        @Json(name = "termsAndConditionsFrLinkText") val termsAndConditionsFrLinkText: String? = null,
        @Json(name = "termAndConditionsInfo") val termAndConditionsInfo: String? = null,
        @Json(name = "termsAndConditionUrlForFrench") val termsAndConditionUrlForFrench: String? = null,
        @Json(name = "termsAndConditionsEnLinkText") val termsAndConditionsEnLinkText: String? = null,
    ): Serializable

    public fun reset() {
        isRegisteredForRallaren.value =null
        rallarenSettingsRegistrationNicknameState.value = null
        user.value =null
        rallarenProfile.value =null
        rallarenSettingsRegistrationEmailState.value =null
        rallarenSettingsRegistrationMobileNumberState.value =null
    }

}
