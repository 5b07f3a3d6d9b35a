/*
 * Starts the game as the tests do, advances the looper clock and prints the current screen's
 * class, whether music is playing, and the actor tree with each actor's kind, its b_3 when set,
 * its e_3,f position and whether it is hidden.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.Group;
import com.badlogic.gdx.e.a.b_2;

import org.junit.Test;

/**
 * Not a test: starts the game as Android does, lets it run for a few seconds of the looper's
 * clock and prints what shows. Run it with the README's start command.
 */
public class RunApp extends GameDriver {
	@Test
	public void run() throws Exception {
		start();
		// The seconds system property sets how long the game runs, 3 by default, so 3000 ms of
		// looper time pass.
		idle(Long.getLong("seconds", 3) * 1000);
		Object screen = screen();
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		System.out.println("Music playing: " + musicPlaying());
		for (b_2 actor : actors()) {
			print(actor, "");
		}
	}

	private static void print(b_2 actor, String indent) {
		String kind = actor instanceof com.badlogic.gdx.e.a.b.c ? "Label \"" + ((com.badlogic.gdx.e.a.b.c) actor).text + "\""
				: actor instanceof com.badlogic.gdx.e.a.b.b_2 ? "Image" : actor.getClass().getSimpleName();
		// An actor with d_3 false is marked hidden; a group's children are printed under it, two
		// spaces further in for each level.
		System.out.println(indent + kind + (actor.b_3 == null ? "" : " " + actor.b_3)
				+ " at " + actor.e_3 + "," + actor.f + (actor.d_3 ? "" : " (hidden)"));
		if (actor instanceof Group) {
			for (b_2 child : ((Group) actor).i()) {
				print(child, indent + "  ");
			}
		}
	}
}
