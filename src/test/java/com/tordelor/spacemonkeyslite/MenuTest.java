package com.tordelor.spacemonkeyslite;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest extends GameDriver {
	@Test
	public void startShowsMenuWithMusic() throws Exception {
		start();
		assertTrue(screen() instanceof MenuScreen);
		assertTrue(musicPlaying());
	}
}
