package com.norledex.services.routing.annotations

/**
 * Annotation used to identify classes that should always be opened.
 */
annotation class OpenForMokkery
