/*
 * Opens the monkey part of the tutorial like the block and wall swipes: it turns the red character
 * Right and queues the hand's two-part action. Only the follow-up differs, here MonkeySlideStep,
 * which leads on to HandResetStep.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Tutorial step that points the red character right and moves the hand.
 */
final class MonkeySwipeStep implements com.badlogic.gdx.e.a.h {
	final TutorialScreen menu;

	MonkeySwipeStep(TutorialScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		menu.redCharacter.setDirection(Direction.Right);
		// The next step is chained onto the second action, so it runs only after both.
		menu.handImage.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.l.a(20, 0, 0.3f),
				com.badlogic.gdx.e.a.a.p.a(1, 1, 0.15f).a(new MonkeySlideStep(this))));
	}
}
