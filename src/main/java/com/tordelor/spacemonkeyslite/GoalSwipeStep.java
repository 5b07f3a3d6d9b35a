/*
 * Starts the goal part of the tutorial: a turns the blue character Down, then queues the hand's
 * two-part action, whose end runs GoalSlideStep. It passes 0, -20 where the other swipes pass 20,
 * 0.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Tutorial step that points the blue character down and moves the hand by -20.
 */
final class GoalSwipeStep implements com.badlogic.gdx.e.a.h {
	final TutorialScreen menu;

	GoalSwipeStep(TutorialScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		menu.blueCharacter.setDirection(Direction.Down);
		// The next step is chained onto the second action, so it runs only after both.
		menu.handImage.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.l.a(0, -20, 0.3f),
				com.badlogic.gdx.e.a.a.p.a(1, 1, 0.15f).a(new GoalSlideStep(this))));
	}
}
