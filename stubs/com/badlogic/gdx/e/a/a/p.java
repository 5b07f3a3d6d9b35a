// Stand-in for the old libGDX engine (obfuscated names): ScaleTo, on the actor's scale k, l_2.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c;

public class p extends c {
	private float x, y, startX, startY;

	public static p a(float x, float y, float duration) {
		p result = new p();
		result.x = x;
		result.y = y;
		result.b = duration;
		result.c = 1 / duration;
		return result;
	}

	public void a(b_2 target) {
		super.a(target);
		startX = target.k;
		startY = target.l_2;
	}

	public void a(float delta) {
		float done = b(delta);
		e.k = startX * (1 - done) + x * done;
		e.l_2 = startY * (1 - done) + y * done;
	}

	public a_2 d() {
		return a(x, y, b);
	}
}
