/*
 * Renders the about screen on each paint: drawCleanScreen(0), the shared menu background at (dx,
 * dy), then drawMenuCharact_2 with selector 1 at (dx+240, dy+2).
 */
package com.me.menu;

import com.me.kbz.GameFunction;

/*
 * 关于界面
 */
public class GameAbout extends GameMenuInterface{
	String strAbout[]={"关 于",
			"发行商：示例发行商",
			"开发商：示例开发商",
			"客服电话：000-00000000",
			"客服email：service@mail.example",
			"产品名称：MM-三国战神之无双猛将",
			"MM版本号：V1.0"};
		
	
	public void init() {
		
	}
	void move() {
		
	}
	public void paint(int dx, int dy) {
		GameFunction.drawCleanScreen(0);
		drawMenubg_2(dx, dy);
		drawMenuCharact_2(dx + 240, dy + 2, 1, true);
	}
	
}
