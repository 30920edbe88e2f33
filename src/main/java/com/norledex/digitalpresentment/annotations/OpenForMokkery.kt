/*
 * Marker annotation kept at runtime so reflection can detect it.
 */
package com.norledex.digitalpresentment.annotations

@Retention(AnnotationRetention.RUNTIME)
public annotation class OpenForMokkery
