// Stand-in for the old libGDX engine (obfuscated names): Label (setText a(String), text colour j() set by a(r, g, b, a), a(colour) and b(colour), centre i()); sized to its text when made.
package com.badlogic.gdx.e.a.b;

public class c extends com.badlogic.gdx.e.a.b_2 {
	public String text;
	private final com.badlogic.gdx.graphics.g2d.b font;
	private final com.badlogic.gdx.graphics.b color;
	private boolean centred;

	public c(String text, d style) {
		this.text = text;
		font = style.font;
		color = style.fontColor.a();
		g = font.a(text).a;
		h_2 = font.c();
	}

	/**
	 * Unlike libGDX's Label, the width set in the constructor is not updated for the new text.
	 */
	public void a(String text) {
		this.text = text;
	}

	public void i() {
		centred = true;
	}

	public com.badlogic.gdx.graphics.b j() {
		return color;
	}

	public void a(float red, float green, float blue, float alpha) {
		color.o = red;
		color.p = green;
		color.q = blue;
		color.r = alpha;
	}

	public void a(com.badlogic.gdx.graphics.b color) {
		a(color.o, color.p, color.q, color.r);
	}

	public void b(com.badlogic.gdx.graphics.b color) {
		a(color);
	}

	public void a(com.badlogic.gdx.graphics.g2d.i batch, float parentAlpha) {
		font.a(color.o, color.p, color.q, color.r * n.r * parentAlpha);
		font.a(batch, text, centred ? e_3 + (g - font.a(text).a) / 2 : e_3, f + h_2);
	}
}
