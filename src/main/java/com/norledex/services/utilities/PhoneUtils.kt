package com.norledex.services.utilities

import com.norledex.services.utilities.annotations.OpenForMokkery

@OpenForMokkery
class PhoneUtils() {
    /**
     * Evaluated once when the instance is created.
     */
    val isPhoneDialerAvailable: Boolean = isPhoneDialerAvailable()
}
