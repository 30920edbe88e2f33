/*
 * Builds the arguments for the action from the profile landing screen to the occupation screen: an
 * Occupations object, three optional default selections and the customer id. For each model type,
 * the getter chooses putParcelable or putSerializable by testing, in that order, which interface
 * the class implements, and throws UnsupportedOperationException when the class implements
 * neither. The checks run in field order, so a failure on a later type stops the Bundle from being
 * returned even though earlier keys were already written. equals, hashCode and toString cover all
 * five fields.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.profile.R
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import java.io.Serializable

class ProfileOccupationDirections(val occupations: Occupations, val defaultCategory: OccupationCategory?, val defaultDescription: OccupationDescription?, val defaultDetailedDescription: OccupationDetailedDescription?, val customerId: String) : NavDirections {
    override val actionId: Int = R.id.profileLandingFragment_to_profileOccupationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the instance. A subclass instance that
            // implements Parcelable while Occupations does not would still take the Serializable
            // or throwing branch.
            if (Parcelable::class.java.isAssignableFrom(Occupations::class.java)) {
                result.putParcelable("occupations", this.occupations as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
                result.putSerializable("occupations", this.occupations as Serializable)
            } else {
                throw UnsupportedOperationException(Occupations::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The defaults are nullable and are cast to nullable targets, so a null default is
            // written as a null entry under its key. The type check still runs, so a null value
            // does not avoid the throwing branch.
            if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
                result.putParcelable("defaultCategory", this.defaultCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
                result.putSerializable("defaultCategory", this.defaultCategory as Serializable?)
            } else {
                throw UnsupportedOperationException(OccupationCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
                result.putParcelable("defaultDescription", this.defaultDescription as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
                result.putSerializable("defaultDescription", this.defaultDescription as Serializable?)
            } else {
                throw UnsupportedOperationException(OccupationDescription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The receiving screen must read each key with the getter that matches the branch
            // taken here: getParcelable for Parcelable classes and getSerializable otherwise.
            if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
                result.putParcelable("defaultDetailedDescription", this.defaultDetailedDescription as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
                result.putSerializable("defaultDetailedDescription", this.defaultDetailedDescription as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The customer id is non-null and is written last as a plain string.
            result.putString("customerId", this.customerId)
            return result
        }

    /**
     * Folds the five fields in declaration order with factor 31, using 0 for each null default.
     * With all three defaults null, the result is 923521 * hash(occupations) + hash(customerId),
     * since 31 is applied four times.
     */
    override fun hashCode(): Int {
        var result = occupations.hashCode()
        result = 31 * result + (defaultCategory?.hashCode() ?: 0)
        result = 31 * result + (defaultDescription?.hashCode() ?: 0)
        result = 31 * result + (defaultDetailedDescription?.hashCode() ?: 0)
        result = 31 * result + customerId.hashCode()
        return result
    }

    /**
     * Each model is compared with ==, so whether two directions are equal depends on the models'
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileOccupationDirections) return false
        if (this.occupations != other.occupations) return false
        if (this.defaultCategory != other.defaultCategory) return false
        if (this.defaultDescription != other.defaultDescription) return false
        if (this.defaultDetailedDescription != other.defaultDetailedDescription) return false
        if (this.customerId != other.customerId) return false
        return true
    }

    override fun toString(): String =
        "ProfileLandingFragmentToProfileOccupationFragment(occupations=$occupations, defaultCategory=$defaultCategory, defaultDescription=$defaultDescription, defaultDetailedDescription=$defaultDetailedDescription, customerId=$customerId)"
}
