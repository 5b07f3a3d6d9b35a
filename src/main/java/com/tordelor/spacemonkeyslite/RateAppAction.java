/*
 * Button handler for the rate choice: it stores HasRatedApp as true, removes the two actors and
 * two popups it was built with from the stage, calls rateLite on the screen's game, then schedules
 * the next prompt.
 */
package com.tordelor.spacemonkeyslite;

final class RateAppAction
  implements ButtonAction
{
  final GameScreen game;

  private final com.badlogic.gdx.e.a.b.c firstActor;
  
  private final com.badlogic.gdx.e.a.b.c secondActor;
  
  private final ColorLabelButton firstPopup;
  
  private final ColorLabelButton secondPopup;
  
  private final float delay;
  
  RateAppAction(GameScreen game, com.badlogic.gdx.e.a.b.c firstActor, com.badlogic.gdx.e.a.b.c secondActor, 
		  ColorLabelButton firstPopup, ColorLabelButton secondPopup, float delay)
  {
	  this.game = game;
	  this.firstActor = firstActor; this.secondActor = secondActor;
	  this.firstPopup = firstPopup; this.secondPopup = secondPopup;
	  this.delay = delay;
  }
  
  public final void perform() {
	  // The flag is stored and flushed first, ahead of the stage changes and the rating call.
	  GameScreen.prefs.a("HasRatedApp", true);
	  	  
	  GameScreen.prefs.flush();
	  game.stage.b(this.firstActor);
	  game.stage.b(this.secondActor);
	  game.stage.b(this.firstPopup);
	  game.stage.b(this.secondPopup);
	  
	  this.game.game.rateLite();
	  
	  // Unlike RateLaterAction, this passes 0 as the second argument.
	  this.game.showNextPrompt(this.delay, 0.0F);
  }
}
