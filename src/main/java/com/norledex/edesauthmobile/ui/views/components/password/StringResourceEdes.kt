package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Reads a string resource by its name [key] rather than through R; names may hold dots, as in
 * "access.password.visibility".
 */
@Composable
fun stringResourceEdes(key: String): String {
    val context = LocalContext.current
    return stringResource(context.resources.getIdentifier(key, "string", context.packageName))
}
