/*
 * Reached only from BlockSwipeStep, which passes itself so this step can get to the tutorial
 * screen through parentStep.menu. It chains nothing after the hand's action, so the block chain
 * ends here.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Follow-up step that sets the red character's target and runs f.c on the hand.
 */
final class BlockSlideStep implements com.badlogic.gdx.e.a.h {
	final BlockSwipeStep parentStep;

	BlockSlideStep(BlockSwipeStep parentStep) {
		this.parentStep = parentStep;
	}

	@Override
	public final void a() {
		// Target built from 121 and the character's current f.
		parentStep.menu.redCharacter.setTarget(new com.badlogic.gdx.math.g(121, parentStep.menu.redCharacter.f));
		parentStep.menu.handImage.a(com.badlogic.gdx.e.a.a.f.c(0.3f));
	}
}
