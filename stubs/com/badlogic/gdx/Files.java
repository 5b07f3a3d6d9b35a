// Stand-in for the old libGDX engine (obfuscated names): Files, which hands out internal (asset) files.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle b(String path);
}
