// Stand-in for the old libGDX engine (obfuscated names): InputAdapter, which handles nothing.
package com.badlogic.gdx;

public class o implements InputProcessor {
	public boolean a(int keycode) {
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
}
