// Stand-in for the Manatee Works barcode scanner SDK (not served by the registry): the overlay's layer
// kinds, under the name by which the code imports them.
package com.manateeworks.manatee;

public enum MWOverlay$LayerType {
    LT_VIEWPORT
}
