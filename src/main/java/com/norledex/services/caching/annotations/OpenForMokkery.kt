package com.norledex.services.caching.annotations

// This annotation will be used to mark classes that will be mocked
// using Mokkery
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
