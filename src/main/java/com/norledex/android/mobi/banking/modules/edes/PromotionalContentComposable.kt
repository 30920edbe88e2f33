/*
 * Composable wrapper that draws the provider's content, passing the modifier through unchanged.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PromotionalContentComposable(
    provider: EdesFragment.PromotionalContentProvider,
    modifier: Modifier,
) = provider.Content(modifier)
