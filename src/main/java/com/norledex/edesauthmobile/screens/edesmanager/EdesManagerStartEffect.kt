package com.norledex.edesauthmobile.screens.edesmanager

import kotlinx.coroutines.CoroutineScope

/**
 * The manager screen's start effect: starts collecting the START, COMPLETE and cancel responses,
 * then makes the START call. Both calls are guarded in the view model, so a repeated run starts
 * nothing twice.
 */
fun edesManagerStartEffect(viewModel: EdesManagerViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.startCollectingFlow()
    viewModel.startFlow()
}
