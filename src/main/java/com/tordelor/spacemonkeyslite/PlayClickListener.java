package com.tordelor.spacemonkeyslite;

final class PlayClickListener implements Callback {
    private final MainGame controller;
    final MenuScreen menuScreen;

    PlayClickListener(final MenuScreen menuScreen, final MainGame controller) {
        this.menuScreen = menuScreen;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Play goes through the level select rather than straight to a level.
        controller.showLevelSelect();
    }
}
