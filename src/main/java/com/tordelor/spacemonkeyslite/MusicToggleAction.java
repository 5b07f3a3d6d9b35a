/*
 * Callback that enables music when the menu's soundToggle reports on and disables it otherwise.
 * Both paths save the choice through MainGame.
 */
package com.tordelor.spacemonkeyslite;

final class MusicToggleAction implements Callback
{
    final MenuScreen owner;
    
    MusicToggleAction(MenuScreen owner, MainGame game)
    {
        this.owner = owner;
        this.game  = game;
    }
    
    private final MainGame game;
    
    public final void run()
    {
        if (this.owner.soundToggle.isOn())
        { game.enableMusic(); }
        else
        { game.disableMusic(); }
    }
}
