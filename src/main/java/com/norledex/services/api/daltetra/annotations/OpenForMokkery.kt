package com.norledex.services.api.daltetra.annotations

/**
 * Annotation used to identify classes that should always be opened.
 */
annotation class OpenForMokkery
