package com.tordelor.spacemonkeyslite;

public final class BackKeyHandler extends com.badlogic.gdx.o {
	private GameScreen screen;

	public BackKeyHandler(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean a(int keycode) {
		// Only the back key is consumed. Other keys return false and pass on.
		if (keycode == android.view.KeyEvent.KEYCODE_BACK) {
			// State 1 returns to the level select, states 2 and 3 close dialogs, and any other
			// state asks to exit.
			switch (screen.getState()) {
			case 1:
				screen.getGame().returnToLevelSelect();
				break;
				
			case 2:
			case 3:
				screen.closeDialogs();
				break;
				
			default:
				screen.showExitDialog();
				break;
			}
			return true;

		} else {
			return false;
		}
	}
}
