// Stand-in for the old libGDX engine (obfuscated names): InputMultiplexer under its plain name.
package com.badlogic.gdx;

public class InputMultiplexer extends p {
	public InputMultiplexer(InputProcessor... processors) {
		super(processors);
	}
}
