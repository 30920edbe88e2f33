/*
 * Marker annotation kept at runtime, applied here to LocationApiCache.
 */
package com.norledex.services.api.unifiedconsent.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
