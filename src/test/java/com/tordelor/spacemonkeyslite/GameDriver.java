/*
 * Base class for Robolectric tests that drive the real app. start builds and sets up MainActivity,
 * takes the game view from Gdx.graphics and lets 100 ms pass, and every input helper converts
 * world coordinates into view pixels before dispatching. controller, activity and view are set
 * only by start, so every other helper needs it to have run. Simulated time moves only through
 * idle, so callers must idle after input before they check the result.
 */
package com.tordelor.spacemonkeyslite;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b_2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as Android does and acts on it as a person would: taps, drags and the back
 * key through the game view, frames run by advancing the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	ActivityController<? extends MainActivity> controller;
	MainActivity activity;
	View view;
	/**
	 * Uptime of the last ACTION_DOWN, reused by the MOVE and UP events that follow so the whole
	 * gesture reports one start time.
	 */
	private long downTime;

	void start() {
		start(MainActivity.class);
	}

	void start(Class<? extends MainActivity> type) {
		controller = Robolectric.buildActivity(type).setup();
		activity = controller.get();
		// The cast throws ClassCastException unless the graphics object is itself a View; that
		// view then receives every touch.
		view = (View) Gdx.graphics;
		idle(100);
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	Object screen() {
		return activity.gameController.g();
	}

	/**
	 * Differs from the settings file only by the missing "s"; the tests keep level data and the
	 * intro flag here, and music, rating and version flags in settings.
	 */
	SharedPreferences progress() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("space-monkey-prefs", 0);
	}

	SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("space-monkeys-prefs", 0);
	}

	/**
	 * getDeclaredField looks only at the owner's exact runtime class, so an inherited field raises
	 * NoSuchFieldException.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** The actors on the current screen's stage. */
	List<b_2> actors() {
		try {
			Field root = com.badlogic.gdx.e.a.i.class.getDeclaredField("root");
			root.setAccessible(true);
			// Any reflection failure, including a screen without a stage field, becomes an
			// AssertionError that fails the test.
			return ((Group) root.get(field(screen(), "stage"))).i();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** The actor of that name on the current screen's stage, or null. */
	b_2 find(String name) {
		for (b_2 actor : actors()) {
			if (name.equals(actor.b_3)) return actor;
		}
		return null;
	}

	boolean musicPlaying() throws Exception {
		return ((com.badlogic.gdx.b.a) field(activity.gameController, "music")).playing;
	}

	void touch(int action, float wx, float wy) {
		// The game screen's world is 384 wide with its camera raised by 65; the others are 256 wide.
		boolean level = screen() instanceof GameScreen;
		float width = level ? 384 : 256;
		// Other screens take their height from the view's aspect ratio; for example, a 480x800
		// view gives 256 * 800 / 480, about 426.7 units.
		float height = level ? GameScreen.viewHeight : width * view.getHeight() / view.getWidth();
		float x = wx * view.getWidth() / width;
		// World y grows upward and view y grows downward, so y is flipped; for example, on a level
		// wy 65 maps to the view's bottom edge.
		float y = view.getHeight() - (wy - (level ? 65 : 0)) * view.getHeight() / height;
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = SystemClock.uptimeMillis();
		}
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the world point (wx, wy) of the current screen. */
	void tap(float wx, float wy) {
		touch(MotionEvent.ACTION_DOWN, wx, wy);
		touch(MotionEvent.ACTION_UP, wx, wy);
		idle(50);
	}

	/** Taps the middle of an actor of the current screen. */
	void tap(b_2 actor) {
		tap(actor.e_3 + actor.g / 2, actor.f + actor.h_2 / 2);
	}

	/** Drags from the world point (wx, wy) by (dx, dy) world units, y up. */
	void drag(float wx, float wy, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, wx, wy);
		// There is no idle between the events, so the whole drag happens at one clock time, with
		// the midpoint as its only intermediate sample.
		touch(MotionEvent.ACTION_MOVE, wx + dx / 2, wy + dy / 2);
		touch(MotionEvent.ACTION_MOVE, wx + dx, wy + dy);
		touch(MotionEvent.ACTION_UP, wx + dx, wy + dy);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(50);
	}
}
