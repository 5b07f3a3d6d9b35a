// Stand-in for the old libGDX engine (obfuscated names): Music, which keeps its state only and plays no sound.
package com.badlogic.gdx.b;

public class a {
	public boolean playing, looping;

	public void a() {
		playing = true;
	}

	public void c() {
		playing = false;
	}

	public void d() {
		playing = false;
	}

	public void e() {
		looping = true;
	}
}
