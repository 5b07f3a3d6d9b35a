// Stand-in for the old libGDX engine (obfuscated names): SpriteBatch (begin a, end c, setColor, draw); it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class i {
	/**
	 * No pairing check here; libGDX throws IllegalStateException on a second begin.
	 */
	public void a() {
	}

	public void c() {
	}

	public void a(float red, float green, float blue, float alpha) {
	}

	public void a(l region, float x, float y) {
	}

	public void a(l region, float x, float y, float width, float height) {
	}

	public void a(l region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}

	public void a(p texture, float x, float y) {
	}
}
