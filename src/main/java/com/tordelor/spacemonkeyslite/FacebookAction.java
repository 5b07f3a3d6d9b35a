/*
 * ButtonAction for a game screen; its button runs it through the interface's default run, which
 * forwards to perform.
 */
package com.tordelor.spacemonkeyslite;

final class FacebookAction
  implements ButtonAction
{  
  final GameScreen game;

  FacebookAction(GameScreen game) { this.game = game; }
  
  public final void perform()
  {    
    // Calls openFacebook on the screen's game field and nothing else.
    this.game.game.openFacebook();
  }
}
