// Stand-in for the old libGDX engine (obfuscated names): InputProcessor, screen pixels with y down.
package com.badlogic.gdx;

public interface InputProcessor {
	boolean a(int keycode);

	boolean a(int x, int y, int pointer, int button);

	boolean b(int x, int y, int pointer, int button);

	boolean touchDragged(int x, int y, int pointer);
}
