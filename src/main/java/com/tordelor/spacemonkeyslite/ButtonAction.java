/*
 * Lets game-screen actions implement only perform, because the default run hands every call to it.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Game screen button action; ToggleButton runs it on release as its Callback.
 */
public interface ButtonAction extends Callback
{
    void perform();

    default void run()
    {
        perform();
    }
}
