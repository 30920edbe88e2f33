/*
 * Holds seven optional classification strings, from category down to domicile. It defines value
 * equality over all seven, so two instances are equal only when every field matches.
 */
package com.norledex.ebanking.models

import java.io.Serializable
import java.util.Objects

class Categorization(
    var category: String?,
    var subCategory: String?,
    var extraSubCategory: String?,
    var instance: String?,
    var holding: String?,
    var taxPlan: String?,
    var domicile: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Categorization
        // Kotlin == on nullable strings treats two nulls as equal, so fields that are absent on
        // both sides still match.
        return category == that.category
                && subCategory == that.subCategory
                && extraSubCategory == that.extraSubCategory
                && instance == that.instance
                && holding == that.holding
                && taxPlan == that.taxPlan
                && domicile == that.domicile
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            category,
            subCategory,
            extraSubCategory,
            instance,
            holding,
            taxPlan,
            domicile
        )
    }

    override fun toString(): String {
        // Null fields print as the word null inside quotes, for example category='null'.
        return "Categorization{" +
                "category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", extraSubCategory='" + extraSubCategory + '\'' +
                ", instance='" + instance + '\'' +
                ", holding='" + holding + '\'' +
                ", taxPlan='" + taxPlan + '\'' +
                ", domicile='" + domicile + '\'' +
                '}'
    }

}
