/*
 * Supplies the device's supported ABI names as a replaceable source.
 */
package com.norledex.tools.system

import androidx.annotation.VisibleForTesting

@VisibleForTesting
interface AbiProvider {
    val supportedAbis: Array<String>
}
