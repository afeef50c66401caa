/*
 * Runs the game's screens as one state machine on the shared static gameStatus, which setST_2
 * switches and which rates the level on entering the tally. Each frame run() steps the engine only
 * while playing, then paint() queues that screen's drawing. Touches pick a button by rectangle on
 * the menu, pause panel and tally, and go to the board of the mode set by gameMode while playing.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFile;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.menu.GameAbout;
import com.me.menu.GameHelp;
import com.me.menu.GameOption;
import com.me.pak.PAK_IMAGES;
import com.me.pak.PAK_SOUND;
import com.me.sanxiaoba.MainActivity;

/**
 * 画布: the screens of the game, switched on gameStatus. Each frame run() steps the logic of the
 * screen and paint() queues its drawing; touches come in screen pixels.
 */
public class MyGameCanvas extends GameInterface {
	public GameEngine engine;
	GameHelp help = new GameHelp();
	GameAbout about = new GameAbout();
	GameOption option = new GameOption();
	/** Whether the level shown in the tally reached its target. */
	static boolean is_pass;

	/**
	 * The engine is built before the menu item and save file that take it, and the database is
	 * opened before row 1's prop counts are read. Only pro.length counts are copied, so any later
	 * entries of proNumber keep their values.
	 */
	public MyGameCanvas() {
		engine = new GameEngine();
		menuItem = new GameMenuItem(engine);
		sound = new SoundPlayerUtil();
		mySql = new MySQL(MainActivity.instance);
		int[] pro = mySql.readData(1);
		System.arraycopy(pro, 0, proNumber, 0, pro.length);
		engine.gamefile = new GameFile(engine);
		engine.gamefile.load();
		help.init();
		about.init();
		option.init();
		setST_2(ST_MENU);
	}

	/**
	 * Switches the screen. Entering the tally rates the level: a pass keeps the best score of
	 * the rank and counts the stars again.
	 */
	public static void setST_2(byte st) {
		gameStatus = st;
		if (st == ST_TONGJI) {
			// Ranks count from 1 and the tables from 0, so rank 1 reads everyScore[0].
			int r = NowChooseGameRank - 1;
			// A score equal to the target passes; the best score and the stars change only on a
			// pass.
			is_pass = Tscore >= everyScore[r];
			if (is_pass) {
				int[] best = gameMode ? everyGetScore_BaoPo : everyGetScore;
				best[r] = Math.max(best[r], Tscore);
				getXingXingArray();
				sound.playSound(PAK_SOUND.SOUND_CHENGGONG);
			} else {
				sound.playSound(PAK_SOUND.SOUND_SHIBAI);
			}
		}
	}

	/** Starts the shown mode at NowChooseGameRank. */
	void startGame() {
		engine.initGame(1);
		engine.initGame(2);
		engine.initGame(3);
		engine.initGame(5);
		engine.initGame(10);
		engine.initGame(11);
		// The effect lists are emptied so nothing from the last level is still drawn; ST_PLAY is
		// set only after every set-up call.
		eff.clearEffectV();
		menuItem.clearEffectV();
		setST_2(ST_PLAY);
	}

	public void run() {
		// Only play steps the logic, so the pause panel and the tally freeze the level and its
		// clock.
		if (gameStatus == ST_PLAY) {
			engine.runGame();
		}
	}

	public void paint() {
		switch (gameStatus) {
		case ST_MENU:
			drawMenu();
			break;
		case ST_PLAY:
			engine.drawGame();
			break;
		case ST_MIDMENU:
			// The pause panel is drawn over the frozen board, on layers 30 and 31 above it.
			engine.drawGame();
			GameDraw.add_Image(PAK_IMAGES.IMG_23, MINPOINT[0][0], MINPOINT[0][1], 0, 0, 30);
			GameDraw.add_Image(PAK_IMAGES.IMG_24, MINPOINT[1][0], MINPOINT[1][1], 0, 0, 31);
			GameDraw.add_Image(PAK_IMAGES.IMG_25, MINPOINT[2][0], MINPOINT[2][1], 0, 0, 31);
			break;
		case ST_TONGJI:
			drawTongJi();
			break;
		case ST_HELP:
			help.paint(0, 0);
			break;
		case ST_ABOUT:
			about.paint(0, 0);
			break;
		case ST_SETUP:
			option.paint(0, 0);
			break;
		}
	}

	void drawMenu() {
		GameDraw.add_Image(PAK_IMAGES.IMG_40, 0, 0, 0, 0, 1);
		GameDraw.add_Image(PAK_IMAGES.IMG_0, MENUPOINT[0][0], MENUPOINT[0][1], 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_20, MENUPOINT[1][0], MENUPOINT[1][1], 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_200, MENUPOINT[2][0], MENUPOINT[2][1], 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_201, MENUPOINT[3][0], MENUPOINT[3][1], 0, 0, 2);
		// The mode button shows the swap mode on its first half and the tap mode on its second.
		GameDraw.add_Image(PAK_IMAGES.IMG_202, MENUPOINT[4][0], MENUPOINT[4][1], 0,
				gameMode ? MENUPOINT[4][3] : 0, MENUPOINT[4][2], MENUPOINT[4][3], 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_203, MENUPOINT[5][0], MENUPOINT[5][1], 0, 0, 2);
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI10, NowChooseGameRank, 226, 190, 21, 0, 0, 2, 25, 0);
	}

	/** The tally: result, score, target, bonuses and the rank's stars. */
	void drawTongJi() {
		int r = NowChooseGameRank - 1;
		GameDraw.add_Image(PAK_IMAGES.IMG_26, 0, 0, 0, 0, 1);
		// The heading strip holds two 300x80 frames: the pass frame at clip y 0 and the fail frame
		// at 80.
		GameDraw.add_Image(PAK_IMAGES.IMG_27, 90, 60, 0, is_pass ? 0 : 80, 300, 80, 0, 0, 2);
		int[] values = { Tscore, everyScore[r], level_bonus, item_bonus, teshu_加成 };
		for (int i = 0; i < values.length; i++) {
			// Row i shows frame i of a strip of 40-high labels and its number, 60 pixels lower per
			// row; the fifth row (i = 4) sits at y 440, its number at 448.
			GameDraw.add_Image(PAK_IMAGES.IMG_29, 40, 200 + i * 60, 0, i * 40, 160, 40, 0, 0, 2);
			GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI10, values[i], 230, 208 + i * 60, 21, 0, 0, 2, 25, 0);
		}
		// A fail shows no lit stars; star i is lit when i < stars, taking clip x 0, and otherwise
		// takes the unlit frame at 60.
		int stars = is_pass ? everyXing[r] : 0;
		for (int i = 0; i < 3; i++) {
			GameDraw.add_Image(PAK_IMAGES.IMG_28, 130 + i * 80, 540, i < stars ? 0 : 60, 0, 60, 60, 0, 0, 2);
		}
	}

	public void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case ST_MENU:
			// Entries 2 and 3 both flip the mode, so either arrow switches between swap and tap
			// mode.
			switch (GameFunction.getPoint(MENUPOINT, x, y)) {
			case 0:
				setST_2(ST_HELP);
				break;
			case 1:
				setST_2(ST_ABOUT);
				break;
			case 2:
			case 3:
				gameMode = !gameMode;
				break;
			case 4:
				startGame();
				break;
			case 5:
				setST_2(ST_SETUP);
				break;
			}
			break;
		case ST_PLAY:
			if (!is_GamePause) {
				if (gameMode) {
					role_BaoPo.pointerPressed_Role(x, y);
				} else {
					role.pointerPressed_Role(x, y);
				}
			}
			break;
		case ST_MIDMENU:
			switch (GameFunction.getPoint(MINPOINT, x, y)) {
			case 1:
				is_GamePause = false;
				setST_2(ST_PLAY);
				break;
			case 2:
				setST_2(ST_MENU);
				break;
			}
			break;
		// Any tap leaves the tally: a pass starts the next rank, capped at MaxgameRank (rank 1
		// goes to 2), and a fail returns to the menu.
		case ST_TONGJI:
			if (is_pass) {
				NowChooseGameRank = Math.min(NowChooseGameRank + 1, MaxgameRank);
				startGame();
			} else {
				setST_2(ST_MENU);
			}
			break;
		// The options screen is not handled here; it leaves only through its own back button.
		case ST_HELP:
		case ST_ABOUT:
			setST_2(ST_MENU);
			break;
		}
	}

	public void pointerDragged(int x, int y) {
		// Drags and releases follow the same rule as presses: they reach the active mode's board
		// only while playing and not paused.
		if (gameStatus == ST_PLAY && !is_GamePause) {
			if (gameMode) {
				role_BaoPo.pointerMove_Role(x, y);
			} else {
				role.pointerMove_Role(x, y);
			}
		}
	}

	public void pointerReleased(int x, int y) {
		if (gameStatus == ST_PLAY && !is_GamePause) {
			if (gameMode) {
				role_BaoPo.pointerReleased_Role(x, y);
			} else {
				role.pointerReleased_Role(x, y);
			}
		}
	}

	@Override
	public void init() {
	}

	@Override
	public void initData(int num) {
	}

	@Override
	public void initProp(int num) {
	}

	@Override
	public void move() {
	}
}
