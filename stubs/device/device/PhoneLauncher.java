/*
 * Device stand-in (tests only): plays the phone around MainActivity under Robolectric. It starts
 * the activity, plays the GL thread (surface created, 480x800, one frame at a time, handler
 * messages run after each frame) and the touch screen, and tells what the screen shows.
 *
 * Run as a JUnit class (the README's start command), it reads steps from standard input until it
 * ends and prints the screen after each:
 *   tap X Y              press and release at (X, Y)
 *   drag X1 Y1 X2 Y2     press at (X1, Y1), move to (X2, Y2) in four frames, release
 *   wait N               N frames with no touch
 *   pause                the activity is paused and resumed (the game saves on pause)
 *   restart              a new MainActivity starts, on the same storage and database
 *   # ...                a comment
 * Surefire's default includes do not match this class; tests start the game through it.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.haopu.GameRole;
import com.me.haopu.GameRole_BaoPo;
import com.me.haopu.GameState;
import com.me.kbz.GameInterface;
import com.me.sanxiaoba.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {
	public ActivityController<MainActivity> controller;
	public AndroidGraphics graphics;
	long downTime;

	/** A GL10 that names itself OpenGL ES 2.0 and answers nothing else. */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				Class<?> r = method.getReturnType();
				if (r == String.class) {
					return "OpenGL ES 2.0";
				}
				if (r == boolean.class) {
					return Boolean.FALSE;
				}
				return r == int.class ? (Object) 0 : null;
			});

	/** Starts MainActivity and draws its first frame. */
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, 480, 800);
		frame();
	}

	/** One frame of the GL thread, then what the main thread has to do. */
	public void frame() {
		graphics.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(e);
		e.recycle();
		frame();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** The activity goes to the background and comes back. */
	public void pause() {
		controller.pause();
		controller.resume();
		frame();
	}

	/** Carries out one step line; false for a line it does not know. */
	public boolean step(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "tap":
			tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			return true;
		case "drag":
			drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			return true;
		case "wait":
			frames(Integer.parseInt(w[1]));
			return true;
		case "pause":
			pause();
			return true;
		case "restart":
			start();
			return true;
		}
		return false;
	}

	/** The name of the screen state, as GameState names it. */
	public static String stateName() {
		for (Field f : GameState.class.getFields()) {
			try {
				if (f.getType() == byte.class && f.getByte(null) == GameInterface.gameStatus) {
					return f.getName();
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return "" + GameInterface.gameStatus;
	}

	/** What the screen shows: state, mode, rank, score, time, props and the active board. */
	public static String screen() {
		StringBuilder s = new StringBuilder();
		s.append(stateName()).append(" mode=").append(GameInterface.gameMode ? "tap" : "swap")
				.append(" rank=").append(GameInterface.NowChooseGameRank)
				.append(" Tscore=").append(GameInterface.Tscore)
				.append(" timeIndex=").append(GameInterface.timeIndex)
				.append(" proNumber=").append(java.util.Arrays.toString(GameInterface.proNumber))
				.append(" paused=").append(GameInterface.is_GamePause)
				.append(" prompt=").append(GameInterface.is_prompt ? GameInterface.promptPoint[0] + "," + GameInterface.promptPoint[1] : "-");
		if (GameInterface.gameStatus == GameState.ST_TONGJI) {
			int r = GameInterface.NowChooseGameRank - 1;
			s.append(" target=").append(GameInterface.everyScore[r])
					.append(" passed=").append(GameInterface.Tscore >= GameInterface.everyScore[r])
					.append(" best=").append((GameInterface.gameMode ? GameInterface.everyGetScore_BaoPo : GameInterface.everyGetScore)[r])
					.append(" stars=").append(GameInterface.everyXing[r]);
		}
		s.append('\n');
		int[][] board = GameInterface.gameMode ? GameRole_BaoPo.kapian : GameRole.kapian;
		if (board != null && (GameInterface.gameMode ? GameInterface.role_BaoPo : GameInterface.role) != null) {
			for (int i = 0; i < board.length; i++) {
				s.append("  ");
				for (int j = 0; j < board[i].length; j++) {
					int bz = bzType(i * 7 + j);
					s.append(String.format("%4s", board[i][j] + (bz > 0 ? "+" + bz : "")));
				}
				s.append('\n');
			}
		}
		return s.toString();
	}

	/** The special kind (bz_type) of the card at index i of the active role's cards. */
	static int bzType(int i) {
		try {
			Object role = GameInterface.gameMode ? GameInterface.role_BaoPo : GameInterface.role;
			Field cards = role.getClass().getDeclaredField("KaPian");
			cards.setAccessible(true);
			Object card = ((java.util.Vector<?>) cards.get(role)).elementAt(i);
			return card.getClass().getField("bz_type").getInt(card);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void play() throws Exception {
		start();
		System.out.print(screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty() || line.trim().startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			if (!step(line)) {
				System.out.println("unknown step: " + line.trim());
			}
			System.out.print(screen());
		}
	}
}
