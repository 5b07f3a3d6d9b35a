package com.tordelor.spacemonkeyslite;

final class ShowScreenAction
  implements ButtonAction
{
  final GameScreen game;

  private final MainGame screen;
  
  ShowScreenAction(GameScreen game, MainGame screen)
  {
    this.game = game;
    this.screen = screen;
  }
  
  
  /**
   * Pressing this toggles music through the MainGame passed in.
   */
  public final void perform()
  {
    this.screen.toggleMusic();
  }
}
