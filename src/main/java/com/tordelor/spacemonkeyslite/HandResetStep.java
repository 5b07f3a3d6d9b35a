/*
 * Last link of the monkey chain, run after MonkeySwipeStep and then MonkeySlideStep. It walks back
 * through both parentStep fields to the tutorial screen's hand and rewrites its n.r, e_3 and f.
 */
package com.tordelor.spacemonkeyslite;

/**
 * Final step of the monkey slide that restores the hand for reuse.
 */
final class HandResetStep implements com.badlogic.gdx.e.a.h {
	final MonkeySlideStep parentStep;

	HandResetStep(MonkeySlideStep parentStep) {
		this.parentStep = parentStep;
	}

	@Override
	public final void a() {
		// Make the hand opaque again and park it centred below the screen
		parentStep.parentStep.menu.handImage.n.r = 1;
		// Centres across 256 units, e.g. a g of 64 gives 96.
		parentStep.parentStep.menu.handImage.e_3 = (256 - parentStep.parentStep.menu.handImage.g) / 2;
		// The value is minus the hand's h_2; for example, an h_2 of 64 gives -64.
		parentStep.parentStep.menu.handImage.f = -parentStep.parentStep.menu.handImage.h_2;
	}
}
