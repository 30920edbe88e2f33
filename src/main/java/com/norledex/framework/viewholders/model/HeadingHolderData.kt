/*
 * Serializable pairing of a heading string with a HolderData.
 */
package com.norledex.framework.viewholders.model

import java.io.Serializable

class HeadingHolderData(val heading: String, val holderData: HolderData) : Serializable
