// Stand-in for the old libGDX engine (obfuscated names): TextureFilter.
package com.badlogic.gdx.graphics;

public enum r {
	Linear, Nearest
}
