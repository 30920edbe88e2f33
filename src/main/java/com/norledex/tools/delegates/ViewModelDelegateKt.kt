/*
 * Gives a reified shortcut for building a ViewModelDelegate, and marks it deprecated so callers
 * are pointed toward the AndroidX delegates.
 */
@file:JvmName("ViewModelDelegateKt")

package com.norledex.tools.delegates

import androidx.lifecycle.ViewModel

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Use Android X delegates" +
            "If you want to have activity lifespan then use activityViewModels()" +
            "If you want to have fragment lifespan then use viewModels()" +
            "If you want to have fragment parent lifespan then use viewModels ({requireParentFragment()})",
    replaceWith = ReplaceWith("activityViewModels()", "androidx.fragment.app.activityViewModels"))
/**
 * Reified T lets the call site supply the Class, so callers write viewModelDelegate<SomeModel>()
 * with no class argument.
 */
inline fun <reified T : ViewModel> viewModelDelegate(): ViewModelDelegate<T> =
    ViewModelDelegate(T::class.java)
