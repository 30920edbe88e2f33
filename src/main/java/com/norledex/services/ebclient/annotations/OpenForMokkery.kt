/*
 * Marker annotation kept at runtime for reflection, usable only inside this module.
 */
package com.norledex.services.ebclient.annotations

@Retention(AnnotationRetention.RUNTIME)
internal annotation class OpenForMokkery
