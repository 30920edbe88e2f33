/*
 * Declares no methods; implementing it adds only the type itself.
 */
package com.norledex.app;

public interface MarkerInterfaceC {
}
