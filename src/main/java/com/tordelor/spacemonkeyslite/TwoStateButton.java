/*
 * Toggle button that swaps between an on image and an off image. A release after a press flips the
 * state, replaces the child image through setOn and then runs the listener. The listener can
 * already read the new state through isOn.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b.b_2;

public final class TwoStateButton extends ToggleButton {
	private b_2 onImage, offImage;
	private boolean on;

	public TwoStateButton(String name, com.badlogic.gdx.graphics.p onTexture, com.badlogic.gdx.graphics.p offTexture) {
		super(name);

		this.onImage = new b_2(onTexture);
		this.onImage.a(com.badlogic.gdx.utils.s.fit);
		this.d(onImage).f();
		this.offImage = new b_2(offTexture);
		this.offImage.a(com.badlogic.gdx.utils.s.fit);
		// Starts on, matching onImage as the only child added above.
		this.on = true;
	}

	public final boolean isOn() {
		return on;
	}

	public final void setOn(boolean on) {
		this.on = on;

		// n() is called before the image for the new state is added.
		n();
		
		if (on) {
			d(onImage).f();
		} else {
			d(offImage).f();
		}
	}

	@Override
	public final void a(float x, float y) {
		if (pressed) {
			pressed = false;
			setOn(!on);
			if (listener != null) {
				listener.run();
			}
		}
	}
}
