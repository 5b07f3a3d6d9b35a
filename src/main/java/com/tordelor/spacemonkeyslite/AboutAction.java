/*
 * Menu button callback: each run goes straight to the game's showAbout, and the menu screen passed
 * in beside the game is only stored.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Button callback that opens the about screen through the game.
 */
final class AboutAction implements Callback
{
    final MenuScreen owner;
    
    AboutAction(MenuScreen owner, MainGame game)
    {
        this.owner = owner;
        this.game  = game;
    }
    
    private final MainGame game;
    
    public final void run()
    {
        this.game.showAbout();
    }
}
