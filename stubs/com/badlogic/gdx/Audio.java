// Stand-in for the old libGDX engine (obfuscated names): Audio, which makes Music.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	com.badlogic.gdx.b.a a(FileHandle file);
}
