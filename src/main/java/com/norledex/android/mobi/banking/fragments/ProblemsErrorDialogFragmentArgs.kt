/*
 * Carries the Problems argument for ProblemsErrorDialogFragment in navigation form and converts it
 * to and from a Bundle or a SavedStateHandle under the key "problems". Each direction checks at
 * run time whether Problems implements Parcelable or Serializable. It throws
 * UnsupportedOperationException when Problems implements neither.
 */
package com.norledex.android.mobi.banking.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.framework.services.models.Problems
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProblemsErrorDialogFragmentArgs(
	val problems: Problems
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is tested first, so a Problems type that implements both interfaces is stored
		// with putParcelable.
		if (Parcelable::class.java.isAssignableFrom(Problems::class.java)) {
			result.putParcelable("problems", this.problems as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Problems::class.java)) {
			result.putSerializable("problems", this.problems as Serializable)
		} else {
			throw UnsupportedOperationException(Problems::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	/**
	 * Mirrors toBundle but stores the value in a SavedStateHandle, again preferring Parcelable
	 * over Serializable.
	 */
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(Problems::class.java)) {
			result.set("problems", this.problems as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Problems::class.java)) {
			result.set("problems", this.problems as Serializable)
		} else {
			throw UnsupportedOperationException(Problems::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ProblemsErrorDialogFragmentArgs {
			// Points the bundle at this class's loader so app-defined types such as Problems can
			// be unmarshalled when read.
			bundle.classLoader = ProblemsErrorDialogFragmentArgs::class.java.classLoader
			// A missing key and a key mapped to null both end in IllegalArgumentException, since
			// the argument has no default and cannot be null.
			val __problems : Problems?
			if (bundle.containsKey("problems")) {
				if (Parcelable::class.java.isAssignableFrom(Problems::class.java) ||
						Serializable::class.java.isAssignableFrom(Problems::class.java)) {
					// bundle.get returns the stored object whichever put method wrote it, so one
					// cast serves both cases.
					__problems = bundle.get("problems") as Problems?
				} else {
					throw UnsupportedOperationException(Problems::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__problems == null) {
					throw IllegalArgumentException("Argument \"problems\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"problems\" is missing and does not have an android:defaultValue")
			}
			return ProblemsErrorDialogFragmentArgs(__problems)
		}

		/**
		 * Same order of checks and exceptions as fromBundle, but no class loader is set on the
		 * handle.
		 */
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProblemsErrorDialogFragmentArgs {
			val __problems : Problems?
			if (savedStateHandle.contains("problems")) {
				if (Parcelable::class.java.isAssignableFrom(Problems::class.java) ||
						Serializable::class.java.isAssignableFrom(Problems::class.java)) {
					__problems = savedStateHandle.get("problems") as Problems?
				} else {
					throw UnsupportedOperationException(Problems::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__problems == null) {
					throw IllegalArgumentException("Argument \"problems\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"problems\" is missing and does not have an android:defaultValue")
			}
			return ProblemsErrorDialogFragmentArgs(__problems)
		}
	}
}
