package com.me.sanxiaoba;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;

/**
 * The libGDX listener: touches in screen pixels go to the canvas, and every frame runs the
 * canvas's logic, then its drawing.
 */
public class MyGdxGame implements ApplicationListener {
	/** Screen size over the 480x800 the game is laid out for. */
	public static float zoomX = 1, zoomY = 1;
	public MyGameCanvas canvas;
	myStage stage;

	@Override
	public void create() {
		zoomX = Gdx.graphics.getWidth() / 480f;
		zoomY = Gdx.graphics.getHeight() / 800f;
		stage = new myStage();
		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				canvas.pointerPressed(Gdx.input.getX(), Gdx.input.getY());
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				canvas.pointerDragged(Gdx.input.getX(), Gdx.input.getY());
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				canvas.pointerReleased(Gdx.input.getX(), Gdx.input.getY());
			}
		});
		Gdx.input.setInputProcessor(stage);
		canvas = new MyGameCanvas();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		GameFunction.drawCleanScrean();
		canvas.run();
		canvas.paint();
		GameDraw.flush();
	}

	@Override
	public void pause() {
		canvas.engine.gamefile.save();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
