/*
 * Wraps content as a named page, reporting the name to the profiling Compose support and exposing
 * it through LocalPage.
 */
package com.tortazo.dalsalio.android.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.tortazo.dalsalio.TMXProfiling

@Composable
fun TMXPage(name: String, content: @Composable () -> Unit) {
    val activity = LocalContext.current.getActivity()
    // Without an Activity, nothing is reported and the content is not composed.
    if (activity == null) {
        Log.w("TMXPage", "Composable method should be called in the context of an Activity.")
        return
    }

    // Keyed on Unit, so it runs once on entering composition, clearing old registrations before
    // setting the name.
    LaunchedEffect(Unit) {
        TMXProfiling.getInstance().jetpackComposeSupport.clearRegistrations(activity)
        TMXProfiling.getInstance().jetpackComposeSupport.setPageName(activity, name)
    }

    CompositionLocalProvider(LocalPage provides Page(name)) { content() }
}

val LocalPage: ProvidableCompositionLocal<Page> =
  compositionLocalOf { Page() }
