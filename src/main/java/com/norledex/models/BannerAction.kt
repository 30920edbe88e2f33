/*
 * Holds action text and a no-argument callback returning nothing.
 */
package com.norledex.models

data class BannerAction(val text: String, val onClick: () -> Unit)
