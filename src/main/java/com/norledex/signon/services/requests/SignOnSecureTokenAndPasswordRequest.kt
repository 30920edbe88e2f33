package com.norledex.signon.services.requests

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.converters.UserDtoConverter
import com.norledex.ebanking.dtos.DtoUser
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.TransactionCode

/**
 * Signs the user on with the secure token of a sign-on link and the password, as
 * SendUserSignOnRequest does with card and password.
 */
class SignOnSecureTokenAndPasswordRequest(
    private val secureToken: String,
    private val password: String,
    private val profilingId: String,
    private val pageId: String,
    private val deviceSensor: String
) : EBankingRequest<User>(RequestName.LOGIN, TransactionCode.OLB_SIGN_ON) {

    override fun parseResponse(response: String?): User =
        UserDtoConverter.convert(gson.fromJson(response, DtoUser::class.java))

    // Sign-on runs before a session exists, so no session id is needed.
    override fun requiresSessionId(): Boolean = false

    override fun generateBody(): String = gson.toJson(
        mapOf(
            "secureToken" to secureToken,
            "password" to password,
            "profilingId" to profilingId,
            "pageId" to pageId
        )
    )

    override fun populateCookies(cookies: MutableMap<String, String>) {
        super.populateCookies(cookies)
        // The target-site cookie is kept only when the environment overrides the target site.
        if (SERVICES.getEnvironment().overrideTargetSite == null) {
            cookies.remove("eb-target-site")
        }
    }

    override fun populateHeaders(headers: MutableMap<String, String>) {
        super.populateHeaders(headers)
        headers["WWW-Authenticate"] = "SecureTokenAndPassword"
        headers["X-acf-sensor-data"] = deviceSensor
        // Sign-on is made without a session, so any auth token added by the base headers is
        // removed.
        headers.remove("X-Auth-Token")
    }
}
