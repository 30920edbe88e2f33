/*
 * Outcomes of a profile address update, as a sealed class so a when over them is exhaustive.
 * Updated and UpdateFailed end the update, while the other two ask for more input: picking an
 * alternative address, or supplying another address.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerUpdateAddresses

sealed class ProfileAddressEvent {
    data class Updated(val addresses: CustomerAddresses) : ProfileAddressEvent()
    data class UpdateFailed(val problems: Problems) : ProfileAddressEvent()
    data class AddressValidationRequired(val alternativeAddresses: List<CustomerAddress>) :
        ProfileAddressEvent()
    data class OtherAddressRequired(val customerUpdateAddresses: CustomerUpdateAddresses) : ProfileAddressEvent()
}
