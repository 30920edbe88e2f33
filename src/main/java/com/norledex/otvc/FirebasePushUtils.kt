/*
 * Wraps the callback-based Firebase Messaging token fetch in a suspending function that resumes
 * once the task completes.
 */
package com.norledex.otvc

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun firebasePushToken(): String? {
    return suspendCancellableCoroutine<String> { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result, onCancellation = null)
            } else {
                // A failed task yields an empty string, not null or an exception.
                continuation.resume("", onCancellation = null)
            }
        }
    }
}
