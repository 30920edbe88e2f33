/*
 * Declares a marker annotation that stays readable at runtime through reflection.
 */
package com.norledex.unifiedconsent.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
