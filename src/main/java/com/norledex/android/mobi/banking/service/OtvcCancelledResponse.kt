/*
 * ApiResponse singleton with no payload; asLegacyResult treats it as unsupported and returns a
 * Left.
 */
package com.norledex.android.mobi.banking.service

object OtvcCancelledResponse : ApiResponse<Nothing>()
