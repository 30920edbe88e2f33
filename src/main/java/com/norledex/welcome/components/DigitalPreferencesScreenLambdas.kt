package com.norledex.welcome.components

import androidx.compose.runtime.MutableState

/**
 * The digital preferences screen's setter for one of its flags, as StateSetterLambda kind 2
 * calls it: the flag takes the value handed in.
 */
internal fun digitalPreferencesScreenLambda19(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
