package com.tordelor.spacemonkeyslite;

final class PopupHideListenerC 
  implements com.badlogic.gdx.e.a.h
{  
  final GameScreen game;

  private final ColorLabelButton popup;
  
  PopupHideListenerC(GameScreen game, ColorLabelButton popup) {
	  this.game = game;
	  this.popup = popup;
  }
  
  /**
   * Has the same effect as PopupHideListener: it sets popup.c to true.
   */
  public final void a() { this.popup.c = true; }
}
