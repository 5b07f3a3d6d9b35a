/*
 * Button handler for the later choice: it removes the two actors and two popups it was built with
 * from the stage, then schedules the next prompt, without setting any preference.
 */
package com.tordelor.spacemonkeyslite;

final class RateLaterAction implements ButtonAction
{  
  final GameScreen game;

  private final com.badlogic.gdx.e.a.b.c firstActor;
  
  private final com.badlogic.gdx.e.a.b.c secondActor;
  
  private final ColorLabelButton firstPopup;
	  
  private final ColorLabelButton secondPopup;
  
  private final float delay;
  
  RateLaterAction(GameScreen game, com.badlogic.gdx.e.a.b.c firstActor, com.badlogic.gdx.e.a.b.c secondActor, 
		  ColorLabelButton firstPopup, ColorLabelButton secondPopup, float delay)
  {
	  this.game = game;
	  this.firstActor = firstActor; this.secondActor = secondActor;
	  this.firstPopup = firstPopup; this.secondPopup = secondPopup;
	  this.delay = delay;
  }
  
  public final void perform() {
	  game.stage.b(this.firstActor);
	  game.stage.b(this.secondActor);
	  game.stage.b(this.firstPopup);
	  game.stage.b(this.secondPopup);

	  // Passes 0.1 where RateAppAction passes 0.
	  game.showNextPrompt(delay, .1F);
  }
}
