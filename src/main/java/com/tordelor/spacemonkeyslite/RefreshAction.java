package com.tordelor.spacemonkeyslite;

final class RefreshAction
  implements ButtonAction
{  
  final GameScreen game;

  RefreshAction(GameScreen game) { this.game = game; }
  
  public final void perform() {
	  // Delegates to the owning screen's showRestartDialog.
	  this.game.showRestartDialog();
  }
}
