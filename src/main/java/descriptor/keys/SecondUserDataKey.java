/*
 * A separate empty CallableDescriptor.UserDataKey implementation, its own class apart from
 * FirstUserDataKey.
 */
package descriptor.keys;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class SecondUserDataKey implements CallableDescriptor.UserDataKey {}
