// Stand-in for the mobile cheque capture SDK (not served by the registry): the event that reads ("GET") or sets ("SET") the torch.
package com.lanlazo.misnap.events;

public class TorchStateEvent {
    public final String function;
    public final boolean currentStatus;

    public TorchStateEvent(String function) {
        this(function, false);
    }

    public TorchStateEvent(String function, boolean currentStatus) {
        this.function = function;
        this.currentStatus = currentStatus;
    }
}
