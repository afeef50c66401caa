/*
 * Holds shared constants: byte ids for the game's screens and states, a 480 by 800 screen size,
 * and tables of touch or layout points labelled row by row. As interface fields they are all
 * implicitly public and static, so any implementing class can use them unqualified. The array
 * tables are built once, when the interface is initialized, some through private static helpers,
 * which need Java 9 or later.
 */
package com.me.haopu;

public interface GameState {
	// 游戏初始
	// 游戏GLOGO
	final static byte ST_LOGO = 0;
	// 游戏加载
	final static byte ST_LOAD = 1;
	// 游戏主菜单
	final static byte ST_MENU = 2;
	// 游戏中间界面
	final static byte ST_MIDMENU = 3;
	// 游戏设置
	final static byte ST_SETUP = 4;
	// 游戏帮助
	final static byte ST_HELP = 5;
	// 游戏关于
	final static byte ST_ABOUT = 6;
	// 选择界面菜单
	final static byte ST_PLAY = 7;
	// 游戏结束
	final static byte ST_OVER = 8;
	// 游戏暂停
	final static byte ST_PAUSE = 9;
	// 游戏兑奖
	final static byte ST_TALK = 10;
	// 游戏商名
	final static byte ST_SHOP = 11;
	// 主游戏界面
	// 游戏关卡
	final static byte ST_GUANKA = 12;
	// 游戏统计行分页一
	final static byte ST_SHENGJI = 14;
	// 游戏菜单按钮OP事件
	final static byte ST_MENUBUTTON = 16;
	// 游戏角色2统计
	final static byte ST_TONGJI = 15;
	// 游戏菜单OP事件
	final static byte ST_OP = 17;
	// 游戏角色2统计
	final static byte ST_TONGJI_BAOPO = 18;
	// 游戏通关界面
	final static byte ST_PASS = 19;
	// 游戏危险界面菜单
	final static byte ST_DEADMENU = 20;
	// 游戏退出
	final static byte ST_QUIT = 21;
	// 游戏特殊道具
	final static byte ST_INTRODUCTION = 22;
	// 装备
	final static byte ST_MENU_TOTAL = 23;
	// 选择界面菜单
	final static byte ST_MAPCHOOSE = 37;
	// 声音管理
	final static byte ST_SOUND = 33;
	/**
	 * State ids are not in value order (ST_SAVE, declared further down, is 30) and leave gaps such
	 * as 13 and 24 to 29. A new id must be checked against every existing value, and all ids must
	 * fit the byte range -128 to 127.
	 */
	final static byte ST_STARTLOAD = 34;

	// 任务面板
	final static byte ST_TASK = 35;
	// 任务介绍
	final static byte ST_TASK_INFRO = 36;
	// 存档界面
	final static byte ST_SAVE = 30;
	// 游戏商名 2
	final static byte ST_MENU_GOODSCHOOSE_2 = 38;
	final static byte ST_MENU_SKILL = 39;
	final static byte ST_MENU_STR = 40;
	final static byte ST_MENU_HECHENG = 41;
	// 退出
	final static byte ST_CLOSE = 42;
	/**
	 * These exit and prompt ids jump to the 70s and leave 72 and 74 unused between them.
	 */
	final static byte ST_CLOSE_0 = 70;
	final static byte ST_CLOSE_1 = 71;
	final static byte ST_CLOSE_2 = 73;
	final static byte ST_PROMPT_1 = 75;
	final static byte ST_PROMPT_2 = 76;
	final static byte ST_MESSAGE = 77;
	
	
	// 教学
	final static byte ST_TEACH = 43;
	final static byte ST_TEACH_BAOPO = 44;

	// 退出
	final static byte ST_OUT = 60;
	// 游戏菜单OP事
	final static byte ST_ANSWER = 61;
	final static byte ST_UP = 62;
	/**
	 * These are the only negative ids, so they cannot collide with any of the non-negative states
	 * above.
	 */
	final static byte ST_M = -3;
	final static byte ST_SP = -2;
	final static byte ST_CP = -1;
	public final static int SCREEN_WIDTH = 480;
	public final static int SCREEN_HEIGHT = 800;

	// 商店界面的交互点
	static int[][] SHOPPOINT = initSHOPPOINT();

	private static int[][] initSHOPPOINT() {
		int[][] what = new int[][] { { 0, 0, 480, 800 },
				{ 17, 821, 59, 59 },// 商店界面返回
				{ 85, 809, 203, 30 },// 概率
				{ 370, 888, 81, 83 },// 购买
				{ 370, 803, 80, 80 }, // 商店
				{ 77, 844, 289, 81 },// 左商品
				{ 76, 933, 286, 81 } // 右商品
		};
		return what;
	}

	/**
	 * Rows here hold only two values rather than the four of the other tables; final fixes the
	 * reference, but the elements can still be written.
	 */
	public final static int[][] DAOJUPOINT = {
	{ 17, 496 },// 道具一
			{ 96, 496 },// 道具二
			{ 173, 496 },// 道具三
			{ 247, 495 },// 道具四
			{ 324, 495 },// 道具五
			{ 398, 496 }// 道具六
	};

	/**
	 * Also non-final; each of its six rows starts with the value 0.
	 */
	public static int[][] DAOJUPOINT2 = initDAOJUPOINT2();

	private static int[][] initDAOJUPOINT2() {
		int[][] what = new int[][] { { 0, 0, 394, 109 },// 一号
				{ 0, 119, 394, 102 },// 二号
				{ 0, 238, 395, 102 },// 三号
				{ 0, 361, 395, 101 },// 四号
				{ 0, 481, 395, 100 },// 五号
				{ 0, 601, 395, 99 },// 六号
		};
		return what;
	}

	// 主菜单按钮的交互
	public final static int[][] MENUPOINT = {
	{ 4, 6, 62, 62 }, // 游戏帮助按钮
			{ 70, 6, 56, 56 },
			{ 9, 91, 73, 73 },
			{ 394, 89, 73, 74 },
			{ 92, 88, 289, 82 }, // 选择模式
			{ 150, 11, 263, 61 } // 选择配置
	};

	// 关卡选择界面
	public final static int[][] WINPOINT = initWINPOINT();

	/**
	 * Rows are read by position, as the index comments show, so inserting or reordering a row
	 * changes what every later index refers to.
	 */
	private static int[][] initWINPOINT() {
		int[][] what = new int[][] { { 488, 0, 481, 800 },// 0

				{ 457, 808, 250, 80 }, // 1
				{ 458, 890, 248, 80 }, // 2
				{ 726, 810, 286, 60 }, // 3
				{ 786, 892, 194, 68 }, // 4
		};
		return what;
	}

	// 游戏中间界面交互点
	public final static int[][] MINPOINT = initMINPOINT();

	private static int[][] initMINPOINT() {
		int[][] what = new int[][] { { 0, 13, 423, 449 },
				{ 428, 61, 78, 40 },// 继续
				{ 429, 115, 77, 39 } }; // 退出

		return what;
	}

	// 游戏中间界面统计
	public final static int[][] TONGJIPOINT = {

	{ 11, 6, 176, 53 },
			{ 11, 60, 123, 41 },// 关卡
			{ 12, 102, 120, 40 },// 目标
			{ 11, 147, 121, 41 } // 步数
	};

	// 游戏菜单按钮
	public final static int[][] MENUBUTTON = initMENUBUTTON();

	private static int[][] initMENUBUTTON() {
		int[][] what = new int[][] { { 0, 0, 432, 465 },
				{ 442, 20, 289, 81 },// 游戏选择道具
				{ 445, 200, 287, 82 } };

		return what;
	}

	// 初始化教学画面
	public final static int[][] TEACHPOINT = {
	{ 16, 15, 142, 123 },// 游戏规则
			{ 188, 6, 98, 144 },// 点击缩放屏幕
			{ 16, 169, 295, 150 },// 列出所有影响得分的Key
			{ 8, 358, 325, 100 },// 列出所有影响得分的道具
			{ 14, 472, 328, 88 },// 进入可能提升积分的状态
			
			//图形规则
			{ 330, 8, 317, 200 },// 游戏要素
			{ 358, 223, 336, 28 },// 列出所有影响得分的Key
			{ 357, 279, 322, 61 },// 列出所有影响得分的道具
			{ 354, 364, 291, 60 },// 进入可能提升积分的状态
			{ 358, 439, 420, 332 },// 列出所有影响得分的Key
			
			
			{ 643,144,97,39 },// 防止触摸回弹
			{ 748,129,63,62 },// 防止触摸回弹
			
			
			
	};
}
