/*
 * String constants for profile routing: one route key, plus email and phone route values.
 */
package com.norledex.android.mobi.banking.modules.profile

const val profileRouteKey = "profileRouteKey"
const val profileRouteEmail = "profileDeepRouteEmail"
const val profileRoutePhone = "profileRoutePhone"
