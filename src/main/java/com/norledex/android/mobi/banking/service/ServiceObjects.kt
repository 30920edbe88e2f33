/*
 * Moshi instance shared within the module, built with no custom adapters added.
 */
package com.norledex.android.mobi.banking.service

import com.squareup.moshi.Moshi

internal val moshi: Moshi = Moshi.Builder().build()
