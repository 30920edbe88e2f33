/*
 * Function class whose behaviour is picked by the secondary constructor used. One form is a
 * text-change callback that launches a coroutine and returns the state's current value. The other
 * is a completion callback that merges the cached password holder's values into the completion
 * data before handing it to the view model.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.MutableState
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SysaTecCompleteHandler private constructor(
    private val next: Int,
    private val fragment: EdesFragment,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    ) : (Any?) -> Any? {

    constructor(fragment: EdesFragment, authenticationType: AuthenticationType, arg1: String?) :
        this(1, fragment, authenticationType, arg1)

    constructor(scope: CoroutineScope, fragment: EdesFragment, state: MutableState<String>) :
        this(0, fragment, scope, state)

    override fun invoke(p1: Any?): Any? {
        return when (next) {
            0 -> {
                val oldValue = p1 as String
                val newValue = arg1 as MutableState<String>
                (arg0 as CoroutineScope).launch {
                    onViewCreatedCoroutine(oldValue, fragment, newValue)
                }
                // The value is read right after launch, and the launched coroutine is not awaited.
                newValue.value
            }

            else -> {
                val rawData = p1 as SysaTecCompleteData
                // The holder's triple fills the three fields that copy overrides, and the rest of
                // the raw data is kept.
                val cached = CahLoginPasswordHolder.getAndClear()
                val authData = rawData.copy(
                    userEnteredPassword = cached.first,
                    shouldUpdateBiometric = cached.second,
                    resetPasswordEncryptedCard = cached.third,
                )
                // A null arg1 is passed on as an empty string.
                fragment.viewModel.onSysaTecComplete(authData, arg0 as AuthenticationType, arg1 as String? ?: "")
            }
        }
    }
}
