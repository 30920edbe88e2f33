/*
 * A runtime-retained marker annotation with no members that reflection can detect.
 */
package com.norledex.rallaren.annotations

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
