/*
 * Declares a marker annotation with no members, retained at runtime so reflection can see it.
 */
package com.norledex.services.featureflag.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
