/*
 * Carries the sign-on screen's navigation arguments and moves them to and from a Bundle or a
 * SavedStateHandle. The keys loginType, secureToken and cardNumber must be present but may hold
 * null, and firstLaunch falls back to false. The entryPoint value travels only through the Bundle
 * path. toSavedStateHandle does not write it, and building from a SavedStateHandle always gives a
 * null entryPoint.
 */
package com.norledex.signon.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norledex.signon.ui.models.EntryPoint

data class SignOnFragmentArgs(
    val loginType: String?,
    val secureToken: String?,
    val cardNumber: String?,
    val firstLaunch: Boolean = false,
    val entryPoint: EntryPoint? = null,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("loginType", this@SignOnFragmentArgs.loginType)
        putString("secureToken", this@SignOnFragmentArgs.secureToken)
        putString("cardNumber", this@SignOnFragmentArgs.cardNumber)
        putBoolean("firstLaunch", this@SignOnFragmentArgs.firstLaunch)
        // A null entryPoint is stored as a null entry, so the key still exists and fromBundle
        // reads it back as null.
        putSerializable("entryPoint", this@SignOnFragmentArgs.entryPoint)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("loginType", this@SignOnFragmentArgs.loginType)
        set("secureToken", this@SignOnFragmentArgs.secureToken)
        set("cardNumber", this@SignOnFragmentArgs.cardNumber)
        set("firstLaunch", this@SignOnFragmentArgs.firstLaunch)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignOnFragmentArgs {
            // The class loader is set before any read so that getSerializable can resolve the
            // EntryPoint class when the bundle is unparcelled.
            bundle.classLoader = SignOnFragmentArgs::class.java.classLoader
            val __loginType : String?
            if (bundle.containsKey("loginType")) {
                __loginType = bundle.getString("loginType")
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __secureToken : String?
            if (bundle.containsKey("secureToken")) {
                __secureToken = bundle.getString("secureToken")
            } else {
                throw IllegalArgumentException("Required argument \"secureToken\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __firstLaunch : Boolean
            // Unlike the three string keys, a missing firstLaunch is not an error. An empty Bundle
            // fails on loginType first, while one holding only the three strings gives firstLaunch
            // false.
            if (bundle.containsKey("firstLaunch")) {
                __firstLaunch = bundle.getBoolean("firstLaunch")
            } else {
                __firstLaunch = false
            }
            return SignOnFragmentArgs(
                loginType = __loginType,
                secureToken = __secureToken,
                cardNumber = __cardNumber,
                firstLaunch = __firstLaunch,
                entryPoint = bundle.getSerializable("entryPoint") as EntryPoint?,
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            SignOnFragmentArgs {
            val __loginType : String?
            if (savedStateHandle.contains("loginType")) {
                __loginType = savedStateHandle["loginType"]
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            val __secureToken : String?
            if (savedStateHandle.contains("secureToken")) {
                __secureToken = savedStateHandle["secureToken"]
            } else {
                throw IllegalArgumentException("Required argument \"secureToken\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __firstLaunch : Boolean?
            if (savedStateHandle.contains("firstLaunch")) {
                __firstLaunch = savedStateHandle["firstLaunch"]
                // A SavedStateHandle can hold an explicit null under a key, which makes the key
                // present but unusable for a non-null Boolean, so that case is rejected rather
                // than given the default.
                if (__firstLaunch == null) {
                    throw IllegalArgumentException("Argument \"firstLaunch\" of type boolean does not support null values")
                }
            } else {
                __firstLaunch = false
            }
            return SignOnFragmentArgs(
                loginType = __loginType,
                secureToken = __secureToken,
                cardNumber = __cardNumber,
                firstLaunch = __firstLaunch,
            )
        }
    }
}
