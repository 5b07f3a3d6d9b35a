/*
 * Has the same fields, constructor and a as RateNoFadeListener. Each call sets c on the popup
 * given at construction and leaves the game screen alone.
 */
package com.tordelor.spacemonkeyslite;

final class RateYesFadeListener
  implements com.badlogic.gdx.e.a.h
{  
  final GameScreen game;

  private final ColorLabelButton popup;
  
  RateYesFadeListener(GameScreen game, ColorLabelButton popup) {
	  this.game = game;
	  this.popup = popup;
  }
  
  /**
   * Has the same effect as FacebookButtonFadeListener: it sets popup.c to true.
   */
  public final void a() { this.popup.c = true; }
}
