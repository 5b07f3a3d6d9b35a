// Stand-in for the old libGDX engine (obfuscated names): the Android backend, an Activity that runs the game in a plain View.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.h;
import com.badlogic.gdx.o;

public class AndroidApplication extends Activity implements Application, Audio, Files, Input {
	private ApplicationListener listener;
	private GameView view;
	private InputProcessor processor = new o();
	private boolean catchBack;

	public View a(ApplicationListener listener) {
		this.listener = listener;
		view = new GameView();
		h.a = Gdx.app = this;
		h.b = Gdx.graphics = view;
		h.c = this;
		h.d = Gdx.input = this;
		h.e = Gdx.files = this;
		h.f = Gdx.f = view;
		return view;
	}

	public Preferences a(String name) {
		return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
	}

	/**
	 * Ignores the file and always returns a new silent Music, where libGDX loads the file and
	 * fails if it cannot.
	 */
	public com.badlogic.gdx.b.a a(FileHandle file) {
		return new com.badlogic.gdx.b.a();
	}

	public FileHandle b(String path) {
		return new FileHandle(getAssets(), path);
	}

	public void a(InputProcessor processor) {
		this.processor = processor;
	}

	public void a(boolean catchBack) {
		this.catchBack = catchBack;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Whether back is caught is decided before the key down runs, as screens change the flag.
		boolean caught = catchBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK;
		if (event.getAction() == KeyEvent.ACTION_DOWN) processor.a(event.getKeyCode());
		return caught || super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (view.created) {
			listener.resume();
			view.start();
		}
	}

	@Override
	protected void onPause() {
		if (view.created) {
			view.stop();
			listener.pause();
		}
		super.onPause();
	}

	/** The game view: creates the game once it has a size, then renders a frame every 16 ms on the main looper. */
	private final class GameView extends View implements Graphics, GL, Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private boolean created;
		private long lastFrame;
		private float delta;

		GameView() {
			super(AndroidApplication.this);
		}

		public int c() {
			return getWidth();
		}

		public int d() {
			return getHeight();
		}

		public float e() {
			return delta;
		}

		/**
		 * Does nothing here, where libGDX clears the OpenGL buffers.
		 */
		public void glClear(int mask) {
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			if (!created) {
				created = true;
				listener.a();
				start();
			}
		}

		void start() {
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(this, 16);
		}

		void stop() {
			handler.removeCallbacks(this);
		}

		/**
		 * Frames run on the main looper every 16 ms, where libGDX renders on its own GL thread.
		 */
		public void run() {
			long now = SystemClock.uptimeMillis();
			delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.render();
			handler.postDelayed(this, 16);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int index = event.getActionIndex();
			int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Touches go straight to the processor on the UI thread, where libGDX queues them
				// for the render thread.
				processor.a(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				processor.b(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++) {
					processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
				}
				break;
			}
			return true;
		}
	}
}
