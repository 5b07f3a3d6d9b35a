/*
 * Button handler that reloads the current level by passing the screen's unchanged levelNumber to
 * loadLevel.
 */
package com.tordelor.spacemonkeyslite;

final class ReloadLevelAction
  implements ButtonAction
{  
  final GameScreen game;

  ReloadLevelAction(GameScreen game) { this.game = game; }
  
  public final void perform() {
	  this.game.loadLevel(this.game.levelNumber);
  }
}
