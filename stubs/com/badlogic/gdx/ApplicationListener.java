// Stand-in for the old libGDX engine (obfuscated names): ApplicationListener (create a).
package com.badlogic.gdx;

public interface ApplicationListener {
	void a();

	void render();

	void pause();

	void resume();
}
