// Stand-in for the old libGDX engine (obfuscated names): FadeTo, which takes the actor's alpha n.r to a value.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c;

public class h extends c {
	private float alpha, start;

	public static h a(float alpha, float duration) {
		h result = new h();
		result.alpha = alpha;
		result.b = duration;
		result.c = 1 / duration;
		return result;
	}

	public void a(b_2 target) {
		super.a(target);
		start = target.n.r;
	}

	public void a(float delta) {
		float done = b(delta);
		e.n.r = start * (1 - done) + alpha * done;
	}

	public a_2 d() {
		return a(alpha, b);
	}
}
