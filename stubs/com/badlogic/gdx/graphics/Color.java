// Stand-in for the old libGDX engine (obfuscated names): Color under its plain name.
package com.badlogic.gdx.graphics;

public class Color extends b {
	public static final Color b = new Color(1, 1, 1, 1);

	public Color(float red, float green, float blue, float alpha) {
		super(red, green, blue, alpha);
	}
}
