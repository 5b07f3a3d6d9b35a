// Stand-in for the old libGDX engine (obfuscated names): Delay, which runs its action after a delay and passes its target on at once.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class b extends a_2 {
	private a_2 action;
	private float delay, taken;

	public static b a(a_2 action, float delay) {
		b result = new b();
		result.action = action;
		result.delay = delay;
		return result;
	}

	public void a(b_2 target) {
		taken = 0;
		action.a(target);
	}

	public void a(float delta) {
		taken += delta;
		if (taken > delay) action.a(delta);
	}

	public boolean isDone() {
		return taken > delay && action.isDone();
	}

	public void b() {
		action.b();
		super.b();
	}

	public a_2 d() {
		return a(action.d(), delay);
	}
}
