/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.norledex.services.adobe.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
