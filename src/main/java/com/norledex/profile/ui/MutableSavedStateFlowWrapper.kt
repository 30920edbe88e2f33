/*
 * Keeps a nullable value in a SavedStateHandle under one key and mirrors it into a StateFlow. The
 * constructor seeds both with the initial value, and emit writes the handle before the flow, so
 * value and flow agree only while every write goes through emit.
 */
package com.norledex.profile.ui

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MutableSavedStateFlowWrapper<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    value: T?
) {
    private val mutableFlow = MutableStateFlow(value)

    val flow: StateFlow<T?> = mutableFlow

    val value: T?
        get() = savedStateHandle[key]

    init {
        savedStateHandle[key] = value
    }

    suspend fun emit(value: T?) {
        savedStateHandle[key] = value
        mutableFlow.emit(value)
    }
}
