package com.norledex.accounttiersdomain.annotations

/**
 * A marker annotation for interfaces/classes that are mocked with Mokkery.
 *
 * Usage: annotate the target class or interface with @OpenForMokkery
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
