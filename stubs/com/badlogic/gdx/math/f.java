// Stand-in for the old libGDX engine (obfuscated names): Rectangle.
package com.badlogic.gdx.math;

public class f {
	public float x, y, width, height;

	public f(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
