/*
 * Holds the landing screen's display state, which is only a loading flag.
 */
package com.norledex.profile.ui.viewmodel

data class ProfileLandingUiModel(
    val loading: Boolean,
)
