/*
 * Built with a game screen and one popup button; its a body is the same as in the Facebook,
 * rate-no and rate-yes listeners.
 */
package com.tordelor.spacemonkeyslite;

final class PlayButtonFadeListener
  implements com.badlogic.gdx.e.a.h
{  
  final GameScreen game;

  private final ColorLabelButton popup;
  
  PlayButtonFadeListener(GameScreen game, ColorLabelButton popup) 
  { this.game = game; this.popup = popup; }
  
  /**
   * Only sets c to true on the popup fixed at construction.
   */
  public final void a() { this.popup.c = true; }
  
}
