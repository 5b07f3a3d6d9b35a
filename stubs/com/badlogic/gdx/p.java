// Stand-in for the old libGDX engine (obfuscated names): InputMultiplexer, which stops at the first processor that handles an event.
package com.badlogic.gdx;

public class p implements InputProcessor {
	private final InputProcessor[] processors;

	public p(InputProcessor... processors) {
		this.processors = processors;
	}

	public boolean a(int keycode) {
		for (InputProcessor processor : processors) {
			if (processor.a(keycode)) return true;
		}
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		for (InputProcessor processor : processors) {
			if (processor.a(x, y, pointer, button)) return true;
		}
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		for (InputProcessor processor : processors) {
			if (processor.b(x, y, pointer, button)) return true;
		}
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (InputProcessor processor : processors) {
			if (processor.touchDragged(x, y, pointer)) return true;
		}
		return false;
	}
}
