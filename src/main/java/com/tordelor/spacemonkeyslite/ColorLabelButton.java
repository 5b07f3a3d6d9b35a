/*
 * Toggle button built from a texture that adds a text label in the given font and color. Enabling
 * passes a value derived from the stored color to the label's b method. Disabling passes the fixed
 * constant b.g to the label's a method.
 */
package com.tordelor.spacemonkeyslite;

public final class ColorLabelButton extends ToggleButton {
	private final com.badlogic.gdx.e.a.b.c label;
	private com.badlogic.gdx.graphics.b color;
	
	public ColorLabelButton(String name, com.badlogic.gdx.graphics.p texture, String label,
			com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {
		super(name, texture);
		
		this.label = new com.badlogic.gdx.e.a.b.c(label, new com.badlogic.gdx.e.a.b.d(font, color));
		this.label.i();
		this.d(this.label).h();
		
		// Kept because setEnabled(true) derives the label's value from it again after a disable.
		this.color = color;
	}
	
	@Override
	public final void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			this.label.b(color.a());
		} else {
			this.label.a(com.badlogic.gdx.graphics.b.g);
		}
	}
}
