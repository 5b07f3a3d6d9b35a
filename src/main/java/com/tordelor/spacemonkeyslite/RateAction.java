package com.tordelor.spacemonkeyslite;

/**
 * Reaches the game through the owner's controller, so it needs no game reference of its own.
 */
final class RateAction implements Callback
{
    final MenuScreen owner;
    
    RateAction(MenuScreen owner)
    { this.owner = owner; }
    
    public final void run()
    { this.owner.controller.openFullVersionPage(); }
}
