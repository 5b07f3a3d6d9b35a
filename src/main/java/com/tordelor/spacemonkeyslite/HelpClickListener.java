/*
 * Callback for the menu's help button, whose run forwards straight to the controller's showHelp;
 * it also keeps its MenuScreen in a package-visible field.
 */
package com.tordelor.spacemonkeyslite;

final class HelpClickListener implements Callback {
    private final MainGame controller;
    final MenuScreen menuScreen;

    HelpClickListener(final MenuScreen menuScreen, final MainGame controller) {
        this.menuScreen = menuScreen;
        this.controller = controller;
    }

    @Override
    public void run() {
        // The help button opens the tutorial through showHelp.
        controller.showHelp();
    }
}
