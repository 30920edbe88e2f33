/*
 * Pairs each biometric kind with its code string; no lookup is defined here.
 */
package com.norledex.ebanking.types

enum class BiometricType(val code: String) {
    FACE_ID("FaceID"),
    TOUCH_ID("TouchID")
}
