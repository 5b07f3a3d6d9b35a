// Stand-in for the old libGDX engine (obfuscated names): the GL calls the game makes; nothing is rendered.
package com.badlogic.gdx;

public interface GL {
	void glClear(int mask);
}
