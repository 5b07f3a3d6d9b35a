/*
 * Button handler that loads the level after the owning screen's current levelNumber.
 */
package com.tordelor.spacemonkeyslite;

final class NextLevelAction
  implements ButtonAction
{  
  final GameScreen game;

  NextLevelAction(GameScreen game) { this.game = game; }
  
  public final void perform() { this.game.loadLevel(this.game.levelNumber + 1); }
}
