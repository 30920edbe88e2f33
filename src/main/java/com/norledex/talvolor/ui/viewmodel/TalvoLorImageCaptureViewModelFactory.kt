/*
 * Builds the image capture view model from settings fixed when the factory is constructed, so a
 * ViewModelProvider can create it with those arguments. Each create call makes a new instance with
 * a fresh CoroutineDispatcherProvider.
 */
package com.norledex.talvolor.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.tools.core.CoroutineDispatcherProvider

class TalvoLorImageCaptureViewModelFactory(
    private val hasTorch: Boolean,
    private val isUserRemembered: Boolean,
    private val userPreferences: UserPreferences,
    private val requestedSide: ChequeImage.ChequeImageType,
    private val defaultCaptureModeAuto: Boolean,
    private val talvoLorRules: RdcBusinessRules,
    private val tenureDays: Int
) : ViewModelProvider.Factory {
    /**
     * Only TalvoLorImageCaptureViewModel or a supertype of it can be built; any other requested
     * class throws, so a new view model needs its own branch here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the exact class and any of its supertypes, such as ViewModel
        // itself, so the returned instance always fits the requested type.
        if (modelClass.isAssignableFrom(TalvoLorImageCaptureViewModel::class.java)) {
            // Arguments must follow the order of the view model's constructor, which takes the
            // dispatcher provider last; the cast to T holds only because of the check above.
            return TalvoLorImageCaptureViewModel(
                hasTorch,
                isUserRemembered,
                userPreferences,
                requestedSide,
                defaultCaptureModeAuto,
                talvoLorRules,
                tenureDays,
                CoroutineDispatcherProvider()
            ) as T
        }
        throw IllegalArgumentException("TalvoLorImageCaptureViewModel Not Found")
    }
}
