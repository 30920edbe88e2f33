package com.norledex.android.mobi.banking.service.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Moshi qualifier for strings whose null value is read as an empty string.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyString
