/*
 * WebArguments variant holding a mutable isBookAMeeting flag and itrcCode string.
 */
package com.norledex.android.mobi.banking.modules.web

internal data class FenmeRia(
    var isBookAMeeting: Boolean,
    var itrcCode: String
) : WebArguments()
