// Stand-in for the old libGDX engine (obfuscated names): TextureWrap.
package com.badlogic.gdx.graphics;

public enum s {
	ClampToEdge
}
