package com.norledex.daltetra.annotations

/**
 * Marker annotation, kept at runtime, for classes that are opened for mocking with Mokkery.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
