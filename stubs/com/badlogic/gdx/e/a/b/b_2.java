// Stand-in for the old libGDX engine (obfuscated names): Image, sized by its texture or region; setScaling a(s) is ignored, as nothing is rendered.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.utils.s;

public class b_2 extends com.badlogic.gdx.e.a.b_2 {
	private final l region;

	public b_2(p texture) {
		this(new l(texture));
	}

	public b_2(l region) {
		this.region = region;
		g = region.width;
		h_2 = region.height;
	}

	public void a(s scaling) {
	}

	public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		batch.a(region, e_3, f, i, j, g, h_2, k, l_2, m);
	}
}
