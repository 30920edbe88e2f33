package app.network.client

import app.compose.lambdas.ContentDescriptionLambda
import app.network.DefaultRequestConfigurer
import alerts.ui.LambdaSwitch
import com.norledex.services.ebclient.plugins.configureExceptions
import com.norledex.services.ebclient.plugins.createPodStickinessPlugin
import com.norledex.services.ebclient.plugins.createTargetSiteCookiePlugin
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

/**
 * Ktor HTTP client configurer that sets up the ktor client depending on different factor
 *
 * @param buildType The current build type of the application; logging is installed for "debug"
 * @param baseUrl The current base url of the ktor client
 * @param cacheEnabled a flag if ktor cache is installed and enabled.
 * @param podName The name of the pod passed to the default request configuration
 * @param locale The locale passed to the default request configuration
 * @param stickinessProvider The provider passed to the pod stickiness and target site cookie plugins
 * @param cookieSetter The setter passed to the pod stickiness and target site cookie plugins
 * @param secure A flag passed to the default request configuration
 */
class HttpClientConfigurer(
    val buildType: String,
    val baseUrl: String,
    val cacheEnabled: Boolean,
    val podName: String,
    val locale: String,
    val stickinessProvider: Provider<PodStickinessDetails>,
    val cookieSetter: Setter,
    val secure: Boolean
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.configureExceptions()
        // Exception handling and default request settings are set first. The plugins below are
        // installed after them.
        config.defaultRequest(DefaultRequestConfigurer(baseUrl, 1, secure, locale, podName))

        // The HTTP cache is installed only when cacheEnabled is set. Content negotiation is always
        // installed.
        if (cacheEnabled) {
            config.install(HttpCache, ContentDescriptionLambda(8))
        }
        config.install(ContentNegotiation, ContentDescriptionLambda(9))

        // The match ignores case, so "DEBUG" also enables logging. removeRange throws
        // IndexOutOfBoundsException if baseUrl is shorter than eight characters.
        if (buildType.equals("debug", true)) {
            // drops the first eight characters of the base url
            val loggedUrl = baseUrl.removeRange(0, 8).toString()
            config.install(Logging, LambdaSwitch(loggedUrl, 16))
        }
        // Both cookie plugins share the same provider and setter, and each is installed under its
        // own name.
        val podStickinessPlugin = createPodStickinessPlugin(
                pluginName = "CustomPodStickinessPlugin",
                stickinessProvider = stickinessProvider,
                cookieSetter = cookieSetter
        )
        config.install(podStickinessPlugin)

        val targetSiteCookiePlugin = createTargetSiteCookiePlugin(
                pluginName = "CustomTargetSiteCookiePlugin",
                stickinessProvider = stickinessProvider,
                cookieSetter = cookieSetter
        )

        config.install(targetSiteCookiePlugin)
    }
}
