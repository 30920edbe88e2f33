/*
 * Moves the single navigation argument of the register-push screen to and from a Bundle. toBundle
 * and fromBundle use the same key string, so a bundle written by one is read back by the other.
 * The boolean flag has no default value.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OtvcRegisterPushFragmentArgs(
    val calledAfterRegisterMyDeviceFromMessaging: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("calledAfterRegisterMyDeviceFromMessaging", this.calledAfterRegisterMyDeviceFromMessaging)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtvcRegisterPushFragmentArgs {
            // Sets this class's own loader on the bundle before any read, because Bundle uses that
            // loader when it unparcels its contents.
            bundle.setClassLoader(OtvcRegisterPushFragmentArgs::class.java.classLoader)
            // The flag is required: a bundle without the key throws instead of defaulting.
            if (!bundle.containsKey("calledAfterRegisterMyDeviceFromMessaging")) {
                throw IllegalArgumentException("Required argument \"calledAfterRegisterMyDeviceFromMessaging\" is missing and does not have an android:defaultValue")
            }
            return OtvcRegisterPushFragmentArgs(bundle.getBoolean("calledAfterRegisterMyDeviceFromMessaging"))
        }
    }
}
