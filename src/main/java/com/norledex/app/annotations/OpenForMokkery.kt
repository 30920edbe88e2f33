/*
 * Declares an internal marker annotation, retained at runtime so reflection can read it.
 */
package com.norledex.app.annotations

@Retention(AnnotationRetention.RUNTIME)
internal annotation class OpenForMokkery
