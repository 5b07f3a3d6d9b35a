// Stand-in for the old libGDX engine (obfuscated names): Vector2 under its plain name.
package com.badlogic.gdx.math;

public class Vector2 extends g {
	public Vector2(float x, float y) {
		super(x, y);
	}
}
