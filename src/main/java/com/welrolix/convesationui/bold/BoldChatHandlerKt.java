/*
 * Sets a property named "extra" on an UploadInfo through Kotlin reflection. It scans the runtime
 * class's members for the first one with that name, then calls its setter only if that member is a
 * mutable property.
 */
package com.welrolix.convesationui.bold;

import com.welrolix.sdkcore.model.UploadInfo;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty;

import org.jetbrains.annotations.NotNull;

public final class BoldChatHandlerKt {

    // sets the "extra" property of the receiver through reflection, failures are ignored
    private static final void extra(@NotNull UploadInfo $this$extra, Object value) {
        try {
            // getMembers includes functions as well as properties. If a function named "extra"
            // comes first, the loop stops on it, and the instanceof check below turns the call
            // into a no-op.
            Iterable $this$firstOrNull$iv$iv = Reflection.getOrCreateKotlinClass($this$extra.getClass()).getMembers();
            Iterator iterator = $this$firstOrNull$iv$iv.iterator();
            Object extraMember = null;

            while (iterator.hasNext()) {
                Object element$iv$iv = iterator.next();
                if (Intrinsics.areEqual(((KCallable) element$iv$iv).getName(), "extra")) {
                    extraMember = element$iv$iv;
                    break;
                }
            }

            // A read-only property, or no member named "extra", leaves extraField null, and
            // nothing is changed.
            KMutableProperty extraField = (KMutableProperty) (extraMember instanceof KMutableProperty ? extraMember : null);
            if (extraField != null) {
                KCallable<Unit> setter = extraField.getSetter();
                if (setter != null) {
                    // The setter takes the receiver first and then the new value.
                    Unit result = setter.call($this$extra, value);
                    return;
                }
            }
        } catch (Exception e) {
        }

    }
}
