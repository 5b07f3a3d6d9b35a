package com.tordelor.spacemonkeyslite;

/**
 * Button callback that opens the options screen through the game.
 */
final class OptionsAction implements Callback
{
    final MenuScreen owner;
    
    OptionsAction(MenuScreen owner, MainGame game)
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
