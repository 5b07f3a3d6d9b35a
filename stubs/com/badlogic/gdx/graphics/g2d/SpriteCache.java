// Stand-in for the old libGDX engine (obfuscated names): SpriteCache (clear d, beginCache a, endCache c, setProjectionMatrix a(m), begin e, draw a(id), end f); it keeps only the count of caches and draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteCache {
	private int caches;

	public void d() {
		caches = 0;
	}

	public void setColor(float red, float green, float blue, float alpha) {
	}

	public void a() {
	}

	/**
	 * Nothing is stored; libGDX adds the region to the cache.
	 */
	public void add(TextureRegion region, float x, float y) {
	}

	public int c() {
		return caches++;
	}

	public void a(Matrix4 projection) {
	}

	public void e() {
	}

	public void a(int cache) {
	}

	public void f() {
	}
}
