package com.norledex.ebanking.models

import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.ProductDomicile
import com.norledex.ebanking.types.ProductRegistrationType
import com.norledex.ebanking.types.ProductType

import java.io.Serializable

import kotlin.jvm.JvmField

/**
 *
 * ProductType represents a type of product.
 * AccountGroupType - Represents a group of products.
 *
 */
open class AccountProduct(
    @JvmField var groupType: AccountGroupType? = null,
    @JvmField var productType: ProductType? = null,
    var productRegistrationType: ProductRegistrationType? = null,
    @JvmField var name: String? = null,
    @JvmField var code: String? = null,
    @JvmField var designation: String? = null,
    @JvmField var domicile: ProductDomicile? = null,
    var productInstance: String? = null,
    @JvmField var fullName: String? = null
) : Serializable
