// Stand-in for the old libGDX engine (obfuscated names): Vector3 (x, y, z in a, b, c; b(x, y, z) adds).
package com.badlogic.gdx.math;

public class Vector3 {
	public float a, b, c;

	public void b(float x, float y, float z) {
		a += x;
		b += y;
		c += z;
	}
}
