/*
 * Supplies an empty, memberless CallableDescriptor.UserDataKey implementation usable as a key.
 */
package descriptor.keys;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class FirstUserDataKey implements CallableDescriptor.UserDataKey {}
