// Stand-in for the old libGDX engine (obfuscated names): Vector2 (x, y in b, c; a(x, y) sets).
package com.badlogic.gdx.math;

public class g {
	public float b, c;

	public g() {
	}

	public g(float x, float y) {
		b = x;
		c = y;
	}

	public void a(float x, float y) {
		b = x;
		c = y;
	}
}
