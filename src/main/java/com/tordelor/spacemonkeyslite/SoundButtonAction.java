/*
 * Sound button action that holds both a game screen and a MainGame. perform acts only on the
 * MainGame, so the toggle never goes through the screen that built it.
 */
package com.tordelor.spacemonkeyslite;

final class SoundButtonAction
  implements ButtonAction
{
  final GameScreen game;

  private final MainGame controller;
  
  SoundButtonAction(GameScreen game, MainGame controller)
  {
    this.game = game;
    this.controller = controller;
  }
  
  
  /**
   * Pressing this toggles music through the MainGame passed in.
   */
  public final void perform()
  {
    this.controller.toggleMusic();
  }
}
