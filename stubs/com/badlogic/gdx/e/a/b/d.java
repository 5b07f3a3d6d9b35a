// Stand-in for the old libGDX engine (obfuscated names): LabelStyle (font, colour).
package com.badlogic.gdx.e.a.b;

public class d {
	public final com.badlogic.gdx.graphics.g2d.b font;
	public final com.badlogic.gdx.graphics.b fontColor;

	public d(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}
}
