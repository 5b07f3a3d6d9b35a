/*
 * Middle link of the monkey chain: MonkeySwipeStep creates it with itself, and it creates
 * HandResetStep with itself. Unlike the block and wall slides, it gives the hand's final action a
 * follow-up.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Follow-up step that targets 128 and then chains the reset onto the hand action.
 */
final class MonkeySlideStep implements com.badlogic.gdx.e.a.h {
	final MonkeySwipeStep parentStep;

	MonkeySlideStep(MonkeySwipeStep parentStep) {
		this.parentStep = parentStep;
	}

	@Override
	public final void a() {
		parentStep.menu.redCharacter.setTarget(new com.badlogic.gdx.math.g(128, parentStep.menu.redCharacter.f));
		// The reset runs only after f.c(0.3f) completes.
		parentStep.menu.handImage.a(com.badlogic.gdx.e.a.a.f.c(0.3f).a(new HandResetStep(this)));
	}
}
