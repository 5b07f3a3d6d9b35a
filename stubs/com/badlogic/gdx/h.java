// Stand-in for the old libGDX engine (obfuscated names): Gdx, the static holders, the same objects as in Gdx.
package com.badlogic.gdx;

public class h {
	public static Application a;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
	public static GL f;
}
