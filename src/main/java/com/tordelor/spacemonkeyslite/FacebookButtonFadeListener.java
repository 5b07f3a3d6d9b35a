/*
 * Built once per popup button: each instance keeps the popup it was given, so a changes only that
 * button's c and never the game screen's state.
 */
package com.tordelor.spacemonkeyslite;

final class FacebookButtonFadeListener  implements com.badlogic.gdx.e.a.h
{  
  final GameScreen game;

  private final ColorLabelButton popup;
  
  FacebookButtonFadeListener(GameScreen game, ColorLabelButton popup) {
	  this.game = game;
	  this.popup = popup;
  }
  
  /**
   * Has the same effect as PlayButtonFadeListener: it sets popup.c to true.
   */
  public final void a() { this.popup.c = true; }
}
