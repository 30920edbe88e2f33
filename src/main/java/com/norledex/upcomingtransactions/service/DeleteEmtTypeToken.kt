/*
 * Subclassing Gson's TypeToken captures UpcomingEmtDto as a runtime Type for parsing.
 */
package com.norledex.upcomingtransactions.service

import com.norledex.upcomingtransactions.service.models.UpcomingEmtDto
import com.google.gson.reflect.TypeToken

internal class DeleteEmtTypeToken: TypeToken<UpcomingEmtDto>() {
}
