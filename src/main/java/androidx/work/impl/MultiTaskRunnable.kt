/*
 * Runs one of three unrelated jobs, chosen by mType, and reads its five untyped constructor
 * arguments through casts whose meaning depends on the branch taken. Branch 0 updates work
 * registered under a unique name. It looks up the id/state pairs for that name and, depending on
 * what it finds, either reports a failure on the operation, enqueues the request fresh, or
 * replaces the stored spec while keeping its id. Branch 1 passes its arguments on to a static
 * factory method. Any other type starts a biometric prompt that authenticates with a decrypt
 * cipher. Callers must put each argument in the position its branch expects, or a cast throws at
 * run time.
 */
package androidx.work.impl

import android.content.Context
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricPromptCallback
import com.norledex.biometric.BiometricResult
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException

class MultiTaskRunnable
/**
 * A multi-purpose runnable which switches based on the type.
 *
 * @param mType The type of the runnable to switch on
 * @param arg0 Argument of the function
 * @param arg1 Argument of the function
 * @param arg2 Argument of the function
 * @param arg3 Argument of the function
 * @param arg4 Argument of the function
 */
constructor(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val mType: Int
) : Runnable {

    override fun run() {
        // 0: periodic work update, 1: full in-app message view setup, otherwise: biometric decryption
        when (mType) {
            0 -> {
                val manager = arg0 as WorkManagerImpl
                val name = arg1 as String
                val operation = arg2 as OperationImpl
                val enqueueNew = arg3 as () -> Unit
                val workRequest = arg4 as WorkRequest
                val workSpecDao = manager.workDatabase.workSpecDao()
                // Each entry pairs a work id with its state. More than one entry means the name
                // refers to a chain of work, not a single item.
                val workSpecIdAndStates = workSpecDao.getWorkSpecIdAndStatesForName(name)
                when {
                    // For example, two matching entries mark the operation as FAILURE, and nothing
                    // is written to the database.
                    workSpecIdAndStates.size > 1 -> {
                        val exception =
                                UnsupportedOperationException(
                                        "Can't apply UPDATE policy to the chains of work.")
                        operation.markState(Operation.State.FAILURE(exception))
                    }
                    workSpecIdAndStates.isEmpty() -> {
                        // No work exists under this name, so the update becomes a plain enqueue.
                        // This path does not mark the operation's state itself.
                        enqueueNew()
                    }
                    else -> {
                        // From here on there is exactly one entry.
                        val id = workSpecIdAndStates[0].id
                        val workSpec = workSpecDao.getWorkSpec(id)
                        when {
                            // The id lookup and the spec fetch are separate queries, so the spec
                            // can be absent even though its id was found.
                            workSpec == null -> {
                                val exception =
                                        IllegalStateException(
                                                "WorkSpec with " + id + ", that matches a name " +
                                                        "\"" + name + "\", wasn't found")
                                operation.markState(Operation.State.FAILURE(exception))
                            }
                            // This path only updates existing work that is periodic.
                            !workSpec.isPeriodic -> {
                                val exception =
                                        UnsupportedOperationException(
                                                "Can't update OneTimeWorker to Periodic Worker. " +
                                                        "Update operation must preserve " +
                                                        "worker's type.")
                                operation.markState(Operation.State.FAILURE(exception))
                            }
                            // Cancelled work is not updated in place. Its row is deleted first,
                            // and then the new request is enqueued.
                            workSpecIdAndStates[0].state === WorkInfo.State.CANCELLED -> {
                                workSpecDao.delete(id)
                                enqueueNew()
                            }
                            else -> {
                                // Takes the new request's spec but keeps the stored id, so the
                                // change applies to the existing work instead of adding a second
                                // entry.
                                val newWorkSpec = workRequest.workSpec.copy(id = id)
                                // Any Throwable from the call is caught and reported as FAILURE,
                                // so run does not throw from this step.
                                try {
                                    a(
                                            manager.processor,
                                            manager.workDatabase,
                                            manager.configuration,
                                            manager.schedulers,
                                            newWorkSpec,
                                            workRequest.tags)
                                    // SUCCESS is marked only after the call returns normally.
                                    operation.markState(Operation.SUCCESS)
                                } catch (throwable: Throwable) {
                                    operation.markState(Operation.State.FAILURE(throwable))
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // The arguments are read from the last position to the first. The factory receives
                // them as arg0, arg1, arg2, arg3, arg4.
                val targetView = arg4 as View
                val context = arg3 as Context
                val inAppMessage = arg2 as InAppMessageFull
                val inAppMessageFullView = arg1 as InAppMessageFullView
                val view = arg0 as View
                DefaultInAppMessageFullViewFactory.a(view, inAppMessageFullView, inAppMessage, context, targetView)
            }
            else -> {
                // This cast runs before the activity null check, so a wrong arg3 type throws even
                // when the activity is null.
                val biometricPromptContent = arg3 as BiometricHelper.BiometricPromptContent
                val activity = arg0 as FragmentActivity?
                if (activity == null) {
                    // With no activity, the branch ends quietly: no prompt is shown and no
                    // callback is invoked.
                    return
                }
                // The pool has one thread and an unbounded queue, so prompt callbacks run one at a
                // time.
                val executorService = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue())
                // The single thread ends after one idle second, so an idle pool holds no thread.
                executorService.allowCoreThreadTimeOut(true)
                val helper = arg1 as BiometricHelper
                // The callback may be null, so every use of it below goes through a safe call.
                val callback = arg4 as BiometricResult.BiometricDecryptResult?
                val decryptObject = arg2 as BiometricHelper.DecryptObject
                val biometricPromptCallback =
                        BiometricPromptCallback(callback, helper, decryptObject, activity)
                // The prompt delivers its authentication events to biometricPromptCallback on
                // executorService.
                val biometricPrompt = BiometricPrompt(activity, executorService, biometricPromptCallback)
                try {
                    // If keyStoreHelper is null, cipher is null and is passed on as null.
                    val cipher = helper.keyStoreHelper?.getDecryptCipher(decryptObject.alias, decryptObject.iv)
                    BiometricHelper.authenticateWithCipher(biometricPrompt, biometricPromptContent, cipher)
                } catch (e: Exception) {
                    // Key failures delete the entry and report an invalid key. Algorithm and
                    // padding failures report that biometrics are unsupported. Any other exception
                    // is rethrown out of run.
                    when (e) {
                        is InvalidKeyException,
                        is UnrecoverableKeyException,
                        is KeyStoreException -> {
                            // The entry is deleted before the callback, so it is already gone when
                            // the caller reacts.
                            helper.deleteEntry(decryptObject.alias)
                            callback?.onInvalidKey()
                        }
                        is NoSuchAlgorithmException,
                        is InvalidAlgorithmParameterException,
                        is NoSuchPaddingException -> callback?.onBiometricNotSupported()
                        else -> throw e
                    }
                }
            }
        }
    }
}
