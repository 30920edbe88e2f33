/*
 * Declares a marker annotation that takes no parameters and has no members.
 */
package com.norledex.services.api.mirator.annotations

annotation class OpenForMokkery
