// Stand-in for the old libGDX engine (obfuscated names): MoveBy, a MoveTo whose target is taken from where the actor starts.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class l extends n {
	private float byX, byY;

	public static l a(float x, float y, float duration) {
		l result = new l();
		result.byX = x;
		result.byY = y;
		result.b = duration;
		result.c = 1 / duration;
		return result;
	}

	public void a(b_2 target) {
		super.a(target);
		x = startX + byX;
		y = startY + byY;
	}

	public a_2 d() {
		return a(byX, byY, b);
	}
}
