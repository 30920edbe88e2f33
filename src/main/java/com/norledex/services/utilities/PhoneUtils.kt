package com.norledex.services.utilities

import com.norledex.services.utilities.annotations.OpenForMokkery
import com.norledex.tools.basic.Utils

@OpenForMokkery
class PhoneUtils() {
    /**
     * Asks the device on each call, through the Koin application context.
     */
    fun isPhoneDialerAvailable(): Boolean = Utils.isPhoneDialerAvailable(context)
}
