/*
 * Menu button callback made the same way as AboutAction: it keeps the menu screen and a game, and
 * run forwards only to showFacebookDialog.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Button callback that forwards to the game's showFacebookDialog.
 */
final class FacebookDialogAction implements Callback
{
    final MenuScreen owner;
    
    FacebookDialogAction(MenuScreen owner, MainGame game)
    {
        this.owner = owner;
        this.game  = game;
    }
    
    private final MainGame game;
    
    public final void run()
    {
        this.game.showFacebookDialog();
    }
}
