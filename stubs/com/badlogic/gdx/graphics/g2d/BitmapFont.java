// Stand-in for the old libGDX engine (obfuscated names): BitmapFont under its plain name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont extends b {
	public BitmapFont(FileHandle fnt, FileHandle png) {
		super(fnt, png);
	}
}
