@file:JvmName("SaveableStateKt")

package com.norledex.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * rememberSaveable of a MutableState with no inputs, no key and the automatic saver. Java callers
 * cannot pick the library's function by name: two of its overloads differ only in return type.
 */
@Composable
fun <T> rememberSaveableState(init: () -> MutableState<T>): MutableState<T> = rememberSaveable(init = init)
