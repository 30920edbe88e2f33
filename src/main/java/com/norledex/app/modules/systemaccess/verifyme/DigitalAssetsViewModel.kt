/*
 * Holds the verification screen's UI state in a StateFlow that starts as loading, with no problems
 * and no asset. updateDigitalAssets passes the asset through VerifyMeUtil's date-of-birth
 * formatting, stores it and ends loading. setLoaderFalse ends loading without touching the asset.
 */
package com.norledex.app.modules.systemaccess.verifyme

import androidx.lifecycle.ViewModel
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

const val EN_DOB_FORMAT = "MMMM dd yyyy"
const val FR_DOB_FORMAT = "dd MMMM yyyy"
const val DEFAULT_DOB_FORMAT = "dd/MM/yyyy"

@HiltViewModel
class DigitalAssetsViewModel @Inject constructor(

) : ViewModel() {

    data class UiState(
        val loading: Boolean,
        val problems: String?,
        val digitalAssets: DigitalAsset? = null,
    ) {
        companion object {
            val default = UiState(loading = true, problems = null,)
        }
    }

    /**
     * Exposed read-only as uiState, and each write goes through update, which applies the copy
     * atomically against the latest value.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Applies [VerifyMeUtil.formattedDateOfBirth] to [asset] and returns the same asset.
     * @param asset: DigitalAsset?
     * @return DigitalAsset?, null when [asset] is null
     */
    fun formattedAssetsValue(asset: DigitalAsset?) = asset?.apply {
        with(VerifyMeUtil) { formattedDateOfBirth() }
    }

    fun setLoaderFalse() {
        // Only loading changes, so digitalAssets and problems keep their current values.
        mutableUiState.update { state ->
            state.copy(
            loading = false
        )}
    }

    fun updateDigitalAssets(asset: DigitalAsset?) {
        // A null asset stores null, replaces any earlier asset and still ends loading.
        mutableUiState.update { state ->
            state.copy(
                loading = false,
                digitalAssets = formattedAssetsValue(asset),
            )}
    }
}
