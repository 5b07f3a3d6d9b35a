// Stand-in for the old libGDX engine (obfuscated names): Graphics, the view's size in pixels and the last frame's delta.
package com.badlogic.gdx;

public interface Graphics {
	int c();

	int d();

	float e();
}
