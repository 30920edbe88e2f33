/*
 * A marker annotation with no members, visible through reflection at runtime.
 */
package com.norledex.transfer.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
