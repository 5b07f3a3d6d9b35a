// Stand-in for the old libGDX engine (obfuscated names): Color (r, g, b, a in o, p, q, r; WHITE b, LIGHT_GRAY g).
package com.badlogic.gdx.graphics;

public class b {
	public static final b b = new b(1, 1, 1, 1);
	public static final b g = new b(0.75f, 0.75f, 0.75f, 1);
	public float o, p, q, r;

	public b(float red, float green, float blue, float alpha) {
		o = red;
		p = green;
		q = blue;
		r = alpha;
	}

	public b a() {
		return new b(o, p, q, r);
	}
}
