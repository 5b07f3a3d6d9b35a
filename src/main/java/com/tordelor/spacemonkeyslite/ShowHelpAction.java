package com.tordelor.spacemonkeyslite;

final class ShowHelpAction
  implements ButtonAction
{    
  final GameScreen game;

  ShowHelpAction(GameScreen game) { this.game = game; }
  
  /**
   * Calls returnToLevelSelect on the screen's game field.
   */
  public final void perform() { this.game.game.returnToLevelSelect(); }
}
