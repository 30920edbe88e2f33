/*
 * Declares a marker annotation with no members that may be applied only to classes.
 */
package com.norledex.knowyourclientbannerdomain.annotations

@Target(AnnotationTarget.CLASS)
annotation class OpenForMokkery
