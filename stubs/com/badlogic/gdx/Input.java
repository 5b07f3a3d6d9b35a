// Stand-in for the old libGDX engine (obfuscated names): Input, which takes the input processor and the catch-back flag.
package com.badlogic.gdx;

public interface Input {
	void a(InputProcessor processor);

	void a(boolean catchBack);

	default void setInputProcessor(InputProcessor processor) {
		a(processor);
	}
}
