package com.norledex.framework.services.tasks;

/**
 * The basic building block for backgrounding a request. It implements {@link Runnable} for easy
 * integration into any logic. The request object is set into this object prior to execution.
 *
 */
public abstract class BackgroundRunnable implements Runnable {
    /**
     * Left unset by the constructor, so execute() must only run after setRequest has been called.
     */
    public Request request;
    public boolean cancelled;

    public BackgroundRunnable() {
    }

    /**
     * Override this method to perform the background work for the request
     *
     */
    public abstract void execute();

    public Request getRequest() {
        return request;
    }

    /**
     * Whether task has been cancelled
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Called when the task has been cancelled
     */
    public void onCancelled() {
        // Only raises the flag; nothing here interrupts execute(), which has to poll isCancelled()
        // itself to stop early.
        cancelled = true;
    }

    @Override
    public void run() {
        execute();
    }

    /**
     * Set the request data into this object
     */
    public void setRequest(Request request) {
        this.request = request;
    }
}
