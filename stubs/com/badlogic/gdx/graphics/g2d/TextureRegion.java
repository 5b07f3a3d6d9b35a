// Stand-in for the old libGDX engine (obfuscated names): TextureRegion under its plain name; TextureRegion.a(texture) is the split inherited from l.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class TextureRegion extends l {
	TextureRegion(p texture, int x, int y) {
		super(texture, x, y, 64, 64);
	}
}
