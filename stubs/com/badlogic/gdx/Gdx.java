// Stand-in for the old libGDX engine (obfuscated names): Gdx under its plain name, the same objects as in h.
package com.badlogic.gdx;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL f;
}
