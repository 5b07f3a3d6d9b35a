package com.tordelor.spacemonkeyslite;

final class ResumeGameAction
  implements ButtonAction
{    
  final GameScreen game;

  ResumeGameAction(GameScreen game) { this.game = game; }
  
  /**
   * Only calls closeDialogs, which is the same call ExitCancelAction makes.
   */
  public final void perform() { this.game.closeDialogs(); }
}
