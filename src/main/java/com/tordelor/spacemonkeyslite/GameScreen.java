/*
 * Runs the sliding puzzle one level at a time. The constructor loads all its textures, the font
 * and the HUD widgets once; loadLevel then builds a 7-row tile map, caches it in spriteCache and
 * places up to four colored DragSprite actors. In state 0, render slides any sprite whose drag was
 * released until a blocking tile, another sprite or the grid edge stops it, counts the move, and
 * ends the level once every present sprite stands on its goal. States 1, 2 and 3 cover the solved
 * view, the restart dialog and the exit dialog. loadLevel must run before the first render,
 * because render reads levelMap and the sprite fields it sets.
 */
package com.tordelor.spacemonkeyslite;

import android.graphics.Point;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public final class GameScreen implements Screen {
	
	/**
	 * Static, so each constructor call reassigns it and every instance shares it; render reads the
	 * HasRatedApp flag through it.
	 */
	static Preferences prefs;
	/**
	 * Mode that render switches on: 0 while playing, 1 once the level is solved, 2 while the
	 * restart dialog is open, 3 while the exit dialog is open; render does nothing for any other
	 * value.
	 */
	byte state = 0;
	MainGame game;
	GameStage stage;

	/**
	 * Placed after stage in the InputMultiplexer that d() and a() install, so it only receives
	 * events the stage does not handle.
	 */
	private BackKeyHandler inputHandler; 
    final static Color fontColor = Color.b;
	
	SpriteCache spriteCache;
	/**
	 * Computed once at class load by scaling 384 by the ratio of two Gdx.graphics values and
	 * truncating to int: if d() returned 800 and c() returned 480, this would be 800 * 384 / 480 =
	 * 640. Every vertical position in this class is an offset below this value.
	 */
	final static int viewHeight = (int) ((float) (Gdx.graphics.d() * 384) / Gdx.graphics.c());
	/**
	 * Id that spriteCache returns when resetBoard finishes caching the background row; render
	 * draws it before mapCache.
	 */
	private int backgroundCache;
	/**
	 * Id of the cached tile layer. It is replaced each time the map is cached again, at full color
	 * by placeActors and closeDialogs or dimmed by the two dialogs and the win branch.
	 */
	int mapCache;
	
	// Level management variables:
	private int moveCount;
	/**
	 * Best stored move count for this level. While it equals Integer.MAX_VALUE, updateMoveLabel
	 * shows only the current count.
	 */
	private int bestMoves;
	ColorLabelButton yesButton;
	ColorLabelButton noButton;
	com.badlogic.gdx.scenes.scene2d.ui.Label promptLine1;
	com.badlogic.gdx.scenes.scene2d.ui.Label promptLine2;
	/**
	 * Number of the level actually built, so a request without a case in loadLevel is recorded
	 * here as 1.
	 */
	int levelNumber;
	
	// Map rendering variables:
	final static byte[] tileSolid = {1,2,2,2,1,1,1,1,1,1,1,1,1,1,1,1,2,2,2,2,2,2,2,2};
	/**
	 * Tile values indexed by row then column, so levelMap[y][x]; the start and goal Points use x
	 * for the column and y for the row.
	 */
	byte[][] levelMap;
	private int mapRows = 0;
	private int mapCols = 0;
	/**
	 * mapRows * 64, which is 448 for the 7-row maps in loadLevel; snapToGoal uses it to turn a
	 * vertical pixel value back into a row.
	 */
	private int mapPixelHeight;
	private Texture mapTexture;
	TextureRegion[][] mapRegions;
	/**
	 * Length of the first row of mapRegions. Every caching loop divides a tile value by it to find
	 * the region row and takes the remainder to find the region column; it is 0 when there are no
	 * region rows.
	 */
	int mapRegionCols;
	
	// Goal rendering variables:
	private Texture goalsTexture;
	private TextureRegion[][] goalRegions;
	/**
	 * Goal cells as (column, row). A null goal makes snapToGoal and the goal drawing in render
	 * skip that color.
	 */
	private Point redGoal;
	private Point greenGoal;
	private Point yellowGoal;
	private Point blueGoal;
	
	// Character variables:
	private Texture redTexture;
	private Texture greenTexture;
	private Texture yellowTexture;
	private Texture blueTexture;
	
	/**
	 * Null when the current level places no sprite of that color; every per-sprite step in this
	 * class checks for null first.
	 */
	DragSprite redMonkey;
	DragSprite greenMonkey;
	DragSprite yellowMonkey;
	DragSprite blueMonkey;
	
	// Font variables:
	private static int unlockedLevel = 1;
	BitmapFont font;
	private final String movesWithBestFormat;
	private final String movesFormat;
	private com.badlogic.gdx.scenes.scene2d.ui.Label movesLabel;

	// Menu background elements:
	Texture menuButtonTexture;
	
	// HUD background elements:
	private Texture soundOnTexture;
	private Texture soundOffTexture;
	private TwoStateButton soundButton;
	private Texture restartTexture;
	PictureButton restartButton;
	
	/**
	 * Matches the highest case in loadLevel's switch. showNextPrompt compares levelNumber with it
	 * to choose between the next-level prompt and the share prompt.
	 */
	public static int getLevelCount() {
		return 59;
	}
	
	public GameScreen(MainGame game) {
		// Raises the priority of the calling thread to the maximum for as long as that thread
		// lives, not only while this constructor runs.
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
		this.game = game;
		// Writes the static field, so the Preferences object from the most recently built screen
		// is the one render reads.
		prefs = Gdx.app.getPreferences("space-monkeys-prefs");
		unlockedLevel = this.game.getLevelsUnlocked();
        
		// Setup a stage for handling input:
		stage = new GameStage(viewHeight);
		inputHandler = new BackKeyHandler(this);
		
		// Setup sprite cache for rendering:
		spriteCache = new SpriteCache();

		// Setup board:
		stage.getCamera().a.b(0, 65, 0);
		mapTexture = new Texture(Gdx.files.b("data/images/map.png"));
		mapTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		mapTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// A tile value t is later looked up as mapRegions[t / mapRegionCols][t % mapRegionCols];
		// with 8 columns, for example, the value 17 gives row 2, column 1.
		mapRegions = TextureRegion.a(mapTexture);
		// The empty case leaves mapRegionCols at 0 instead of reading a row that does not exist.
		if(mapRegions.length > 0) {
			mapRegionCols = mapRegions[0].length;
		}
		else {
			mapRegionCols = 0;
		}
		
		// Setup goals:
		goalsTexture = new Texture(Gdx.files.b("data/images/goals.png"));
		goalsTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
	    goalsTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Render draws goal markers from row 0 of these regions, in the order red, green, yellow,
		// blue.
		goalRegions = TextureRegion.a(goalsTexture);

		// Load characters:
		redTexture = new Texture(Gdx.files.b("data/images/monkeyRed.png"));
		redTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		// The four character textures use Nearest filtering; the map, goal and button textures use
		// Linear.
		redTexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		greenTexture = new Texture(Gdx.files.b("data/images/monkeyGreen.png"));
		greenTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		greenTexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		yellowTexture = new Texture(Gdx.files.b("data/images/monkeyYellow.png"));
		yellowTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		yellowTexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		blueTexture = new Texture(Gdx.files.b("data/images/monkeyBlue.png"));
		blueTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		blueTexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		
		// Load font:
		font = new BitmapFont(Gdx.files.b("data/fonts/Font.fnt"), Gdx.files.b("data/fonts/Font.png"));
		font.a(0.45f);
		
		// Setup text labels:
		movesWithBestFormat = this.game.getString(R.string.game_movesWithBest);
		movesFormat = this.game.getString(R.string.game_moves);
		
		movesLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", new LabelStyle(font, fontColor));
		movesLabel.e_3 = 10;
		// Equal to soundButton's f plus (64 - h_2) / 2; with h_2 at 24 that adds (64 - 24) / 2 =
		// 20 to viewHeight - 508.
		movesLabel.f = viewHeight - 498 + (64 - movesLabel.h_2) / 2 - 10;
		movesLabel.c = false;
		
		// Setup in-game HUD items:
		menuButtonTexture = new Texture(Gdx.files.b("data/images/button_menu.png"));
		menuButtonTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		menuButtonTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		soundOnTexture = new Texture(Gdx.files.b("data/images/button_speakersOn.png"));
		soundOnTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		soundOnTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		soundOffTexture = new Texture(Gdx.files.b("data/images/button_speakersOff.png"));
		soundOffTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		soundOffTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		soundButton = new TwoStateButton("btnSound", soundOnTexture, soundOffTexture);
		// SoundButtonAction receives both this screen and the game. a() later sets this button to
		// match game.isMusicEnabled each time it runs.
		soundButton.listener = new SoundButtonAction(this, this.game);
		soundButton.g = 56;
		soundButton.h_2 = 56;
		soundButton.f = viewHeight - 498 - 10;
		// 384 - 56 - 5 = 323.
		soundButton.e_3 = 384 - soundButton.g - 5;
		
		restartTexture = new Texture(Gdx.files.b("data/images/button_restart.png"));
		restartTexture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
		restartTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		restartButton = new PictureButton("btnRepeat", restartTexture);
		restartButton.listener = new RefreshAction(this);
		restartButton.g = 56;
		restartButton.h_2 = 56;
		restartButton.f = soundButton.f;
		// 323 - 56 - 5 = 262. Both buttons share f, so this is the only placement value that
		// differs between them.
		restartButton.e_3 = soundButton.e_3 - restartButton.g - 5;
	}
	
	/**
	 * Called at the end of loadLevel, after placeActors has passed the sprites to stage.a, so the
	 * HUD comes after them. The win branch in render passes the same three widgets to stage.b.
	 */
	private void addHud() {
		stage.a(movesLabel);
		stage.a(restartButton);
		stage.a(soundButton);
	}
	
	/**
	 * loadLevel calls this before placeActors. Nulling the four sprite fields means a color
	 * missing from the next level stays null instead of keeping the previous level's actor, and
	 * the null checks elsewhere depend on that.
	 */
	private void resetBoard() {
		// Reset stage:
		stage.h();
		
		// Reset render cache:
		spriteCache.d();

		// Reset character sprites:
		redMonkey = null;
		greenMonkey = null;
		yellowMonkey = null;
		blueMonkey = null;
		
		// Setup default move settings:
		moveCount = 0;
		// Temporary value; loadLevel overwrites it with game.getLevelScore once the map is built.
		bestMoves = Integer.MAX_VALUE;
		// restartButton.c is set to true here, and both dialogs set it to false again.
		restartButton.c = true;
		
		// Cache background elements:
		spriteCache.setColor(1, 1, 1, 1);
		spriteCache.a();
		// Six copies at x = 0, 64, ..., 320, all at the viewHeight - 498 base that the HUD offsets
		// in the constructor also start from.
		for(int i = 0; i < 6; i++) {
			spriteCache.add(mapRegions[7][1], i * 64, viewHeight - 498);
		}
	    // Taken before placeActors caches the map, so the background and the map get separate ids,
	    // and render draws them in that order.
	    backgroundCache = spriteCache.c();
	}
	
	/**
	 * Levels from 10 upward request a full-screen ad before anything is built. The check uses the
	 * number as passed, so a request for 100 still asks for an ad and then builds level 1.
	 */
	public void loadLevel(int levelNumber) {
		int mapLevelNumber = levelNumber;

		if(mapLevelNumber >= 10) {
			game.requestFullScreenAd();
		}
		
		resetBoard();
		
		// Build level:
		switch(mapLevelNumber) {
			case 2:
				levelMap = new byte[][] {
						{8,17,9,17,9,10},
						{11,2,0,0,0,12},
						{11,1,0,0,0,12},
						{11,1,0,0,0,12},
						{11,0,0,0,2,12},
						{19,0,0,2,0,12},
						{13,14,14,22,14,15}
				};
				// These assign the goal fields directly, and placeActors then assigns the same
				// values again from its parameters.
				redGoal = new Point(5, 1);
				greenGoal = null;
				blueGoal = null;
				yellowGoal = null;
				// Only red plays this level: it starts at (0, 0) and its goal is (5, 1), both
				// given as (column, row).
				placeActors(new Point(0, 0), null,
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 3:
				levelMap = new byte[][] {
						{8,9,9,17,9,10},
						{11,0,0,0,2,12},
						{19,0,3,0,0,12},
						{11,0,0,0,0,20},
						{19,0,0,0,0,12},
						{11,0,0,0,2,12},
						{13,14,14,22,14,15}
				};
				redGoal = new Point(1, 0);
				greenGoal = null;
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(0, 0), null,
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 4:
				levelMap = new byte[][] {
						{8,9,9,9,17,10},
						{11,0,2,0,0,12},
						{11,0,2,0,0,12},
						{19,2,2,0,0,12},
						{11,0,0,2,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(3, 3);
				greenGoal = new Point(5, 0);
				blueGoal = null;
				yellowGoal = null;
				// Green appears here for the first time; in every later case red is still placed.
				placeActors(new Point(0, 2), new Point(0, 4),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 5:
				levelMap = new byte[][] {
						{16,9,9,9,9,18},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{19,0,2,0,0,12},
						{11,3,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,22,14,15}
				};
				redGoal = new Point(4, 3);
				greenGoal = new Point(0, 4);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(1, 3), new Point(4, 4),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 6:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,3,0,0,2,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,1,0,0,0,12},
						{11,2,0,0,0,12},
						{13,22,14,14,22,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(5, 6);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(0, 1), new Point(0, 6),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 7:
				levelMap = new byte[][] {
						{8,9,9,17,9,10},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,2,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,22,15}
				};
				redGoal = new Point(5, 6);
				greenGoal = null;
				yellowGoal = null;
				// Blue starts on (5, 6), which is red's goal. slideMonkey never lets a sprite
				// enter a cell that another sprite holds, so red can only finish there after blue
				// has moved away.
				blueGoal = new Point(5, 4);
				placeActors(new Point(0, 0), null,
						null, new Point(5, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 8:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,2,0,0,20},
						{11,0,3,0,0,20},
						{19,1,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(4, 4);
				greenGoal = new Point(1, 2);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(4, 5), new Point(1, 1),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 9:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,1,0,3,0,12},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{11,3,0,2,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(4, 6);
				greenGoal = new Point(3, 2);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(2, 0), new Point(2, 1),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 10:
				levelMap = new byte[][] {
						{16,9,9,9,9,10},
						{11,0,0,0,3,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,2,0,0,12},
						{11,0,0,0,0,12},
						{21,14,14,14,14,15}
				};
				redGoal = new Point(0, 5);
				greenGoal = new Point(1, 3);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(3, 4), new Point(3, 5),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 11:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,3,0,1,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(1, 3);
				greenGoal = new Point(2, 3);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(0, 0), new Point(5, 0),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 12:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,3,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,3,12},
						{19,0,0,2,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(2, 0);
				greenGoal = new Point(3, 0);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(0, 0), new Point(5, 0),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 13:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,3,0,2,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,3,0,3,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3, 0);
				greenGoal = new Point(2, 6);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(5, 0), new Point(0, 6),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 14:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,2,0,1,0,12},
						{11,1,0,3,0,12},
						{11,3,0,2,0,12},
						{11,0,2,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(2, 3);
				greenGoal = new Point(5, 6);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(2, 1), new Point(2, 2),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 15:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,3,12},
						{11,0,0,0,1,12},
						{11,0,0,0,0,12},
						{11,0,0,2,0,12},
						{19,3,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(2, 6);
				greenGoal = new Point(4, 0);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(5, 0), new Point(0, 4),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 16:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,2,0,0,0,12},
						{11,0,3,0,2,12},
						{11,0,0,3,0,12},
						{11,0,2,0,1,12},
						{11,1,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(4, 3);
				greenGoal = new Point(5, 2);
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(0, 0), new Point(5, 0),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 17:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,2,0,0,0,12},
						{11,0,2,0,3,12},
						{11,0,0,0,0,12},
						{11,0,3,0,1,12},
						{11,1,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(1, 4);
				greenGoal = null;
				yellowGoal = null;
				blueGoal = new Point(5, 3);
				placeActors(new Point(3, 6), null,
						null, new Point(3, 0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 18:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,3,0,0,0,12},
						{11,0,1,0,3,12},
						{11,0,0,0,0,12},
						{11,0,3,0,2,12},
						{11,2,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = null;
				yellowGoal = null;
				blueGoal = new Point(0, 3);
				placeActors(new Point(5, 4), null,
						null, new Point(5, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 19:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,1,0,0,1,12},
						{11,0,0,0,0,12},
						{11,0,1,1,0,12},
						{11,0,0,0,0,12},
						{11,1,0,0,1,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 6);
				greenGoal = null;
				yellowGoal = null;
				blueGoal = new Point(5, 4);
				placeActors(new Point(0, 0), null,
						null, new Point(5, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 20:
				levelMap = new byte[][] {
						{8,9,9,9,17,10},
						{11,0,0,0,3,20},
						{19,0,0,1,0,12},
						{11,0,0,0,0,12},
						{19,3,0,0,0,20},
						{11,0,0,0,0,12},
						{13,14,14,22,14,15}
				};
				redGoal = new Point(0, 3);
				greenGoal = new Point(1, 5);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(0, 0), new Point(4, 2),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 21:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,3,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,2,12},
						{11,0,0,0,0,12},
						{11,0,3,0,1,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0, 2);
				greenGoal = new Point(5, 4);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(2, 3), new Point(3, 3),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 22:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,1,0,0,0,12},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,3,0,0,0,20},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(2, 4);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(2, 1), new Point(2, 5),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 23:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,2,0,0,0,12},
						{13,22,14,14,14,15}
				};
				redGoal = new Point(3, 3);
				greenGoal = new Point(4, 3);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(0, 0), new Point(5, 0),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 24:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,1,12},
						{11,1,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(0, 1);
				greenGoal = new Point(3, 2);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(1, 4), new Point(2, 5),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 25:
				levelMap = new byte[][] {
						{16,17,9,9,9,10},
						{11,0,0,2,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{19,2,0,0,0,12},
						{11,0,3,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0, 2);
				greenGoal = new Point(5, 4);
				blueGoal = null;
				yellowGoal = null;
				placeActors(new Point(1, 5), new Point(0, 5),
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 26:
				levelMap = new byte[][] {
						{8,9,17,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,2,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,22,14,14,14,15}
				};
				redGoal = new Point(4, 4);
				greenGoal = new Point(4, 5);
				yellowGoal = null;
				blueGoal = new Point(0, 6);
				placeActors(new Point(5, 6), new Point(0, 0),
						null, new Point(5, 0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 27:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,2,0,20},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(5, 4);
				blueGoal = new Point(5, 3);
				yellowGoal = null;
				placeActors(new Point(0, 0), new Point(5, 0),
						null, new Point(5, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 28:
				levelMap = new byte[][] {
						{16,9,9,9,9,18},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{21,14,14,14,14,23}
				};
				redGoal = new Point(0, 2);
				greenGoal = new Point(1, 2);
				// Levels 28 and 29 share the same map and the same three starts; only the goals
				// differ.
				blueGoal = new Point(1, 1);
				yellowGoal = null;
				placeActors(new Point(1, 3), new Point(2, 3),
						null, new Point(3, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 29:
				levelMap = new byte[][] {
						{16,9,9,9,9,18},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{21,14,14,14,14,23}
				};
				redGoal = new Point(0, 3);
				greenGoal = new Point(0, 2);
				blueGoal = new Point(0, 4);
				yellowGoal = null;
				placeActors(new Point(1, 3), new Point(2, 3),
						null, new Point(3, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 30:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,3,12},
						{11,0,0,0,0,20},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3, 0);
				greenGoal = new Point(2, 6);
				blueGoal = new Point(3, 2);
				yellowGoal = null;
				placeActors(new Point(1, 1), new Point(3, 3),
						null, new Point(5, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 31:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,1,0,0,2,12},
						{11,0,0,1,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,3,0,3,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(2, 1);
				greenGoal = new Point(2, 2);
				blueGoal = new Point(2, 0);
				yellowGoal = null;
				placeActors(new Point(2, 6), new Point(2, 5),
						null, new Point(2, 4),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 32:
				levelMap = new byte[][] {
						{8,9,17,9,9,10},
						{11,0,0,0,0,12},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(3, 0);
				greenGoal = new Point(3, 6);
				blueGoal = new Point(0, 2);
				yellowGoal = null;
				placeActors(new Point(0, 0), new Point(0, 3),
						null, new Point(0, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 33:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,2,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,3,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3, 0);
				greenGoal = new Point(5, 3);
				blueGoal = new Point(2, 4);
				yellowGoal = null;
				placeActors(new Point(1, 1), new Point(1, 5),
						null, new Point(4, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 34:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,2,2,20},
						{11,0,0,0,0,12},
						{11,0,2,3,0,12},
						{11,0,0,0,0,12},
						{19,1,1,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(1, 0);
				greenGoal = new Point(4, 2);
				blueGoal = new Point(2, 4);
				yellowGoal = null;
				placeActors(new Point(2, 6), new Point(1, 6),
						null, new Point(0, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 35:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{19,0,0,0,0,12},
						{11,2,0,0,0,12},
						{11,0,0,0,0,12},
						{11,3,0,0,0,12},
						{19,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(2, 1);
				blueGoal = new Point(3, 6);
				yellowGoal = null;
				placeActors(new Point(0, 0), new Point(3, 3),
						null, new Point(0, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 36:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,2,0,0,2,12},
						{11,0,0,0,2,12},
						{11,0,2,0,0,12},
						{11,0,1,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(0, 3);
				greenGoal = new Point(2, 2);
				blueGoal = new Point(5, 1);
				yellowGoal = null;
				placeActors(new Point(0, 5), new Point(1, 5),
						null, new Point(0, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 37:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,2,0,3,0,12},
						{11,0,1,0,0,12},
						{11,2,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3, 4);
				greenGoal = new Point(0, 5);
				blueGoal = new Point(4, 0);
				yellowGoal = null;
				placeActors(new Point(0, 1), new Point(3, 3),
						null, new Point(1, 0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 38:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,3,0,0,12},
						{11,0,0,0,0,12},
						{13,22,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(0, 5);
				blueGoal = new Point(3, 0);
				yellowGoal = null;
				placeActors(new Point(2, 0), new Point(2, 3),
						null, new Point(2, 6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 39:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,3,2,1,0,12},
						{11,2,0,0,0,12},
						{11,2,3,1,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0, 1);
				greenGoal = new Point(4, 6);
				blueGoal = new Point(3, 3);
				yellowGoal = null;
				placeActors(new Point(2, 3), new Point(3, 3),
						null, new Point(4, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 40:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{19,0,0,3,0,12},
						{11,2,2,0,0,12},
						{11,0,0,1,0,12},
						{11,0,3,0,0,12},
						{13,14,14,14,22,15}
				};
				redGoal = new Point(0, 5);
				greenGoal = new Point(2, 2);
				blueGoal = new Point(5, 1);
				yellowGoal = null;
				placeActors(new Point(2, 2), new Point(3, 3),
						null, new Point(2, 4),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 41:
				levelMap = new byte[][] {
						{8,17,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,2,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,22,14,14,14,15}
				};
				redGoal = new Point(5, 2);
				greenGoal = new Point(3, 6);
				blueGoal = new Point(0, 3);
				yellowGoal = null;
				placeActors(new Point(1, 5), new Point(2, 5),
						null, new Point(3, 5),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 42:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{19,1,0,0,3,20},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(4, 6);
				greenGoal = new Point(3, 6);
				blueGoal = new Point(2, 6);
				yellowGoal = new Point(1, 6);
				// Yellow gets a start for the first time here, and every case after this one
				// places all four colors.
				placeActors(new Point(1, 0), new Point(2, 0),
						new Point(4, 0), new Point(3, 0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 43:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,1,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 5);
				greenGoal = new Point(4, 2);
				blueGoal = new Point(3, 2);
				yellowGoal = new Point(1, 3);
				placeActors(new Point(1, 0), new Point(2, 0),
						new Point(4, 0), new Point(3, 0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 44:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,2,2,3,3,12},
						{11,0,0,0,0,12},
						{11,3,0,0,0,12},
						{11,0,1,0,0,12},
						{11,0,0,1,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0, 3);
				greenGoal = new Point(1, 4);
				blueGoal = new Point(2, 5);
				yellowGoal = new Point(3, 6);
				placeActors(new Point(1, 2), new Point(2, 3),
						new Point(4, 5), new Point(3, 4),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 45:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{19,3,3,1,0,12},
						{11,0,0,0,0,12},
						{19,2,2,2,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0, 1);
				greenGoal = new Point(0, 5);
				blueGoal = new Point(3, 1);
				yellowGoal = new Point(3, 5);
				placeActors(new Point(0, 3), new Point(1, 3),
						new Point(3, 3), new Point(2, 3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 46:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,3,0,12},
						{11,0,0,3,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 3);
				greenGoal = new Point(2, 0);
				blueGoal = new Point(0, 3);
				yellowGoal = new Point(3, 3);
				placeActors(new Point(0, 6), new Point(1, 5),
						new Point(0, 0), new Point(1, 1),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 47:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,2,12},
						{11,0,0,0,0,12},
						{11,2,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5,4);
				greenGoal = new Point(1,3);
				blueGoal = new Point(2,5);
				yellowGoal = new Point(1,0);
				placeActors(new Point(2,2), new Point(3,2),
						new Point(3,3), new Point(2,3),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 48:
				levelMap = new byte[][] {
						{8,9,9,9,17,10},
						{11,0,0,2,0,12},
						{19,0,2,0,0,12},
						{11,0,0,0,0,12},
						{19,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3,5);
				greenGoal = new Point(4,5);
				blueGoal = new Point(1,1);
				yellowGoal = new Point(0,0);
				placeActors(new Point(1,1), new Point(2,1),
						new Point(4,5), new Point(1,2),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 49:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,3,0,0,3,12},
						{11,0,0,0,0,12},
						{11,1,0,0,1,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3,3);
				greenGoal = new Point(3,4);
				blueGoal = new Point(2,4);
				yellowGoal = new Point(2,3);
				placeActors(new Point(1,1), new Point(4,1),
						new Point(4,5), new Point(1,5),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 50:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,3,3,1,2,12},
						{11,2,0,0,3,12},
						{11,0,0,0,0,12},
						{11,2,0,0,1,12},
						{11,1,2,1,3,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0,5);
				greenGoal = new Point(1,6);
				blueGoal = new Point(2,6);
				yellowGoal = new Point(0,6);
				placeActors(new Point(0,1), new Point(1,0),
						new Point(5,5), new Point(4,6),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 51:
				levelMap = new byte[][] {
						{8,9,9,17,9,10},
						{11,0,0,3,0,12},
						{11,0,0,3,0,12},
						{11,0,0,0,0,12},
						{11,0,0,2,0,12},
						{11,0,0,0,0,12},
						{13,14,22,14,14,15}
				};
				redGoal = new Point(1,2);
				greenGoal = new Point(1,3);
				blueGoal = new Point(1,0);
				yellowGoal = new Point(1,1);
				placeActors(new Point(0,5), new Point(1,6),
						new Point(5,1), new Point(4,0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 52:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,3,0,3,0,12},
						{11,3,0,1,2,12},
						{11,1,0,0,0,12},
						{11,3,0,0,0,12},
						{11,0,2,3,3,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(1,0);
				greenGoal = new Point(0,4);
				blueGoal = new Point(0,3);
				yellowGoal = new Point(2,2);
				placeActors(new Point(2,3), new Point(4,1),
						new Point(0,6), new Point(1,5),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 53:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,1,0,3,12},
						{11,0,0,0,0,12},
						{11,0,3,0,3,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5,3);
				greenGoal = new Point(1,4);
				blueGoal = new Point(1,5);
				yellowGoal = new Point(1,1);
				placeActors(new Point(2,3), new Point(3,2),
						new Point(4,3), new Point(3,4),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 54:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,3,0,0,2,12},
						{11,2,0,0,1,12},
						{11,0,1,2,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(1,4);
				greenGoal = new Point(5,5);
				blueGoal = new Point(3,2);
				yellowGoal = new Point(2,2);
				placeActors(new Point(2,3), new Point(3,3),
						new Point(3,5), new Point(2,5),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 55:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,3,1,1,3,12},
						{11,3,0,0,1,12},
						{11,1,0,0,0,12},
						{11,2,0,0,2,12},
						{11,1,3,3,1,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0,6);
				greenGoal = new Point(0,0);
				blueGoal = new Point(5,4);
				yellowGoal = new Point(5,2);
				placeActors(new Point(4,3), new Point(5,3),
						new Point(0,6), new Point(0,0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 56:
				levelMap = new byte[][] {
						{8,9,17,9,9,10},
						{11,0,0,3,0,12},
						{19,0,0,0,0,12},
						{11,2,0,1,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(3,4);
				greenGoal = new Point(1,4);
				blueGoal = new Point(0,1);
				yellowGoal = new Point(1,0);
				// Red starts on blue's goal (0, 1) and yellow starts on red's goal (3, 4), so
				// those goals are occupied when the level begins.
				placeActors(new Point(0,1), new Point(0,0),
						new Point(3,4), new Point(1,0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 57:
				levelMap = new byte[][] {
						{8,9,9,17,9,10},
						{11,0,0,1,0,12},
						{11,0,0,2,0,20},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(0,6);
				greenGoal = new Point(3,5);
				blueGoal = new Point(1,3);
				yellowGoal = new Point(2,4);
				placeActors(new Point(5,1), new Point(5,0),
						new Point(4,1), new Point(4,0),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 58:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(2,2);
				greenGoal = new Point(3,2);
				blueGoal = new Point(3,3);
				yellowGoal = new Point(2,3);
				placeActors(new Point(1,4), new Point(2,3),
						new Point(4,1), new Point(3,2),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			case 59:
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{19,1,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5,4);
				greenGoal = new Point(2,3);
				blueGoal = new Point(1,3);
				yellowGoal = new Point(4,1);
				placeActors(new Point(0,0), new Point(1,0),
						new Point(1,2), new Point(0,2),
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
			// Level 1 is also the fallback: any number without its own case, including 0,
			// negatives and values above 59, builds this map, and mapLevelNumber becomes 1.
			case 1:
			default:
				mapLevelNumber = 1;
				levelMap = new byte[][] {
						{8,9,9,9,9,10},
						{11,0,0,0,0,12},
						{11,0,0,3,0,12},
						{11,0,0,0,0,12},
						{11,0,1,0,0,12},
						{11,0,0,0,0,12},
						{13,14,14,14,14,15}
				};
				redGoal = new Point(5, 6);
				greenGoal = null;
				yellowGoal = null;
				blueGoal = null;
				placeActors(new Point(0, 0), null,
						null, null,
						redGoal, greenGoal, yellowGoal, blueGoal);
				break;
		}
		
		this.levelNumber = mapLevelNumber;
		
		// Replaces the MAX_VALUE that resetBoard set. A stored value below MAX_VALUE makes
		// updateMoveLabel show the best score next to the count.
		this.bestMoves = game.getLevelScore(this.levelNumber);
		
		updateMoveLabel();
		addHud();
		
		// Back to play mode. Calling loadLevel therefore also ends a solved view or either dialog.
		state = 0;
	}
	
	/**
	 * Used by every case in loadLevel. It caches the tile layer and creates a DragSprite for each
	 * non-null start at pixel (x * 64, viewHeight - (y + 1) * 64); with viewHeight 640, start (2,
	 * 3) becomes (128, 384).
	 */
	private void placeActors(
			Point redStart, Point greenStart, Point yellowStart, Point blueStart,
			Point redGoal, Point greenGoal, Point yellowGoal, Point blueGoal) {
		mapRows = levelMap.length;
		mapPixelHeight = (mapRows * 64);
		// mapCols is only refreshed when the map has rows, and it is read from row 0 alone.
		if(mapPixelHeight > 0) {
			mapCols = levelMap[0].length;
		}
		
		// Cache map tiles:
		spriteCache.a();
		spriteCache.setColor(1, 1, 1, 1);
		// This caching loop is repeated unchanged in closeDialogs, in both dialogs and in render's
		// win branch; only the color set before it differs.
		for(int r = 0; r < levelMap.length; r++) { // Row (y)
			for(int c = 0; c < levelMap[r].length; c++) { // Column (x)
				int mapRow = levelMap[r][c] / mapRegionCols;
				int mapCol = levelMap[r][c] % mapRegionCols;
				// A tile whose region would be out of range, or whose value is 24 or more, is
				// skipped, so that cell is left undrawn instead of causing an index error.
				if(mapRow < mapRegions.length && mapCol < mapRegions[mapRow].length && levelMap[r][c] < tileSolid.length) {
					// Row r is drawn at viewHeight - (r + 1) * 64, so row 0 is the highest on
					// screen; with viewHeight 640, row 6 lands at 192.
					spriteCache.add(mapRegions[mapRow][mapCol], c * 64, viewHeight - ((r + 1) * 64));
				}
			}
		}
		// The new id replaces the previous mapCache. Only ids stored in mapCache and
		// backgroundCache are drawn by render.
		mapCache = spriteCache.c();

		this.redGoal = redGoal;
		this.greenGoal = greenGoal;
		this.yellowGoal = yellowGoal;
		this.blueGoal = blueGoal;

		if(redStart != null) {
			// The grid cell is passed along with the pixel position, and slideMonkey reads it back
			// through getGridX and getGridY when it checks for blockers.
			redMonkey = new DragSprite("characterRed", redTexture, redStart.x * 64, viewHeight - ((redStart.y + 1) * 64), Direction.None, redStart.x, redStart.y);
			stage.a(redMonkey);
		}

		if(greenStart != null) {
			greenMonkey = new DragSprite("characterGreen", greenTexture, greenStart.x * 64, viewHeight - ((greenStart.y + 1) * 64), Direction.None, greenStart.x, greenStart.y);
			stage.a(greenMonkey);
		}
		
		if(yellowStart != null) {
			yellowMonkey = new DragSprite("characterYellow", yellowTexture, yellowStart.x * 64, viewHeight - ((yellowStart.y + 1) * 64), Direction.None, yellowStart.x, yellowStart.y);
			stage.a(yellowMonkey);
		}

		if(blueStart != null) {
			blueMonkey = new DragSprite("characterBlue", blueTexture, blueStart.x * 64, viewHeight - ((blueStart.y + 1) * 64), Direction.None, blueStart.x, blueStart.y);
			stage.a(blueMonkey);
		}
	}
	
	/**
	 * Sets state 2, so render stops sliding sprites and drawing goals while the dialog is open.
	 * showExitDialog reuses the same four fields, promptLine1, promptLine2, yesButton and
	 * noButton, which lets closeDialogs close either dialog.
	 */
	void showRestartDialog() {
		restartButton.c = false;
		state = 2;

		// Each present sprite is paused, so a slide that is under way does not continue behind the
		// dialog; closeDialogs calls resumeMoving on the same set.
		if(redMonkey != null) { redMonkey.c = false; redMonkey.pauseMoving(); }
		if(greenMonkey != null) { greenMonkey.c = false; greenMonkey.pauseMoving(); }
		if(yellowMonkey != null) { yellowMonkey.c = false; yellowMonkey.pauseMoving(); }
		if(blueMonkey != null) { blueMonkey.c = false; blueMonkey.pauseMoving(); }
		
		// Dim the board behind the dialog:
		spriteCache.a();
		// The dimming comes from caching the same tiles again with color (0.4, 0.4, 0.4, 0.8).
		// Only mapCache changes; the background row keeps full color.
		spriteCache.setColor(0.4f, 0.4f, 0.4f, 0.8f);
		for(int r = 0; r < levelMap.length; r++) { // Row (y)
			for(int c = 0; c < levelMap[r].length; c++) { // Column (x)
				int mapRow = levelMap[r][c] / mapRegionCols;
				int mapCol = levelMap[r][c] % mapRegionCols;
				if(mapRow < mapRegions.length && mapCol < mapRegions[mapRow].length && levelMap[r][c] < tileSolid.length) {
					spriteCache.add(mapRegions[mapRow][mapCol], c * 64, viewHeight - ((r + 1) * 64));
				}
			}
		}
		mapCache = spriteCache.c();
		
		promptLine1 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_restart1), new LabelStyle(font, fontColor));
		// (384 - g) / 2: a g of 200 gives 92.
		promptLine1.e_3 = (384 - promptLine1.g) / 2;
		promptLine1.f = viewHeight - 125;
		promptLine2 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_restart2), new LabelStyle(font, fontColor));
		promptLine2.e_3 = (384 - promptLine2.g) / 2;
		promptLine2.f = promptLine1.f - promptLine1.h_2 - 3;
		
		stage.a(promptLine1);
		stage.a(promptLine2);

		yesButton = new ColorLabelButton("btnRestartYes", menuButtonTexture, game.getString(R.string.game_yes), font, Color.b);
		// Yes reloads the level through ReloadLevelAction; No goes back to play through
		// ResumeGameAction.
		yesButton.listener = new ReloadLevelAction(this);
		yesButton.h_2 = 50;
		yesButton.g = 100;
		yesButton.e_3 = 75;
		yesButton.f = viewHeight - 250;
		stage.a(yesButton);
		
		noButton = new ColorLabelButton("btnRestartNo", menuButtonTexture, game.getString(R.string.game_no), font, Color.b);
		noButton.listener = new ResumeGameAction(this);
		noButton.h_2 = 50;
		noButton.g = 100;
		// 75 + 100 = 175 and 209 + 100 = 309, a pair mirrored about 192, which is half of 384.
		noButton.e_3 = 209;
		noButton.f = viewHeight - 250;
		stage.a(noButton);
	}
	
	/**
	 * Closes either dialog. It passes the four dialog widgets to stage.b, resumes every present
	 * sprite, caches the map again at full color and returns to state 0.
	 */
	public void closeDialogs() {
		stage.b(promptLine1);
		stage.b(promptLine2);
		stage.b(yesButton);
		stage.b(noButton);
		if(redMonkey != null) { redMonkey.c = true; redMonkey.resumeMoving(); }
		if(greenMonkey != null) { greenMonkey.c = true; greenMonkey.resumeMoving(); }
		if(yellowMonkey != null) { yellowMonkey.c = true; yellowMonkey.resumeMoving(); }
		if(blueMonkey != null) { blueMonkey.c = true; blueMonkey.resumeMoving(); }
		
		spriteCache.a();
		spriteCache.setColor(1, 1, 1, 1);
		for(int r = 0; r < levelMap.length; r++) { // Row (y)
			for(int c = 0; c < levelMap[r].length; c++) { // Column (x)
				int mapRow = levelMap[r][c] / mapRegionCols;
				int mapCol = levelMap[r][c] % mapRegionCols;
				if(mapRow < mapRegions.length && mapCol < mapRegions[mapRow].length && levelMap[r][c] < tileSolid.length) {
					spriteCache.add(mapRegions[mapRow][mapCol], c * 64, viewHeight - ((r + 1) * 64));
				}
			}
		}
		mapCache = spriteCache.c();
		
		// Undoes the false that both show methods set on restartButton.c.
		restartButton.c = true;
		state = 0;
	}
	
	/**
	 * Same dimming and layout as showRestartDialog, but it sets state 3 and uses the exit actions.
	 * The buttons keep the btnRestartYes and btnRestartNo names.
	 */
	public void showExitDialog() {
		restartButton.c = false;
		// In state 3, render only draws. State 1 reaches the same drawing code by falling through.
		state = 3;

		if(redMonkey != null) { redMonkey.c = false; redMonkey.pauseMoving(); }
		if(greenMonkey != null) { greenMonkey.c = false; greenMonkey.pauseMoving(); }
		if(yellowMonkey != null) { yellowMonkey.c = false; yellowMonkey.pauseMoving(); }
		if(blueMonkey != null) { blueMonkey.c = false; blueMonkey.pauseMoving(); }
		
		spriteCache.a();
		spriteCache.setColor(0.4f, 0.4f, 0.4f, 0.8f);
		for(int r = 0; r < levelMap.length; r++) { // Row (y)
			for(int c = 0; c < levelMap[r].length; c++) { // Column (x)
				int mapRow = levelMap[r][c] / mapRegionCols;
				int mapCol = levelMap[r][c] % mapRegionCols;
				if(mapRow < mapRegions.length && mapCol < mapRegions[mapRow].length && levelMap[r][c] < tileSolid.length) {
					spriteCache.add(mapRegions[mapRow][mapCol], c * 64, viewHeight - ((r + 1) * 64));
				}
			}
		}
		mapCache = spriteCache.c();
		
		promptLine1 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_exit1), new LabelStyle(font, fontColor));
		promptLine1.e_3 = (384 - promptLine1.g) / 2;
		promptLine1.f = viewHeight - 125;
		promptLine2 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_exit2), new LabelStyle(font, fontColor));
		promptLine2.e_3 = (384 - promptLine2.g) / 2;
		promptLine2.f = promptLine1.f - promptLine1.h_2 - 3;
		
		stage.a(promptLine1);
		stage.a(promptLine2);

		yesButton = new ColorLabelButton("btnRestartYes", menuButtonTexture, game.getString(R.string.game_yes), font, Color.b);
		yesButton.listener = new ExitConfirmAction(this);
		yesButton.h_2 = 50;
		yesButton.g = 100;
		yesButton.e_3 = 75;
		yesButton.f = viewHeight - 250;
		stage.a(yesButton);
		
		noButton = new ColorLabelButton("btnRestartNo", menuButtonTexture, game.getString(R.string.game_no), font, Color.b);
		noButton.listener = new ExitCancelAction(this);
		noButton.h_2 = 50;
		noButton.g = 100;
		noButton.e_3 = 209;
		noButton.f = viewHeight - 250;
		stage.a(noButton);
	}
	
	/**
	 * Called with the y of the last results label. baseY anchors the unlock or share labels, while
	 * the buttons use fixed offsets below viewHeight. delay only affects the next-level button;
	 * the share button always waits 0.5.
	 */
	void showNextPrompt(final float baseY, float delay) {
		// Below level 59 this unlocks the next level if needed and offers it; on level 59 it shows
		// the share prompt instead.
		if(levelNumber < getLevelCount()) {
			int nextLevel = levelNumber + 1;
			boolean nextLevelUnlocked = false;
			// Only a first-time finish raises the unlock. Finishing level 5 with unlockedLevel at
			// 5 stores 6 and shows the unlock labels; replaying level 3 with unlockedLevel at 6
			// stores nothing and shows none.
			if(nextLevel > unlockedLevel) {
				game.setLevelsUnlocked(nextLevel);
				unlockedLevel = nextLevel;
				nextLevelUnlocked = true;
			}
			
			// Unlock:
			com.badlogic.gdx.scenes.scene2d.ui.Label unlockLabel1 = null;
			com.badlogic.gdx.scenes.scene2d.ui.Label unlockLabel2 = null;

			if(nextLevelUnlocked) {
				unlockLabel1 = new com.badlogic.gdx.scenes.scene2d.ui.Label(
						game.getString(R.string.game_unlocked1),
						new LabelStyle(font, fontColor));
				unlockLabel1.e_3 = (384 - unlockLabel1.g) / 2;
				// 40 below baseY, after also subtracting the label's own h_2.
				unlockLabel1.f = baseY - unlockLabel1.h_2 - 40;
				// Every prompt widget in this method and in render's results branch gets n.r = 0
				// before it is passed to stage.a, and then an action built with 0.2.
				unlockLabel1.n.r = 0.0f;
				stage.a(unlockLabel1);
				unlockLabel1.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
				
				unlockLabel2 = new com.badlogic.gdx.scenes.scene2d.ui.Label(
						game.getString(R.string.game_unlocked2),
						new LabelStyle(font, fontColor));
				unlockLabel2.e_3 = (384 - unlockLabel2.g) / 2;
				unlockLabel2.f = unlockLabel1.f - unlockLabel2.h_2 - 3;
				unlockLabel2.n.r = 0.0f;
				stage.a(unlockLabel2);
				unlockLabel2.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
			}
			
			// Play:
			ColorLabelButton playButton = new ColorLabelButton("btnPlay", menuButtonTexture, game.getString(R.string.game_nextlevel), font, Color.b);
			playButton.listener = new NextLevelAction(this);
			playButton.h_2 = 50;
			playButton.g = 275;
			playButton.e_3 = (384 - playButton.g) / 2;
			playButton.f = viewHeight - 400;
			playButton.n.r = 0.0f;
			// c starts false. The button is given to PlayButtonFadeListener, which is attached to
			// the 0.2 action.
			playButton.c = false;
			
			stage.a(playButton);
			
			// The delay argument, 1.0 when render calls this, wraps the 0.2 action, so the
			// button's sequence starts later than the unlock labels', which get no delay.
			playButton.a(com.badlogic.gdx.e.a.a.b.a(
					com.badlogic.gdx.e.a.a.d.c(0.2f).a(new PlayButtonFadeListener(this, playButton)), delay));
		}
		else {
			// Share:
			com.badlogic.gdx.scenes.scene2d.ui.Label facebookLabel1 = new com.badlogic.gdx.scenes.scene2d.ui.Label(
					game.getString(R.string.game_facebook1), new LabelStyle(font, fontColor));
			facebookLabel1.e_3 = (384 - facebookLabel1.g) / 2;
			// 80 below baseY here, compared with 40 for the unlock labels.
			facebookLabel1.f = baseY - facebookLabel1.h_2 - 80;
			facebookLabel1.n.r = 0.0f;
			
			com.badlogic.gdx.scenes.scene2d.ui.Label facebookLabel2 = new com.badlogic.gdx.scenes.scene2d.ui.Label(
					game.getString(R.string.game_facebook2), new LabelStyle(font, fontColor));
			facebookLabel2.e_3 = (384 - facebookLabel2.g) / 2;
			facebookLabel2.f = facebookLabel1.f - facebookLabel2.h_2 - 10;
			facebookLabel2.n.r = 0.0f;
			
			stage.a(facebookLabel1);
			stage.a(facebookLabel2);
			
			facebookLabel1.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
			facebookLabel2.a(com.badlogic.gdx.e.a.a.d.c(0.2f));

			ColorLabelButton facebookButton = new ColorLabelButton("btnFacebook", menuButtonTexture, game.getString(R.string.game_facebookbutton), font, Color.b);
			facebookButton.listener = new FacebookAction(this);
			facebookButton.h_2 = 50;
			facebookButton.g = 300;
			facebookButton.e_3 = (384 - facebookButton.g) / 2;
			facebookButton.f = viewHeight - 400;
			facebookButton.n.r = 0.0f;
			facebookButton.c = false;
			
			stage.a(facebookButton);
			
			// The delay is fixed at 0.5 here; the delay parameter is not used on this path.
			facebookButton.a(com.badlogic.gdx.e.a.a.b.a(
					com.badlogic.gdx.e.a.a.d.c(0.2f).a(new FacebookButtonFadeListener(this, facebookButton)), 0.5f));
		}
	}
	
	/**
	 * Only acts when the level is solved (state 1). During play or while a dialog is open the call
	 * has no effect.
	 */
	public void leaveSolvedLevel() {
		if(state == 1) {
			game.returnToLevelSelect();
		}
	}
	
	/**
	 * With moveCount 7 and bestMoves 12, "#1" becomes 7 and "#2" becomes 12. While bestMoves is
	 * MAX_VALUE, only "#1" is filled in, using movesFormat.
	 */
	private void updateMoveLabel() {
		if(bestMoves < Integer.MAX_VALUE) {
			movesLabel.a(movesWithBestFormat.replace("#1", Integer.toString(moveCount)).replace("#2", Integer.toString(bestMoves)));
		}
		else {
			movesLabel.a(movesFormat.replace("#1", Integer.toString(moveCount)));
		}
	}
	
	/**
	 * Handles one sprite per call; render calls it four times, each time with a different sprite
	 * sliding and the other three as blockers. Nothing happens while any blocker is moving, so a
	 * release on one sprite is acted on in a later frame, after the other sprites have stopped.
	 */
	private void slideMonkey(DragSprite slidingActor, DragSprite blockActor1, DragSprite blockActor2, DragSprite blockActor3) {
		if(slidingActor != null && (blockActor1 == null || !blockActor1.moving) && (blockActor2 == null || !blockActor2.moving) && (blockActor3 == null || !blockActor3.moving)) {
			// Two phases. A released drag computes and starts a slide; later frames wait for
			// hasArrived and then finish it.
			if(slidingActor.isDragReleased()) {
				// Sets c to false on every sprite while a slide runs. Both ways a slide can end,
				// set in the no-move case and the hasArrived case below, set it back to true.
				setCharactersActive(true);
				slidingActor.clearDragReleased();
				int originalX = slidingActor.getGridX(); // Save original grid position to detect a slide that went nowhere.
				int originalY = slidingActor.getGridY();
				// Example: an e_3 of 130 and a g of 60 give (130 + 30) / 64 = 2.5, truncated to
				// column 2.
				int currentX = (int)((slidingActor.e_3 + slidingActor.g / 2) / 64); // Grid cell under the sprite's centre
				// Rows count downward from viewHeight. With viewHeight 640, f at 390 and h_2 at
				// 64: (640 - 390 - 32) / 64 = 3.4, which gives row 3.
				int currentY = (int)((viewHeight - slidingActor.f - slidingActor.h_2 / 2) / 64);
				// Find target:
				int xStep = 0;
				int yStep = 0;
				if(slidingActor.direction.equals(Direction.Left)) {
					xStep = -1;
				}
				else if(slidingActor.direction.equals(Direction.Right)) {
					xStep = 1;
				}
				else if(slidingActor.direction.equals(Direction.Up)) {
					// Up is -1 because row 0 is the top row of levelMap and is drawn highest.
					yStep = -1;
				}
				else if(slidingActor.direction.equals(Direction.Down)) {
					yStep = 1;
				}
				
				// Bound check:
				int lastX = currentX;
				int lastY = currentY;
				if(lastX < 0 || lastY < 0 || lastX >= mapCols || lastY >= mapRows) {
					lastX = 0;
					lastY = 0;
				}
				
				// Probing starts next to the unclamped position:
				int cx = currentX + xStep;
				int cy = currentY + yStep;

				// The slide stops before the first cell that is off the grid, holds another
				// sprite's grid cell, has a tile value of 24 or more, or has a tileSolid entry of
				// 2. Example: a sprite in column 1 moving Right along the row {11,0,0,2,0,12}
				// passes column 2, where tileSolid[0] is 1, and stops there, because column 3
				// holds tile 2 and tileSolid[2] is 2.
				while(cx >= 0 && cy >= 0 && cx < mapCols && cy < mapRows && cy < levelMap.length &&
						(blockActor1 == null || blockActor1.getGridX() != cx || blockActor1.getGridY() != cy) &&
						(blockActor2 == null || blockActor2.getGridX() != cx || blockActor2.getGridY() != cy) &&
						(blockActor3 == null || blockActor3.getGridX() != cx || blockActor3.getGridY() != cy) && cx < levelMap[cy].length && levelMap[cy][cx] < tileSolid.length && tileSolid[levelMap[cy][cx]] != 2) { // Should we stop at the next block?
					lastX = cx;
					lastY = cy;
					cx += xStep;
					cy += yStep;
				}
				// If the very first probe fails, lastX and lastY still hold the starting cell, and
				// the grid position is unchanged.
				slidingActor.setGridPosition(lastX, lastY);
				cx = lastX;
				cy = lastY + 1; // Screen y grows upwards, so use the row's lower edge
				// Same formula as the spawn position: with viewHeight 640 and lastY at 2, the
				// target y is 640 - 3 * 64 = 448.
				Vector2 targetPos = new Vector2(cx * 64, viewHeight - (cy * 64));
				// A slide that went nowhere ends at once. It sets c back to true, clears arrival
				// and resets the direction, and it neither counts a move nor calls setTarget.
				if(slidingActor.getGridX() == originalX && slidingActor.getGridY() == originalY) {
					setCharactersActive(false);
					slidingActor.clearArrived();
					slidingActor.setDirection(Direction.None);
				}
				else {
					slidingActor.setTarget(targetPos);
					// The move is counted when the slide starts, not when it arrives, so the label
					// updates immediately.
					moveCount++;
					updateMoveLabel();
				}
			}
			else if(slidingActor.hasArrived()) {
				// The slide has ended: the same reset as the no-move case.
				setCharactersActive(false);
				slidingActor.clearArrived();
				slidingActor.setDirection(Direction.None);
			}
		}
	}
	
	/**
	 * Writes the opposite of active to c on each present sprite. slideMonkey passes true when a
	 * slide starts and false when it ends.
	 */
	private void setCharactersActive(boolean active) {
		if(redMonkey != null) {
			redMonkey.c = !active;
		}
		if(greenMonkey != null) {
			greenMonkey.c = !active;
		}
		if(yellowMonkey != null) {
			yellowMonkey.c = !active;
		}
		if(blueMonkey != null) {
			blueMonkey.c = !active;
		}
	}
	
	/**
	 * Polled every play frame after the stage step. A stopped sprite whose centre cell equals its
	 * goal gets enableAutoWalk; any other position, and any moving sprite, gets
	 * setAutoWalk(false). A color with no sprite or no goal is left alone.
	 */
	private void snapToGoal(DragSprite monkey, Point goal) {
		if(monkey != null && goal != null) {
			if(!monkey.moving) {
				int currentX = (int)((monkey.e_3 + monkey.g / 2) / 64); // Grid cell under the sprite's centre
				// Works out the row from a bottom-based pixel value. For a 7-row map
				// (mapPixelHeight 448) with f + h_2 / 2 equal to viewHeight - 224, the inner term
				// is (448 - 224) / 64 = 3.5, truncated to 3, so the row is 7 - 1 - 3 = 3, the same
				// row slideMonkey's formula gives.
				int currentY = mapRows - 1 - (int)((mapPixelHeight - viewHeight + monkey.f + monkey.h_2 / 2) / 64);
				if(currentX == goal.x && currentY == goal.y) {
					monkey.enableAutoWalk();
				}
				else {
					monkey.setAutoWalk(false);
				}
			}
			else {
				monkey.setAutoWalk(false);
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		// Only state 0 slides sprites, checks for a win and draws goals. States 1, 2 and 3 only
		// draw, and state 1 also advances the stage.
		switch(state) {
			case 0:
				// The order is red, green, yellow, blue, and each call passes the other three
				// sprites as blockers.
				slideMonkey(redMonkey, greenMonkey, yellowMonkey, blueMonkey);
				slideMonkey(greenMonkey, redMonkey, yellowMonkey, blueMonkey);
				slideMonkey(yellowMonkey, redMonkey, greenMonkey, blueMonkey);
				slideMonkey(blueMonkey, redMonkey, greenMonkey, yellowMonkey);
				
				stage.a(Gdx.graphics.e());
		
				// Run after the stage step, so the positions it reads are the ones from this
				// frame.
				snapToGoal(redMonkey, redGoal);
				snapToGoal(greenMonkey, greenGoal);
				snapToGoal(yellowMonkey, yellowGoal);
				snapToGoal(blueMonkey, blueGoal);
				
		        // An absent sprite counts as done. Every case in loadLevel places red, so after a
		        // level is loaded this cannot succeed on a board with no sprites at all.
		        if(
		        		(redMonkey == null || redMonkey.isAutoWalk()) &&
		        		(greenMonkey == null || greenMonkey.isAutoWalk()) &&
		        		(yellowMonkey == null || yellowMonkey.isAutoWalk()) &&
		        		(blueMonkey == null || blueMonkey.isAutoWalk())
		        	) {
		        	// State 1 is set first, so this block runs only once; later frames go to case
		        	// 1.
		        	state = 1;
		        	
		        	if(redMonkey != null) {
		        		// Each present sprite gets an action built with 0.5 at the moment of
		        		// winning.
		        		redMonkey.a(com.badlogic.gdx.e.a.a.f.c(0.5f));
		        	}
		        	if(greenMonkey != null) {
		        		greenMonkey.a(com.badlogic.gdx.e.a.a.f.c(0.5f));
		        	}
		        	if(yellowMonkey != null) {
		        		yellowMonkey.a(com.badlogic.gdx.e.a.a.f.c(0.5f));
		        	}
		        	if(blueMonkey != null) {
		        		blueMonkey.a(com.badlogic.gdx.e.a.a.f.c(0.5f));
		        	}
		        	
		        	// The three widgets that addHud passed to stage.a are passed to stage.b here.
		        	stage.b(movesLabel);
		        	stage.b(restartButton);
		        	stage.b(soundButton);
					
			        // Build board:
					spriteCache.a();
					// The map is dimmed with the same color the dialogs use, so the results are
					// shown over a darkened board.
					spriteCache.setColor(0.4f, 0.4f, 0.4f, 0.8f);
					for(int r = 0; r < levelMap.length; r++) { // Row (y)
						for(int c = 0; c < levelMap[r].length; c++) { // Column (x)
							int mapRow = levelMap[r][c] / mapRegionCols;
							int mapCol = levelMap[r][c] % mapRegionCols;
							if(mapRow < mapRegions.length && mapCol < mapRegions[mapRow].length && levelMap[r][c] < tileSolid.length) {
								spriteCache.add(mapRegions[mapRow][mapCol], c * 64, viewHeight - ((r + 1) * 64));
							}
						}
					}
					mapCache = spriteCache.c();
					

					// Saved only when it improves: finishing in 9 with 12 stored writes 9, while
					// finishing in 15 writes nothing and the results show 12.
					if(moveCount < bestMoves) {
						game.setLevelScore(levelNumber, moveCount);
						bestMoves = moveCount;
					}
					
					com.badlogic.gdx.scenes.scene2d.ui.Label levelLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(
							game.getString(R.string.game_levelcomplete).replace("#1", Integer.toString(levelNumber)), 
							new LabelStyle(font, fontColor));
					
					// This local hides the movesLabel field, which still refers to the HUD label
					// handed to stage.b above.
					com.badlogic.gdx.scenes.scene2d.ui.Label movesLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(
							game.getString(R.string.game_usedmoves).replace("#1", Integer.toString(moveCount)), 
							new LabelStyle(font, fontColor));
					
					com.badlogic.gdx.scenes.scene2d.ui.Label bestLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(
							game.getString(R.string.game_bestscore).replace("#1", Integer.toString(bestMoves)), 
							new LabelStyle(font, fontColor));
					
					levelLabel.e_3 = (384 - levelLabel.g) / 2;
					// Stacked downward: the title at viewHeight - 65, the moves label 40 below it
					// and the best label 10 below that, each also lowered by its own h_2.
					levelLabel.f = viewHeight - 65;
					movesLabel.e_3 = (384 - movesLabel.g) / 2;
					movesLabel.f = levelLabel.f - movesLabel.h_2 - 40;
					movesLabel.n.r = 0.0f;
					bestLabel.e_3 = (384 - bestLabel.g) / 2;
					bestLabel.f = movesLabel.f - bestLabel.h_2 - 10;
					bestLabel.n.r = 0.0f;
					
					stage.a(levelLabel);
					stage.a(movesLabel);
					stage.a(bestLabel);
					
					movesLabel.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
					bestLabel.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
					
					// Uses the same level threshold as the ad request in loadLevel.
					if(levelNumber >= 10) {
						game.showFullScreenOrHouseAd();
					}
					
					boolean showRatePrompt = false;
					// Only on levels 8, 17 and 28, and only when prefs.b returns false for
					// HasRatedApp, with false passed as the second argument.
					if((levelNumber == 8 || levelNumber == 17 || levelNumber == 28) && !prefs.b("HasRatedApp", false)) {
						showRatePrompt = true;
					}
					
					if(showRatePrompt) {
						// Rate prompt:
						float subLabelBaseY = bestLabel.f;

						com.badlogic.gdx.scenes.scene2d.ui.Label ratePromptLabel1 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_rateapp1), new LabelStyle(font, fontColor));
						ratePromptLabel1.e_3 = (384 - ratePromptLabel1.g) / 2;
						ratePromptLabel1.f = subLabelBaseY - ratePromptLabel1.h_2 - 70;
						ratePromptLabel1.n.r = 0.0f;
						
						com.badlogic.gdx.scenes.scene2d.ui.Label ratePromptLabel2 = new com.badlogic.gdx.scenes.scene2d.ui.Label(game.getString(R.string.game_rateapp2), new LabelStyle(font, fontColor));
						ratePromptLabel2.e_3 = (384 - ratePromptLabel2.g) / 2;
						ratePromptLabel2.f = ratePromptLabel1.f - ratePromptLabel2.h_2 - 10;
						ratePromptLabel2.n.r = 0.0f;
						
						stage.a(ratePromptLabel1);
						stage.a(ratePromptLabel2);
						
						ratePromptLabel1.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
						ratePromptLabel2.a(com.badlogic.gdx.e.a.a.d.c(0.2f));
						
						ColorLabelButton rateYesButton = new ColorLabelButton("btnRateYes", menuButtonTexture, game.getString(R.string.game_rate_yes), font, Color.b);
						ColorLabelButton rateNoButton = new ColorLabelButton("btnRateNo", menuButtonTexture, game.getString(R.string.game_rate_no), font, Color.b);

						rateYesButton.listener = new RateAppAction(this, ratePromptLabel1, ratePromptLabel2, rateYesButton, rateNoButton, subLabelBaseY);
						rateNoButton.listener = new RateLaterAction(this, ratePromptLabel1, ratePromptLabel2, rateYesButton, rateNoButton, subLabelBaseY);
	
						rateYesButton.h_2 = 50;
						rateYesButton.g = 160;
						rateYesButton.e_3 = 25;
						// Both rate buttons sit at viewHeight - 375, which is 25 above the
						// next-level button at viewHeight - 400.
						rateYesButton.f = viewHeight - 375;
						rateYesButton.n.r = 0.0f;
						// c starts false, as it does on the next-level button. Each rate button is
						// given to its own fade listener, which is attached to its 0.2 action.
						rateYesButton.c = false;
						
						rateNoButton.h_2 = 50;
						rateNoButton.g = 160;
						rateNoButton.e_3 = 209;
						rateNoButton.f = viewHeight - 375;
						rateNoButton.n.r = 0.0f;
						rateNoButton.c = false;
						
						stage.a(rateYesButton);
						stage.a(rateNoButton);
						
						rateYesButton.a(com.badlogic.gdx.e.a.a.d.c(0.2f).a(new RateYesFadeListener(this, rateYesButton)));

						rateNoButton.a(com.badlogic.gdx.e.a.a.d.c(0.2f).a(new RateNoFadeListener(this, rateNoButton)));
					}
					else {
						// No rate prompt, so the next-level or share prompt follows straight away,
						// anchored below the best-score label and with a 1.0 delay for the
						// next-level button.
						showNextPrompt(bestLabel.f, 1.0f);
					}
		        }
				// Drawing order in play mode: clear, the cached background row, the cached map,
				// the goal markers, then the stage on top.
				Gdx.f.glClear(GLES20.GL_COLOR_BUFFER_BIT);
				
				// Render sprite cache:
				spriteCache.a(stage.getCamera().f);
				spriteCache.e();

				spriteCache.a(backgroundCache);
				spriteCache.a(mapCache);
				
				spriteCache.f();
				
	 			// The goal pass is skipped when no goal is set. Because stage.d() comes after it,
	 			// the goals are drawn beneath the stage's actors.
	 			if(redGoal != null || yellowGoal != null || greenGoal != null || blueGoal != null) {
	   				stage.f().a();
	   				// Uses the same (x * 64, viewHeight - (y + 1) * 64) mapping as the tiles and
	   				// spawns, so each marker lines up with its cell.
	   				if(redGoal != null) { stage.f().a(goalRegions[0][0], redGoal.x * 64, viewHeight - ((redGoal.y + 1) * 64)); }
	   				if(greenGoal != null) { stage.f().a(goalRegions[0][1], greenGoal.x * 64, viewHeight - ((greenGoal.y + 1) * 64)); }
	   				if(yellowGoal != null) { stage.f().a(goalRegions[0][2], yellowGoal.x * 64, viewHeight - ((yellowGoal.y + 1) * 64)); }
	   				if(blueGoal != null) { stage.f().a(goalRegions[0][3], blueGoal.x * 64, viewHeight - ((blueGoal.y + 1) * 64)); }
	   				stage.f().c();
	 			}
	 			
				stage.d();
				break;
			// No break here: after advancing the stage, execution continues into case 3's drawing,
			// so the solved view shows the dimmed map without goal markers.
			case 1:
				// Level solved: keep the stage animating, then draw without goals
				stage.a(Gdx.graphics.e());
			case 3:
				Gdx.f.glClear(GLES20.GL_COLOR_BUFFER_BIT);
				
				// Render sprite cache:
				spriteCache.a(stage.getCamera().f);
				spriteCache.e();

				spriteCache.a(backgroundCache);
				spriteCache.a(mapCache);
				
				spriteCache.f();
	 			
				stage.d();
				break;
			// The restart dialog draws the same layers as state 3 but does not advance the stage.
			case 2:
				Gdx.f.glClear(GLES20.GL_COLOR_BUFFER_BIT);
				
				// Render sprite cache:				
				spriteCache.a(stage.getCamera().f);
				spriteCache.e();
				
				spriteCache.a(backgroundCache);
				spriteCache.a(mapCache);
				
				spriteCache.f();
				
				stage.d();
				break;
			default:
				break;
		}
	}

	/**
	 * Returns the 0 to 3 mode value described at the state field.
	 */
	public byte getState() {
		return state;
	}

	public MainGame getGame() {
		return game;
	}
	
	/**
	 * Passes false to Gdx.input.a and, when a game is set, hides the ads through it.
	 */
	@Override
	public void b() {
		Gdx.input.a(false);
		if(game != null) {
			game.setAdsVisible(false);
		}
	}
	
	/**
	 * Stops the game's music when a game is set.
	 */
	@Override
	public void c() {
		if(game != null) {
			game.stopMusic();
		}
	}

	/**
	 * Rebuilds the input chain with the stage first and inputHandler second, passes true to
	 * Gdx.input.a and starts the music again.
	 */
	@Override
	public void d() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, inputHandler));
		Gdx.input.a(true);
		if(game != null) {
			game.playMusic();
		}
	}
	
	/**
	 * Same input setup as d(), then shows the ads and sets the sound button to match
	 * game.isMusicEnabled, so the button reflects a setting changed while this screen was not
	 * showing.
	 */
	@Override
	public void a() {
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, inputHandler));
		Gdx.input.a(true);
		if(game != null) {
			game.setAdsVisible(true);
		}
		if(game.isMusicEnabled()) {
			soundButton.setOn(true);
		}
		else {
			soundButton.setOn(false);
		}
	}
}
