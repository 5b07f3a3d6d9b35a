// Stand-in for the old libGDX engine (obfuscated names): Animation, whose key frames a(stateTime) loop.
package com.badlogic.gdx.graphics.g2d;

public class a {
	private final float frameDuration;
	private final l[] frames;

	public a(float frameDuration, l[] frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	public l a(float stateTime) {
		return frames[(int) (stateTime / frameDuration) % frames.length];
	}
}
