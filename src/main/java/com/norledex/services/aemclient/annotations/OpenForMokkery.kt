package com.norledex.services.aemclient.annotations

/**
 * Marker annotation for classes that should be mockable with Mokkery.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
