/*
 * Builds a lookup from RequestStatus ordinals to case numbers 1 to 4 for switch statements over
 * request status.
 */
package switchmap;

import com.norledex.framework.services.types.RequestStatus;

/** Maps {@link RequestStatus} ordinals to switch case indices. */
public abstract class RequestStatusSwitchMap {
    /**
     * Sized by the enum's constant count; statuses not assigned below keep 0, which matches no
     * numbered case.
     */
    public static final int[] $SwitchMap$com$cibc$framework$services$types$RequestStatus = new int[RequestStatus.values().length];

    static {
        try {
            // Each assignment has its own catch, so a constant absent at run time leaves only its
            // slot at 0 instead of failing the class initializer.
            $SwitchMap$com$cibc$framework$services$types$RequestStatus[RequestStatus.NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$framework$services$types$RequestStatus[RequestStatus.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$framework$services$types$RequestStatus[RequestStatus.BAD_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$framework$services$types$RequestStatus[RequestStatus.FORBIDDEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
