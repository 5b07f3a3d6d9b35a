// Stand-in for the old libGDX engine (obfuscated names): GestureDetector; it reports horizontal pans and the fling that ends each pan, and never consumes an event.
package com.badlogic.gdx.d;

import android.os.SystemClock;

import com.badlogic.gdx.InputProcessor;

public class a implements InputProcessor {
	private final b listener;
	private int downX, lastX;
	private long downTime;
	private boolean panning;

	public a(b listener) {
		this.listener = listener;
	}

	public boolean a(int keycode) {
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		downX = lastX = x;
		downTime = SystemClock.uptimeMillis();
		panning = false;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		// Panning starts once the finger leaves a 20 pixel tap square.
		if (panning || Math.abs(x - downX) > 20) {
			panning = true;
			// Only the x delta is reported, where libGDX's pan also passes the position and the y
			// delta.
			listener.a(x - lastX);
			lastX = x;
		}
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		// The fling velocity is the pan's average over the whole touch.
		if (panning) listener.a((x - downX) * 1000f / Math.max(1, SystemClock.uptimeMillis() - downTime));
		panning = false;
		return false;
	}
}
