/*
 * Button action built for one game screen; perform asks that screen to close its dialogs and
 * changes nothing else.
 */
package com.tordelor.spacemonkeyslite;

final class ExitCancelAction
  implements ButtonAction
{    
  final GameScreen game;

  ExitCancelAction(GameScreen game) { this.game = game; }
  
  /**
   * Only calls closeDialogs, which is the same call ResumeGameAction makes.
   */
  public final void perform() { this.game.closeDialogs(); }
}
