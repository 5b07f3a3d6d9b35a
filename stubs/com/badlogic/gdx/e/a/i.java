// Stand-in for the old libGDX engine (obfuscated names): Stage, a w x h world shown on the whole view around its camera's position.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.h;

public class i implements InputProcessor {
	private final float width, height;
	private final j camera = new j();
	private final com.badlogic.gdx.graphics.g2d.i batch = new com.badlogic.gdx.graphics.g2d.i();
	private final Group root = new Group(null);
	private final b_2[] touched = new b_2[20];

	public i(float width, float height) {
		this.width = width;
		this.height = height;
		camera.a.a = width / 2;
		camera.a.b = height / 2;
	}

	public void a(b_2 actor) {
		root.addActor(actor);
	}

	public void b(b_2 actor) {
		root.i().remove(actor);
	}

	public void h() {
		root.i().clear();
	}

	public void a(float delta) {
		root.a(delta);
	}

	public void d() {
		// Unlike libGDX, the camera is not updated and no projection matrix is set on the batch
		// before drawing.
		batch.a();
		root.a(batch, 1);
		batch.c();
	}

	public void b() {
	}

	public float a() {
		return width;
	}

	public float c() {
		return height;
	}

	public com.badlogic.gdx.graphics.g2d.i f() {
		return batch;
	}

	public com.badlogic.gdx.graphics.a g() {
		return camera;
	}

	private float stageX(int x) {
		return camera.a.a + (x / (float) h.b.c() - 0.5f) * width;
	}

	private float stageY(int y) {
		return camera.a.b + (0.5f - y / (float) h.b.d()) * height;
	}

	public boolean a(int keycode) {
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		touched[pointer] = root.down(stageX(x), stageY(y), pointer);
		return touched[pointer] != null;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		b_2 actor = touched[pointer];
		if (actor == null) return false;
		// Only the actor's x and y are subtracted here, while libGDX converts the point through
		// parents, scale and rotation.
		actor.b(stageX(x) - actor.e_3, stageY(y) - actor.f);
		return true;
	}

	public boolean b(int x, int y, int pointer, int button) {
		b_2 actor = touched[pointer];
		if (actor == null) return false;
		touched[pointer] = null;
		actor.a(stageX(x) - actor.e_3, stageY(y) - actor.f);
		return true;
	}
}
