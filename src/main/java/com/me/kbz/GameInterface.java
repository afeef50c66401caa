/*
 * Base class for game objects whose static fields also hold the shared game-wide state: mode
 * flags, timers, score, money, per-level results and star counts. Subclasses supply drawing,
 * per-frame movement and setup through the abstract methods. The instance fields hold one object's
 * position, animation frame and stats. Timer values count frames at 60 per second, as Maxtime's 45
 * * 60 shows. getXingXingArray grades the saved scores of the current mode into stars per level
 * against everyScore, then getXingXing totals those stars into xingXing.
 */
package com.me.kbz;

import com.me.haopu.Calculagraph;
import com.me.haopu.GameEffect;
import com.me.haopu.GameMenuItem;
import com.me.haopu.GameRole;
import com.me.haopu.GameRole_BaoPo;
import com.me.haopu.GameState;

public abstract class GameInterface implements GameState {
	/**
	 * The BZ_ codes are chained so that each is one more than the previous, giving 1 through 7.
	 * Inserting a code shifts the values of all that follow.
	 */
	public static final int BZ_发光 = 1;
	public static final int BZ_爆炸 = BZ_发光 + 1;
	public static final int BZ_上锁 = BZ_爆炸 + 1;
	public static final int BZ_冰冻 = BZ_上锁 + 1;
	public static final int BZ_变色 = BZ_冰冻 + 1;
	public static final int BZ_炸弹 = BZ_变色 + 1;
	public static final int BZ_锁炸 = BZ_炸弹 + 1;
	public static final byte DIR_RIGHT = 1;// 向右
	public static final byte DIR_LEFT = 0;// 向左
	public static final byte DIR_UP = 2;
	public static final byte DIR_DOWN = 3;
	public static final byte DIR_STOP = 4;// 停止不动

	/**
	 * Status codes are fixed literals rather than a sequence and are not declared in numeric
	 * order, so a new code's value has to be checked against the whole list.
	 */
	public static final byte STATUS_APPEAR = 36;
	public static final byte STATUS_ATTACK = 10;
	public static final byte STATUS_ATTACK_END = 11;
	public static final byte STATUS_BACK = 40;
	public static final byte STATUS_COOK = 55;
	public static final byte STATUS_CUSHION = 39;
	public static final byte STATUS_DAODI = 45;
	public static final byte STATUS_DAODI_END = 46;
	public static final byte STATUS_DEAD = 8;
	public static final byte STATUS_DECLINE = 15;
	public static final byte STATUS_DEFEND = 38;
	public static final byte STATUS_DEFEND_END = 37;
	public static final byte STATUS_DISAPPEAR = 35;
	public static final byte STATUS_FAIL = 52;
	public static final byte STATUS_FLY = 53;
	public static final byte STATUS_FREEZE = 56;
	public static final byte STATUS_FUKONG = 43;
	public static final byte STATUS_FUKONG_END = 44;
	public static final byte STATUS_ICE = 58;
	public static final byte STATUS_ICE_END = 59;
	public static final byte STATUS_INJURE = 17;
	public static final byte STATUS_JUMP_ATTACK = 25;
	public static final byte STATUS_JUMP_DOWN = 7;
	public static final byte STATUS_JUMP_DOWN2 = 29;
	public static final byte STATUS_JUMP_UP = 6;
	public static final byte STATUS_JUMP_UP2 = 28;
	public static final byte STATUS_LEVEL_UP = 18;
	public static final byte STATUS_MENU_SHOW = 59;
	public static final byte STATUS_MOVE = 21;
	public static final byte STATUS_MOVESCREEN = 23;
	public static final byte STATUS_NULL = 19;
	public static final byte STATUS_READY_ATTACK = 24;
	public static final byte STATUS_RUN = 31;
	public static final byte STATUS_RUNTOPOINT = 30;
	public static final byte STATUS_RUN_ATTACK = 32;
	public static final byte STATUS_SKILL1 = 12;
	public static final byte STATUS_SKILL2 = 13;
	public static final byte STATUS_SKILL4 = 20;
	public static final byte STATUS_SKILL5 = 14;
	public static final byte STATUS_SQUAT = 4;
	public static final byte STATUS_SQUAT_ATT = 5;
	public static final byte STATUS_STOP = 9;
	public static final byte STATUS_TUI = 54;
	public static final byte STATUS_UP = 22;
	public static final byte STATUS_WAIT = 42;
	public static final byte STATUS_WIN = 51;
	public static final byte STATUS_WUDI = 45;
	public static final byte STATUS_YUN = 57;

	public static final int MaxgameRank = 99;//最大关卡
	public static final int MaxGameNum = 6;// 最大道具数量
	public static final float JinYanBiLI = 0.11f;// 晋衍比例;
	public static final float GuankaJinYan = 200;// 关卡的经验;
	/**
	 * Matches GuankaJinYan divided by JinYanBiLI, 200 / 0.11, but it is a literal, so it does not
	 * follow changes to those two values.
	 */
	public static final float GuankaLevJinYan = 1818.1819f;// 关卡等级经验;
	// 双倍积分：
	public static final float bilie_2 = 1.2f, bilie_3 = 1.4f;

	public static Calculagraph cag;
	public static GameEffect eff;
	public static GameMenuItem menuItem;
	public static GameRole role;
	public static GameRole_BaoPo role_BaoPo;
	public static SoundPlayerUtil sound;

	public static final boolean is_playSound = true;
	public static boolean is_mySql = true;

	public static final int Maxranshao = 5;// 连烧
	/**
	 * These durations are frame counts: at 60 frames per second, 600 is ten seconds, 300 five, 180
	 * three and 120 two.
	 */
	public static final int MaxranshaoTime = 600;// 连烧
	public static final int promptTime = 120;// 操作提示 时间
	public static final int Stop_tyTime = 600;// 停顿时间
	public static final int Stop_Time = 60;// 停顿时间
	public static final int addTime = 300;// 加时时间
	public static final int MaxcomeONoTime = 180;// 加强连击;
	public static final int timeAddNum = 10 * 60;// 每十秒加一个道具数量
	public static final int qicaoTime = 4 * 60;// 4秒
	public static final int MaxtimeHuang = 10 * 60;// 10 秒

	public static long gameSystemTime = 0;
	public static boolean isTeaching = true;// 教学
	public static boolean isTeaching_BaoPo = true;// 包破教学
	public static boolean is_gameOver = false;
	public static boolean is_after_jihou = false;
	public static int after_jihouIndex = 0;
	public static int jihou = 0;
	public static int gameRank = 1;// 带入的关卡
	public static int gameRank_BaoPo = 1;// 带入的关卡
	public static int NowChooseGameRank = 1;// 当前选关卡
	public static boolean gameMode = false;// 游戏模式 false 表示连击，true表示限时破包
	public static boolean is_fuhuo = false;// 复活

	public static boolean is_sound = true;
	public static boolean is_music = true;
	public static int PressedPush = -1;
	public static boolean is_spSound = false;
	public static int pointMenu = -1;// 菜单点；

	public static byte gameStatus = 0;// 当前状态
	public static byte gamelastStatus = -3;
	public static byte gameNextStatus = 7;// 下个状态
	// 包破模式
	public static int shuangbei = 1;
	public static float jinYan = 0;
	public static int Tmoney = 0;// 总资产
	public static int Tscore = 0;// 总积分
	public static int Addscore = 0;
	public static int gameLev = 0;
	public static MySQL mySql;
	/**
	 * The item count starts full at MaxGameNum, 6.
	 */
	public static int gameNum = MaxGameNum;// 道具数量
	public static int baoShiNum = 99;// 宝石数量
	/**
	 * Six prices, the same count as MaxGameNum and as the length of proNumber.
	 */
	public static final int[] baoShiPoice = { 10, 20, 15, 30, 10, 5 };// 钻石购买价格
	public static int[] proNumber = new int[MaxGameNum];// 点击提示
	// 十秒增加一个道具
	public static int timeAddNumIndex = timeAddNum;
	public static int timeAddIndex = 0;
	// 一切暂停
	public static boolean is_GamePause = false;
	public static boolean is_计费点 = false;
	// go开始
	public static boolean is_ready_go = true;// 开始
	public static int ready_go_Index = 0;// player状态index
	// ？个连续点数
	public static int qicaoNum = 0;
	public static int qicaoTimeIndex = 0;
	public static int MaxqicaoNum = 10;// 最多連击;
	public static int Maxtime = 45 * 60;// 45秒60帧
	/**
	 * Starts at the full 2700 frames of Maxtime.
	 */
	public static int timeIndex = Maxtime;
	public static boolean is_timeOver = false;// 时间到

	public static int timeoverIndex = 0;
	public static int timeoverCurIndex = 0;
	public static boolean is_时间到 = false;// 时间到连击
	public static int is_timeIndex = 0;
	// 星星数量。
	public static int xingXing = 0;
	/**
	 * One entry per level, with length 100 like everyGetScore, everyGetScore_BaoPo and everyScore,
	 * so the loops in getXingXingArray stay in bounds.
	 */
	public static int[] everyXing = new int[100];

	/**
	 * Strictly increasing from 0 to 187, and each step between neighbours is 1 to 3.
	 */
	public static final int everyXing_num[] = { 0, 1, 3, 5, 6, 8, 11, 12, 15,
			17, 18, 20, 22, 23, 25, 28, 29, 32, 34, 35, 37, 39, 40, 42, 45, 46,
			49, 51, 52, 54, 56, 57, 59, 62, 63, 66, 68, 69, 71, 73, 74, 76, 79,
			80, 83, 85, 86, 88, 90, 91, 93, 96, 97, 100, 102, 103, 105, 107,
			108, 110, 113, 114, 117, 119, 120, 122, 124, 125, 127, 130, 131,
			134, 136, 137, 139, 141, 142, 144, 147, 148, 151, 153, 154, 156,
			158, 159, 161, 164, 165, 168, 170, 171, 173, 175, 176, 178, 181,
			182, 185, 187 };

	// 每个关卡的积分？
	public static final int everyScore[] = {

	4500
			,
			6000
			,
			7480
			,
			9120
			,
			10920
			,
			12880
			,
			15000
			,
			16800
			,
			18700
			,
			20700
			,
			10800
			,
			12500
			,
			14300
			,
			16200
			,
			18200
			,
			20300
			,
			22500
			,
			24800
			,
			27200
			,
			29700
			,
			15120
			,
			17100
			,
			19140
			,
			21240
			,
			23400
			,
			25620
			,
			27900
			,
			30240
			,
			32640
			,
			35100
			,
			17820
			,
			20100
			,
			22440
			,
			24840
			,
			27300
			,
			29820
			,
			32400
			,
			35040
			,
			37740
			,
			40500
			,
			20430
			,
			22900
			,
			25410
			,
			27960
			,
			30550
			,
			33180
			,
			35850
			,
			38560
			,
			41310
			,
			44100
			,
			22230
			,
			24900
			,
			27610
			,
			30360
			,
			33150
			,
			35980
			,
			38850
			,
			41760
			,
			44710
			,
			47700
			,
			24030
			,
			26900
			,
			29810
			,
			32760
			,
			35750
			,
			38780
			,
			41850
			,
			44960
			,
			48110
			,
			51300
			,
			25830
			,
			28900
			,
			32010
			,
			35160
			,
			38350
			,
			41580
			,
			44850
			,
			48160
			,
			51510
			,
			54900
			,
			27630
			,
			30900
			,
			34210
			,
			37560
			,
			40950
			,
			44380
			,
			47850
			,
			51360
			,
			54910
			,
			58500
			,
			29430
			,
			32900
			,
			36410
			,
			39960
			,
			43550
			,
			47180
			,
			50850
			,
			54560
			,
			58310
			,
			58310 };
	/**
	 * Holds 100 entries in ten blocks, each running 45 to 90 in steps of 5, except that the final
	 * entry is 85.
	 */
	public static final int everyTime[] = {

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 90,

	45, 50, 55, 60, 65, 70, 75, 80, 85, 85 };
	public static int[] everyGetScore = new int[100];// 获得每个关卡的成绩
	public static int[] everyGetScore_BaoPo = new int[100];// 获得每个关卡的成绩

	public static boolean is_连击 = false;
	public static int is_连击数 = 0;
	public static int is_ljIndex = 0;

	// 特殊宝珠的数量。
	public static int TeShuBaoZhu[] = new int[4];
	/**
	 * Rows searched by getStatusNum hold the status code in column 0, and getStatusNum_dir also
	 * matches a direction in column 1.
	 */
	public short[][] data;// 接骨骨骼动画动作块
	public short[][] imgData;// 接骨骨骼动画图片块

	public short motion[][];// 接骨动画信息块

	public int destroy_attack;// 破坏性(可破坏负面状态)
	public int double_attack;
	public int faceDir;// 面向
	public static boolean is_ranshao = false;// 燃烧
	public static int ranshaoNum = 0;// 星星
	public static int ranshaoIndex = 0;// 星星
	public static int ranshaoTimeIndex = 0;
	public static int CurxingIndex = 0;
	public static boolean is_comeON = false;// 停一秒
	public static int comeONNum = 0;// 停一秒
	public static int comeONTimeIndex = 0;
	public static int promptTIndex = 0;
	public static boolean is_prompt = false;// 是否是提示
	public static int promptCur = 0;
	public static int promptCurIndex = 0;
	public static int[] promptPoint = { -1, -1 };

	public static boolean is_重置 = false;// 重置道具
	public static int is_resetTime = 0;

	public static boolean is_次数 = false;
	public static boolean is_双倍积分 = false;
	public static boolean is_跳跃 = false;// 跳跃
	public static int TyTimeIndex = 0;
	public static boolean is_加时 = false;// 加时
	public static int addTimeIndex = 0;
	public static boolean is_消屏 = false;// 消屏
	// 加成
	public static boolean is_last_bounes = false;// 加成
	public static int canDie_bounes = 0;// 加成
	public static int level_bonus = 0;// 加成
	public static int item_bonus = 0;// 加成
	public static int teshu_加成 = 0;// 加成

	public int x;
	public int y;

	public int w;
	public int h;
	public int layer;

	public int startPosX;
	public int startPosY;

	public int type;// 种类数：战士，法师，弓箭手
	public int curStatus;// 当前动作
	public int index;// 当前帧
	public int curIndex;// 当前区域
	public byte nextStatus;
	public byte lastStatus;
	public int speedY;// y速度
	public int speedX;// x速度
	public boolean isLeft;// 是否朝左, 朝下朝上归类于朝左
	public int dir;// 是否朝左
	public int rota;// 角度

	public short[] attackBox = null;
	public short[] coxBox = null;
	public int imgIndex = 0;
	public int bound;// 范围界限,攻击

	public int attackArea = 40;// 或者攻击范围

	// 角色信息
	public int hp_max;
	public int mp_max;
	public int food_max;
	public int hp;
	public int hphuifu_time;
	public int mp;
	public int mphuifu_time;
	public int food;
	public int foodhuifu_time;
	public int exp;
	public int exp_up;
	public int attack;
	public int defend;
	public int magic_attack;
	public int magic_defend;// 魔法防御
	public int lucky;
	public int injureTime;// 重伤时间
	public int level = 1;// 等级

	public boolean isAuto = false;
	public boolean isJump = true;// 是否跳跃

	public abstract void paint();// 循环体内绘制

	public abstract void move();// 循环体内移动

	public abstract void init();// 循环体外图片初始化

	public abstract void initData(int num);// 循环系统只能绘制的图片

	public abstract void initProp(int num);// 初始化角色信息

	public void setStatus(int status) {

		// Only nextStatus changes here and curStatus is left as it is. Resetting index restarts
		// the animation at frame 0. The byte cast keeps the low eight bits, so codes above 127
		// wrap to negative values.
		this.nextStatus = (byte) status;
		index = 0;
	}

	public void setDir(int dir) {
		this.dir = dir;
	}

	public void setFaceDir(int dir) {

		this.faceDir = dir;
	}

	public void setType(int type) {
		// Changing type also restarts the frame counter.
		index = 0;
		this.type = type;
	}

	/**
	 * 得到状态当前状态在骨骼中
	 * */
	public int getStatusNum(int curS, short data[][]) {
		// Linear scan for the first row whose column 0 equals curS. -1 means no match, and a null
		// table is logged with this object's type before -1 is returned.
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (data[i][0] == curS) {
					return i;
				}
			}
		} else {
			System.out.println("getStatusNum:" + this.type);
		}
		return -1;

	}

	/**
	 * 动作sd序,方向顺序，骨骼组
	 * */
	public int getStatusNum_dir(int curS, int dir, short data[][]) {
		for (int i = 0; i < data.length; i++) {
			// Same scan, but a row must match both the status in column 0 and the direction in
			// column 1.
			if (data[i][0] == curS && data[i][1] == dir)
				return i;
		}
		return -1;

	}

	/** 获取攻击判断 范围坐标、宽高（启示坐标，宽，高） 方向值 */
	public static final int[] hitArea(short data[], int curIndex,
			boolean ishitArea, boolean isLeft) {
		int a = 0;
		// Each frame holds 8 shorts: an offset of 0 reads the first box of four values, and 4
		// reads the second, the hit area.
		if (ishitArea)
			a = 4;
		int tmp[] = new int[4];
		// The index reduces to curIndex * 8 + a, the box's first coordinate.
		short x = data[curIndex * 8 + a + 2 - 2];// X
		tmp[0] = x + (isLeft ? 0 : Math.abs(data[curIndex * 8 + a + 0]
				- data[curIndex * 8 + a + 2]));
		tmp[1] = data[curIndex * 8 + a + 3];// Y
		tmp[2] = Math.abs(data[curIndex * 8 + a + 0]
				- data[curIndex * 8 + a + 2]);// w
		tmp[3] = Math.abs(data[curIndex * 8 + a + 1]
				- data[curIndex * 8 + a + 3]);// h
		// Facing right, the box is mirrored so the left edge becomes -(x + w). With coordinates
		// 10, 5, 30, 25 this gives {-30, 25, 20, 20}, while facing left gives {10, 25, 20, 20}.
		if (!isLeft)
			tmp[0] = -tmp[0];
		return tmp;
	}

	// 转换星星 自己用
	public static void getXingXing() {
		// Resetting before summing keeps repeated calls from accumulating. With every level at 3
		// stars the total is 300.
		xingXing = 0;
		for (int i = 0; i < everyXing.length; i++) {
			xingXing += everyXing[i];
		}
	}

	public static void getXingXingArray() {
		// Mode true grades the time-limited scores and mode false the combo scores; the grading
		// rules are identical in both.
		if (gameMode) {// 表示限时破包
			for (int i = 0; i < everyGetScore_BaoPo.length; i++) {
				// Ratio of the score to the level's target in everyScore, whose entries are all
				// positive, so the division is defined. Below 1 earns 0 stars, 1 up to 1.2 earns
				// 1, 1.2 up to 1.4 earns 2, and 1.4 and above earns 3. With target 4500, scores of
				// 4000, 5000, 5500 and 6500 give 0, 1, 2 and 3.
				float b = everyGetScore_BaoPo[i] / (float) everyScore[i];
				if (b >= bilie_2 && b < bilie_3) {
					everyXing[i] = 2;
				} else if (b >= bilie_3) {
					everyXing[i] = 3;
				} else if (b < 1)
					everyXing[i] = 0;
				else {
					everyXing[i] = 1;
				}
			}
			getXingXing();
			return;
		}
		for (int i = 0; i < everyGetScore.length; i++) {
			// Same grading as the branch above, applied to everyGetScore.
			float b = everyGetScore[i] / (float) everyScore[i];
			if (b >= bilie_2 && b < bilie_3) {
				everyXing[i] = 2;
			} else if (b >= bilie_3) {
				everyXing[i] = 3;
			} else if (b < 1)
				everyXing[i] = 0;
			else {
				everyXing[i] = 1;
			}
		}
		// Both branches end by recomputing xingXing, so the total reflects the grades just
		// written.
		getXingXing();
	}
}
