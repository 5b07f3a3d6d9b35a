/*
 * Stage 384 wide with a height the caller chooses. g() and getCamera() both return the object cast
 * and stored by the constructor.
 */
package com.tordelor.spacemonkeyslite;

public final class GameStage extends com.badlogic.gdx.e.a.i {
	protected com.badlogic.gdx.graphics.j camera;

	@Override
	public final com.badlogic.gdx.graphics.a g() {
		return camera;
	}

	public GameStage(float height) {
		super(384, height);
		// super.g() is required here, because this class's g() returns camera, which is still null
		// at this point.
		camera = (com.badlogic.gdx.graphics.j) super.g();
	}

	public final com.badlogic.gdx.graphics.j getCamera() {
		return camera;
	}
}
