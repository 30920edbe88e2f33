/*
 * Holds the single required account-details value; Moshi generates its JSON adapter.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(	generateAdapter	=	true)
data class RemoteAccountInvestment(

	@Json(	name	=	"accountDetails")
	val	accountDetails:	AccountDetails

)
