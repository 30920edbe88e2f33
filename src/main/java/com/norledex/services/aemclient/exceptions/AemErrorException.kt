/*
 * A network error that carries a list of AEM error entries.
 */
package com.norledex.services.aemclient.exceptions

import com.norledex.services.aemclient.models.AemErrorApiData
import com.norledex.services.networking.exceptions.NetworkErrorException
import io.ktor.client.statement.HttpResponse

/**
 * Passes the first entry's code to the parent, so an empty list makes construction throw.
 */
class AemErrorException(val errors: List<AemErrorApiData>, response: HttpResponse? = null) :
    NetworkErrorException(errors.first().code, response)
