package com.tordelor.spacemonkeyslite;

/**
 * Action run when a button is released.
 */
public interface Callback
{
    /**
     * Takes no arguments. Implementations read any state they need from their owner.
     */
    void run();
}
