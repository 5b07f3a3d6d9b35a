package com.tordelor.spacemonkeyslite;

final class ShowStatsAction
  implements ButtonAction
{  
  final GameScreen game;

  ShowStatsAction(GameScreen game) { this.game = game; }
  
  public final void perform()
  {    
    // Calls openFacebook on the screen's game field and nothing else.
    this.game.game.openFacebook();
  }
}
