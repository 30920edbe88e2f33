package com.norledex.services.api.rallaren.annotations

/**
 * Marks classes that need to be open purely for mocking with Mokkery.
 */
annotation class OpenForMokkery
