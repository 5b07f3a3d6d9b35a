/*
 * Button action built for one game screen; perform goes through that screen's game field, so it
 * needs no reference of its own.
 */
package com.tordelor.spacemonkeyslite;

final class ExitConfirmAction
  implements ButtonAction
{    
  final GameScreen game;

  ExitConfirmAction(GameScreen game) { this.game = game; }
  
  /**
   * Calls returnToLevelSelect on the screen's game field.
   */
  public final void perform() { this.game.game.returnToLevelSelect(); }
}
