/*
 * Renders the option screen like the other menus, using selector 0, then calls ctrl_Back after
 * drawing.
 */
package com.me.menu;

import com.me.kbz.GameFunction;

/*
 * 选项界面
 */
public class GameOption extends GameMenuInterface{
	
	
	public void init() {
		
	}
	
	
	void move() {
		
	}
	public void paint(int dx, int dy) {
		GameFunction.drawCleanScreen(0);
		drawMenubg_2(dx, dy);
		drawMenuCharact_2(dx + 240, dy + 2, 0, true);
		ctrl_Back();
	}
	
}
