/*
 * Serializable wrapper around a mutable list of CardProduct entries, empty by default.
 */
package com.norledex.ebanking.models.googlepay

import java.io.Serializable

class CardProducts : Serializable {
    var cardProducts: ArrayList<CardProduct> = ArrayList()
}
