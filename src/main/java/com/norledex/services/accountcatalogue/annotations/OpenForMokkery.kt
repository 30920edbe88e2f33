/*
 * Declares a marker annotation that stays visible to reflection at runtime.
 */
package com.norledex.services.accountcatalogue.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
