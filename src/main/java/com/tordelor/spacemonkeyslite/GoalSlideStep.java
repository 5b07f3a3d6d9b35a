/*
 * Created only by GoalSwipeStep, which passes itself so this step reaches the tutorial screen
 * through parentStep.menu. It aims the blue character at goalImage2 and chains nothing further,
 * which ends the goal chain.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Follow-up step that sends the blue character toward goalImage2's f.
 */
final class GoalSlideStep implements com.badlogic.gdx.e.a.h {
	final GoalSwipeStep parentStep;

	GoalSlideStep(GoalSwipeStep parentStep) {
		this.parentStep = parentStep;
	}

	@Override
	public final void a() {
		// Keeps the character's own e_3 and takes only f from goalImage2.
		parentStep.menu.blueCharacter.setTarget(new com.badlogic.gdx.math.g(parentStep.menu.blueCharacter.e_3, parentStep.menu.goalImage2.f));
		parentStep.menu.handImage.a(com.badlogic.gdx.e.a.a.f.c(0.3f));
	}
}
