/*
 * Renders the help screen the same way as the about screen, with paint differing only in passing
 * selector 4 to drawMenuCharact_2; init and move do nothing.
 */
package com.me.menu;

import com.me.kbz.GameFunction;

/*
 * 帮助界面
 */
public class GameHelp extends GameMenuInterface{
	String str[]={"帮助",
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
		drawMenuCharact_2(dx + 240, dy + 2, 4, true);
	}
	
}
