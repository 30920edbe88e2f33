/*
 * Reads supported ABIs from the platform's Build.SUPPORTED_ABIS on every access.
 */
package com.norledex.tools.system

import android.os.Build

object DefaultAbiProvider: AbiProvider {
    override val supportedAbis: Array<String>
        get() = Build.SUPPORTED_ABIS
}
