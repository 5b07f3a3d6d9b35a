// Stand-in for the old libGDX engine (obfuscated names): Interpolator (apply a, copy b).
package com.badlogic.gdx.e.a;

public interface Interpolator {
	float a(float t);

	Interpolator b();
}
