package com.tordelor.spacemonkeyslite;

final class ResetGameAction
  implements ButtonAction
{    
  final GameScreen game;

  ResetGameAction(GameScreen game) { this.game = game; }
  
  /**
   * Only calls closeDialogs, which is the same call ResumeGameAction makes.
   */
  public final void perform() { this.game.closeDialogs(); }
}
