package com.norledex.app.kmpintegration.di

import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/**
 * Utility functions for Koin dependency injection.
 * Provides Java-friendly inject and injectLazy functions.
 * 
 * Usage from Java:
 * ```java
 * OnboardingManager manager = KoinJavaUtility.javaKoinSafeInject(OnboardingManager.class, null);
 * Lazy<FeatureService> service = KoinJavaUtility.javaKoinSafeInjectLazy(FeatureService.class, null);
 * ```
 */
object KoinJavaUtility {

    /**
     * Safely resolves a dependency from Koin for Java callers.
     * Returns null if the feature is disabled or if Koin is not initialized.
     *
     * @param clazz The Java class to resolve (e.g., OnboardingManager.class)
     * @param feature Optional feature flag to check before injecting
     * @param qualifier Optional qualifier
     * @param parameters Optional parameters
     * @return The resolved instance or null if Koin is not started or feature is disabled
     */
    @JvmStatic
    @JvmOverloads
    fun <T> javaKoinSafeInject(
        clazz: Class<*>,
        feature: FeatureFlag?,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T? = injectIfEnabled(clazz, feature, qualifier, parameters)

    /**
     * Safely resolves a dependency from Koin lazily for Java callers.
     * Returns a Lazy that can be checked for initialization status without triggering injection.
     *
     * @param clazz The Java class to resolve (e.g., OnboardingManager.class)
     * @param feature Optional feature flag to check before injecting
     * @param qualifier Optional qualifier
     * @param parameters Optional parameters
     * @return Lazy wrapper - use .isInitialized() to check status without triggering injection
     */
    @JvmStatic
    @JvmOverloads
    fun <T> javaKoinSafeInjectLazy(
        clazz: Class<*>,
        feature: FeatureFlag?,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T?> = lazy(mode) { injectIfEnabled(clazz, feature, qualifier, parameters) }

    /**
     * Safely resolves a CIBC dependency from Koin for Java callers.
     * Returns null if the CIBC brand check fails or if Koin is not initialized.
     *
     * The brand check happens before attempting to inject.
     *
     * @param clazz The Java class to resolve (e.g., CibcApplicationManager.class)
     * @param isCibc CIBC brand check (defaults to BrandCheck.isCibc())
     * @param qualifier Optional qualifier
     * @param parameters Optional parameters
     * @return The resolved instance or null if the brand check fails or Koin is not started
     */
    @JvmStatic
    @JvmOverloads
    fun <T> javaCibcKoinSafeInject(
        clazz: Class<*>,
        isCibc: () -> Boolean = BrandCheck::isCibc,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T? {
        // Check CIBC brand first
        if (!isCibc()) {
            // Returns before Koin is touched, so a non-CIBC brand never resolves anything, even
            // when Koin is running.
            return null
        }
        return injectIfEnabled(clazz, null, qualifier, parameters)
    }

    /**
     * Safely resolves a CIBC dependency from Koin lazily for Java callers.
     * Returns a Lazy that can be checked for initialization status without triggering injection.
     *
     * @param clazz The Java class to resolve (e.g., CibcApplicationManager.class)
     * @param isCibc CIBC brand check (defaults to BrandCheck.isCibc())
     * @param qualifier Optional qualifier
     * @param parameters Optional parameters
     * @return Lazy wrapper - use .isInitialized() to check status without triggering injection
     */
    @JvmStatic
    @JvmOverloads
    fun <T> javaCibcKoinSafeInjectLazy(
        clazz: Class<*>,
        isCibc: () -> Boolean = BrandCheck::isCibc,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T?> = lazy(mode) {
        // The brand check runs on first access to the Lazy, not when the Lazy is created.
        if (!isCibc()) {
            null
        } else {
            injectIfEnabled(clazz, null, qualifier, parameters)
        }
    }

    /**
     * Helper function that performs injection with optional feature flag check and error handling.
     *
     * The feature flag check looks up FeaturesPlugin in the root scope.
     *
     * @return The resolved instance or null if feature is disabled or Koin has not been started
     */
    @JvmStatic
    private fun <T> injectIfEnabled(
        clazz: Class<*>,
        featureFlag: FeatureFlag?,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): T? = try {
        // Throws IllegalStateException when Koin has not been started; the catch below turns that
        // into null.
        val koin = KoinJavaComponent.getKoin()

        // Check feature flag if provided (only attempt injection if feature is enabled)
        val isEnabled = featureFlag?.let { flag ->
            koin.get<FeaturesPlugin>().enabled(flag)
        } ?: true // No flag to check, default to enabled

        // The flag is read from FeaturesPlugin before the requested type is resolved, so a
        // disabled feature never builds its dependency.
        if (isEnabled) {
            // Inject the instance
            KoinJavaComponent.get(clazz, qualifier, parameters)
        } else {
            // Feature is disabled, return null
            null
        }
    } catch (e: IllegalStateException) {
        // Only the "not started" failure is swallowed, matched on message text; other
        // IllegalStateExceptions, such as a missing definition, are re-thrown.
        if (e.message?.contains("KoinApplication has not been started") == true) {
            // Koin not started yet, return null safely
            null
        } else {
            // Unexpected error, re-throw
            throw e
        }
    }
}
