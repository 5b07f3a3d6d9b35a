/*
 * Stores a game screen and one popup button. The popup, set once in the constructor, is the only
 * state a changes, so repeated calls leave c true.
 */
package com.tordelor.spacemonkeyslite;

final class RateNoFadeListener 
  implements com.badlogic.gdx.e.a.h
{  
  final GameScreen game;

  private final ColorLabelButton popup;
  
  RateNoFadeListener(GameScreen game, ColorLabelButton popup) {
	  this.game = game;
	  this.popup = popup;
  }
  
  /**
   * Has the same effect as FacebookButtonFadeListener: it sets popup.c to true.
   */
  public final void a() { this.popup.c = true; }
}
