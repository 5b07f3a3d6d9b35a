// Stand-in for the old libGDX engine (obfuscated names): Screen under its plain name, rendered through render(float).
package com.badlogic.gdx;

public interface Screen extends s {
	void render(float delta);

	default void a(float delta) {
		render(delta);
	}
}
