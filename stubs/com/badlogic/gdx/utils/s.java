// Stand-in for the old libGDX engine (obfuscated names): Scaling.
package com.badlogic.gdx.utils;

public enum s {
	fit
}
