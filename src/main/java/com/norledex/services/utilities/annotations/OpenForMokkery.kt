package com.norledex.services.utilities.annotations

/**
 * Annotation used to identify classes that should always be opened.
 */
annotation class OpenForMokkery
