/*
 * Models a biometric login outcome: success carrying a hashed card and password, failure with a
 * code, or idle.
 */
package com.norledex.edesauthmobile.screens.login

sealed interface BiometricResults {
    data class Success(val hashedCard: String, val password: String): BiometricResults
    data class Failed(val errorCode: String = ""): BiometricResults
    data object Idle: BiometricResults
}
