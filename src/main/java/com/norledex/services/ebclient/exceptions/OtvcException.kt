/*
 * Signals an otvc step-up challenge, carrying its parsed API data, which may be null, and the
 * response.
 */
package com.norledex.services.ebclient.exceptions

import com.norledex.services.ebclient.models.OtvcApiData
import com.norledex.services.networking.exceptions.StepUpException
import io.ktor.client.statement.HttpResponse

class OtvcException(val otvcApiData: OtvcApiData?, response: HttpResponse?) :
    StepUpException("otvc", response)
