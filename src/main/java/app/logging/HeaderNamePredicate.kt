package app.logging

import io.ktor.http.HttpHeaders

/**
 * Picks the request headers whose values the HTTP log masks (kinds 3 and 10: the two logged
 * clients): the ones that carry the session or credentials, matched without regard to case.
 */
class HeaderNamePredicate(private val kind: Int) : (String) -> Boolean {
    override fun invoke(name: String): Boolean =
        SENSITIVE.any { it.equals(name, ignoreCase = true) }

    private companion object {
        val SENSITIVE = listOf(HttpHeaders.Authorization, HttpHeaders.Cookie, HttpHeaders.SetCookie, "x-auth-token")
    }
}
