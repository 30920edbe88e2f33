package com.norledex.services.api.accounts.annotations

/**
 * Marks classes that should be made `open` so that Mokkery can mock them.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
