/*
 * Uses the name-only ToggleButton constructor and shows the texture as a single image child set to
 * s.fit.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b.b_2;

public final class PictureButton extends ToggleButton {
	private final b_2 picture;
	
	public PictureButton(String name, com.badlogic.gdx.graphics.p texture) {
		super(name);
		
		this.picture = new b_2(texture);
		this.picture.a(com.badlogic.gdx.utils.s.fit);
		
		this.d(picture)
		.f();
	}
}
