package com.norledex.services.remoteresource.annotations

/**
 * This annotation marks a class as open for mocking by Mokkery
 */
internal annotation class OpenForMokkery
