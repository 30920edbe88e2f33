package com.norledex.talvolor.annotations

/**
 * Annotation to open classes for Mokkery tests. And ONLY FOR TESTS.
 * The annotation is kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
