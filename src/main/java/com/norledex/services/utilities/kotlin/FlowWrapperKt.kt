/*
 * Gives callers a main-dispatcher scope and a Flow extension that returns a FlowWrapper to
 * subscribe with it.
 */
@file:JvmName("FlowWrapperKt")

package com.norledex.services.utilities.kotlin

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

val iosScope: CoroutineScope = object : CoroutineScope {
    // The getter makes a new SupervisorJob on each access, so launched jobs share no parent.
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main
}

/**
 * Converts a [Flow] to a [FlowWrapper]
 */
fun <T> Flow<T>.asFlowWrapper() = FlowWrapper<T>(this)
