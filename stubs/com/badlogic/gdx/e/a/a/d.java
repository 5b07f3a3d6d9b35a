// Stand-in for the old libGDX engine (obfuscated names): FadeIn, a FadeTo alpha 1.
package com.badlogic.gdx.e.a.a;

public class d {
	public static h c(float duration) {
		return h.a(1, duration);
	}
}
