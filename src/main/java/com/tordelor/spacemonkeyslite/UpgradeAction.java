/*
 * Menu button callback built with only its menu screen; every run makes the same
 * openFullVersionPage call that UpgradeAdClickListener makes.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Reaches the game through the owner's controller, so it needs no game reference of its own.
 */
final class UpgradeAction implements Callback
{
    final MenuScreen owner;
    
    UpgradeAction(MenuScreen owner)
    { this.owner = owner; }
    
    public final void run()
    { this.owner.controller.openFullVersionPage(); }
}
