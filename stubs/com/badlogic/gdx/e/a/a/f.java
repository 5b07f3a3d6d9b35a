// Stand-in for the old libGDX engine (obfuscated names): FadeOut, a FadeTo alpha 0.
package com.badlogic.gdx.e.a.a;

public class f {
	public static h c(float duration) {
		return h.a(0, duration);
	}
}
