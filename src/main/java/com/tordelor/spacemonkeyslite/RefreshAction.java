package com.tordelor.spacemonkeyslite;

final class RefreshAction
  implements ButtonAction
{  
  final GameScreen game;

  RefreshAction(GameScreen game) { this.game = game; }
  
  public final void perform() {
	  // Delegates to the static GameScreen.access$400, passing the owning screen.
	  GameScreen.access$400(this.game);
  }
}
