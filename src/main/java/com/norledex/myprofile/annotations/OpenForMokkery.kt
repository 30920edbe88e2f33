package com.norledex.myprofile.annotations

/**
 * Annotation class designed to open up access modifiers and avoid mockks issues in test cases.
 *
 * This allows Mokkery to be able to create fake classes, instead of mocks.
 *
 * It is to be used on the last resort, and when it is not possible to refactor the given class to use interfaces/abstractions.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForMokkery
