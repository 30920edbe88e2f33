/*
 * Provides a second one-argument function object, where caseIndex picks the branch and the single
 * captured value is cast to whatever that branch needs, alongside p1. Its branches cancel or
 * resume coroutines and tasks, set a semantics content description, and look up and test Kotlin
 * reflection descriptors. The file-level suppression lets the code compile against internal
 * reflection and coroutine declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package executor

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.google.android.gms.tasks.CancellationTokenSource

import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.internal.AbortFlowException

// Shared one-argument callback; caseIndex selects which behaviour runs on the captured value.
class ContentDescriptionLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as CancellationTokenSource).cancel()
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = captured as String
                Unit
            }
            // Returns the built-in class descriptor for the name, throwing AssertionError when no
            // classifier exists or the one found is not a class.
            2 -> {
                val contentName = p1 as Name
                (captured as KotlinBuiltIns).getBuiltInsPackageScope()
                    .getContributedClassifier(
                        contentName,
                        NoLookupLocation.FROM_BUILTINS
                    )
                    ?.let { contribution ->
                        contribution as? ClassDescriptor
                            ?: throw AssertionError("Must be a class descriptor " + contentName + ", but was " + contribution)
                    }
                    ?: throw AssertionError(
                        "Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(
                            contentName
                        ) + " is not found"
                    )
            }
            3 -> {
                (captured as kotlin.reflect.jvm.internal.impl.load.java.components.a).a.reportCannotInferVisibility(
                    p1 as CallableMemberDescriptor
                )
            }
            4 -> {
                p1 as CallableMemberDescriptor
                // Uses identity (===), so only the captured object itself counts as the container,
                // not an equal one.
                p1.getContainingDeclaration() === captured
            }
            5 -> {
                // True only for non-private members visible from the captured class while ignoring
                // the receiver; the captured class may be null.
                val callableDescriptor = p1 as CallableMemberDescriptor
                (!DescriptorVisibilities.isPrivate(callableDescriptor.getVisibility()) && DescriptorVisibilities.isVisibleIgnoringReceiver(
                    callableDescriptor,
                    captured as ClassDescriptor?,
                    false
                ))
            }
            6 -> {
                (captured as CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
            else -> {
                // Cancels only an active job, with an AbortFlowException that carries the job, so
                // a finished or cancelled job is left as it is.
                val job = captured as CompletableJob
                if (job.isActive) {
                    job.cancel(AbortFlowException(job))
                }
                Unit
            }
        }
    }
}
