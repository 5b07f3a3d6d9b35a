// Stand-in for the old libGDX engine (obfuscated names): GestureListener (pan a(int) with the x delta in pixels, fling a(float) with the x velocity in pixels per second).
package com.badlogic.gdx.d;

public interface b {
	boolean a(int deltaX);

	boolean a(float velocityX);
}
