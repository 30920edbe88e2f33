/*
 * Carries the five arguments of the profile occupation screen and converts them to and from a
 * Bundle and a SavedStateHandle, using the same five string keys in all four directions. toBundle
 * and toSavedStateHandle write every key, including the three nullable defaults when they are
 * null. fromBundle and fromSavedStateHandle require every key to be present, so whatever one side
 * writes, the other reads back. For each model type, the declared class decides the storage route,
 * Parcelable first and Serializable second, rather than the runtime object. A type that implements
 * neither makes every method throw UnsupportedOperationException, and only occupations and
 * customerId reject a stored null.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.data.models.OccupationDetailedDescription
import com.norledex.profile.data.models.Occupations
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * occupations and customerId are non-null and checked again on read. The three default fields may
 * be null, but their keys are still always written and required.
 */
data class ProfileOccupationFragmentArgs(
    val occupations: Occupations,
    val defaultCategory: OccupationCategory?,
    val defaultDescription: OccupationDescription?,
    val defaultDetailedDescription: OccupationDetailedDescription?,
    val customerId: String,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, writing fields in declaration order. A nullable default
     * that is null is still put under its key, so fromBundle's containsKey check passes and the
     * field is read back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // isAssignableFrom tests the static class Occupations, so the branch is fixed per type,
        // not per value. If the class implemented both interfaces, Parcelable would win and
        // putParcelable would be used.
        if (Parcelable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.putParcelable("occupations", this.occupations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.putSerializable("occupations", this.occupations as Serializable)
        } else {
            // Reached only when Occupations implements neither interface; the partly filled Bundle
            // is dropped and nothing is returned.
            throw UnsupportedOperationException(Occupations::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
            // The cast to Parcelable? lets a null through. For example, defaultCategory = null
            // stores the key "defaultCategory" mapped to null instead of leaving the key out.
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
        if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.putParcelable("defaultDetailedDescription",
                    this.defaultDetailedDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.putSerializable("defaultDetailedDescription",
                    this.defaultDetailedDescription as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // customerId is a non-null String, so putString always stores a real value here.
        result.putString("customerId", this.customerId)
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, writing into a new SavedStateHandle so
     * that fromSavedStateHandle reads back the same five names.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.set("occupations", this.occupations as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
            result.set("occupations", this.occupations as Serializable)
        } else {
            throw UnsupportedOperationException(Occupations::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
            // A null defaultCategory is set under its key, so contains("defaultCategory") is later
            // true and the value comes back as null.
            result.set("defaultCategory", this.defaultCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
            result.set("defaultCategory", this.defaultCategory as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
            result.set("defaultDescription", this.defaultDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
            result.set("defaultDescription", this.defaultDescription as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationDescription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.set("defaultDetailedDescription", this.defaultDetailedDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
            result.set("defaultDetailedDescription", this.defaultDetailedDescription as Serializable?)
        } else {
            throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("customerId", this.customerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileOccupationFragmentArgs {
            // Sets this class's class loader on the Bundle before any get, so the Parcelable or
            // Serializable model objects stored in it can be resolved when read.
            bundle.setClassLoader(ProfileOccupationFragmentArgs::class.java.classLoader)
            val occupations: Occupations?
            if (bundle.containsKey("occupations")) {
                if (Parcelable::class.java.isAssignableFrom(Occupations::class.java) || Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
                    // The cast itself accepts null; the non-null rule for occupations is enforced
                    // by the explicit check that follows, not by the cast.
                    occupations = bundle.get("occupations") as Occupations?
                    if (occupations == null) {
                        throw IllegalArgumentException("Argument \"occupations\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Occupations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"occupations\" is missing and does not have an android:defaultValue")
            }

            val defaultCategory: OccupationCategory?
            if (bundle.containsKey("defaultCategory")) {
                if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java) || Serializable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
                    // Unlike occupations, a null here is kept. The key must exist, but its value
                    // may be null, which is exactly how toBundle stores an absent default.
                    defaultCategory = bundle.get("defaultCategory") as OccupationCategory?
                } else {
                    throw UnsupportedOperationException(OccupationCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the field is nullable, so callers must put
                // defaultCategory explicitly, null included.
                throw IllegalArgumentException("Required argument \"defaultCategory\" is missing and does not have an android:defaultValue")
            }

            val defaultDescription: OccupationDescription?
            if (bundle.containsKey("defaultDescription")) {
                if (Parcelable::class.java.isAssignableFrom(OccupationDescription::class.java) || Serializable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
                    defaultDescription = bundle.get("defaultDescription") as OccupationDescription?
                } else {
                    throw UnsupportedOperationException(OccupationDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultDescription\" is missing and does not have an android:defaultValue")
            }

            val defaultDetailedDescription: OccupationDetailedDescription?
            if (bundle.containsKey("defaultDetailedDescription")) {
                if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java) || Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
                    defaultDetailedDescription = bundle.get("defaultDetailedDescription") as OccupationDetailedDescription?
                } else {
                    throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultDetailedDescription\" is missing and does not have an android:defaultValue")
            }

            val customerId: String?
            if (bundle.containsKey("customerId")) {
                // getString yields null both for a stored null and for a non-String value under
                // this key, and the check below rejects either case.
                customerId = bundle.getString("customerId")
                if (customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }

            // All five locals are definitely assigned here, because every other path has already
            // thrown.
            return ProfileOccupationFragmentArgs(occupations, defaultCategory, defaultDescription, defaultDetailedDescription, customerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileOccupationFragmentArgs {
            // Applies the same checks as fromBundle, but nested: each key's presence is tested
            // only after the previous argument has been read and validated. For example, a null
            // occupations throws before a missing defaultCategory is noticed. No class loader is
            // set on this path.
            if (savedStateHandle.contains("occupations")) {
                // customerIdValue holds the validated customerId as Any? until the final
                // constructor call, where it is cast back to String.
                var customerIdValue: Any? = null
                var occupations: Occupations?
                if (Parcelable::class.java.isAssignableFrom(Occupations::class.java) || Serializable::class.java.isAssignableFrom(Occupations::class.java)) {
                    // The indexed get returns whatever object was stored under the key. The cast
                    // to Occupations? throws ClassCastException if a non-null value of another
                    // type is there.
                    occupations = savedStateHandle["occupations"] as Occupations?
                    if (occupations == null) {
                        throw IllegalArgumentException("Argument \"occupations\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Occupations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (savedStateHandle.contains("defaultCategory")) {
                    var defaultCategory: OccupationCategory?
                    if (Parcelable::class.java.isAssignableFrom(OccupationCategory::class.java) || Serializable::class.java.isAssignableFrom(OccupationCategory::class.java)) {
                        defaultCategory = savedStateHandle["defaultCategory"] as OccupationCategory?
                    } else {
                        throw UnsupportedOperationException(OccupationCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    if (savedStateHandle.contains("defaultDescription")) {
                        var defaultDescription: OccupationDescription?
                        if (Parcelable::class.java.isAssignableFrom(OccupationDescription::class.java) || Serializable::class.java.isAssignableFrom(OccupationDescription::class.java)) {
                            defaultDescription = savedStateHandle["defaultDescription"] as OccupationDescription?
                        } else {
                            throw UnsupportedOperationException(OccupationDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        if (savedStateHandle.contains("defaultDetailedDescription")) {
                            var defaultDetailedDescription: OccupationDetailedDescription?
                            if (Parcelable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java) || Serializable::class.java.isAssignableFrom(OccupationDetailedDescription::class.java)) {
                                defaultDetailedDescription = savedStateHandle["defaultDetailedDescription"] as OccupationDetailedDescription?
                            } else {
                                throw UnsupportedOperationException(OccupationDetailedDescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            if (savedStateHandle.contains("customerId")) {
                                // A non-String value under customerId makes this cast throw
                                // ClassCastException, while a stored null passes the cast and
                                // reaches the check below.
                                val customerId = savedStateHandle["customerId"] as String?
                                if (customerId == null) {
                                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
                                }

                                customerIdValue = customerId
                            } else {
                                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
                            }

                            // occupations was proven non-null above, so its cast only restates
                            // that. customerIdValue was assigned from a non-null String in the
                            // branch just taken.
                            return ProfileOccupationFragmentArgs(occupations as Occupations, defaultCategory, defaultDescription, defaultDetailedDescription, customerIdValue as String)
                        } else {
                            throw IllegalArgumentException("Required argument \"defaultDetailedDescription\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"defaultDescription\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"defaultCategory\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"occupations\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
