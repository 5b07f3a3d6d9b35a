// Stand-in for the old libGDX engine (obfuscated names): MoveTo; it ends exactly on its target.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c;

public class n extends c {
	float x, y, startX, startY;

	public static n a(float x, float y, float duration) {
		n result = new n();
		result.x = x;
		result.y = y;
		result.b = duration;
		result.c = 1 / duration;
		return result;
	}

	public void a(b_2 target) {
		super.a(target);
		startX = target.e_3;
		startY = target.f;
	}

	public void a(float delta) {
		float done = b(delta);
		e.e_3 = startX * (1 - done) + x * done;
		e.f = startY * (1 - done) + y * done;
	}

	public a_2 d() {
		return a(x, y, b);
	}
}
