/*
 * Runs a 7×7 tap-to-pop gem board. A tap on a gem that has a same-type orthogonal neighbour
 * flood-fills the connected group, and special gems widen the cleared area. move() then plays a
 * timed sequence that pops, scores, drops and refills the board. The int grids kapian (gem type, 0
 * empty) and mapPro (0 idle, 1 waiting to expand, 2 marked to clear) mirror a row-major Vector of
 * card objects whose type and bz_type fields are what paint and the special rules read.
 * pointerPressed_Role starts a round by setting is_canDelete, and move advances timeDownIndex each
 * frame, keeping is_GamePause set until every refilled card has settled and the board has been
 * rechecked for a remaining move.
 */
package com.me.haopu;

import android.os.Message;
import android.util.Log;

import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_SOUND;
import com.me.sanxiaoba.MainActivity;
import com.me.sanxiaoba.MyGdxGame;

import java.util.Vector;

/**
 * 爆破模式下的宝珠棋盘逻辑
 */
public class GameRole_BaoPo extends GameInterface {

	public static final byte KAPIAN1 = 1, KAPIAN2 = 2, KAPIAN3 = 3,KAPIAN4 = 4;
	/**
	 * Cell (row i, col k) has its top-left at (k*KpWidth, startYU + i*KpHight), so the board spans
	 * 7*68 = 476 px each way, from y 182 to 658.
	 */
	public static final int startXL =2,// 起始位置，左边的距离
			startXR = 2,//距离右边的位置
			startYU = 182,// 上边的位置
			startYD = 142, // 下边的位置
			KpColNum = 7,// 卡片的列数
			KpRowNum = 7, // 卡片的行数
			KpWidth = 68,// 卡片长度
			KpHight = 68;// 卡片高度

	/**
	 * Tick unit for the delete sequence in move: pop at tick timeDown, score at 2*timeDown-1, drop
	 * at 2*timeDown, refill at 2*timeDown+1. init restores it to 10.
	 */
	public static int timeDown = 10;
	public static int[][] kapian;//就是baozhu
	public static int[][] Changekapian;//baozhu的副本
	
	/**
	 * 1 marks a cell whose neighbours still need checking by the flood fill, 2 marks a cell to
	 * clear; move resets 2s to 0 once it has converted them into puffed cards.
	 */
	public static int[][] mapPro;//卡片状态的属性
	public static int[][] kapianDe;
	public static boolean is_StaticXuanZh = false,
			is_XuanZhNotMove = false;
	public static boolean is_out范围 = false;
	/**
	 * Score gathered by special gems during one round; move passes it to T_score and then zeroes
	 * it.
	 */
	public static int score = 0;// 得分
	static GameKaPian_BaoPo gkp;
	/**
	 * Upper column bound for the scans in deleteKaPian and is_CanDelete; init sets it to KpColNum.
	 */
	public static int shengYucolNum;
	public int NullCol;//空了的列数
	public static int shengYuBaoZhu;
	/**
	 * Number of cells popped this round, counted at tick 1 of move; it selects both the base score
	 * and which special gem is created.
	 */
	public int deleteNum;//消除数
	public static boolean is_DontDelete=false;
	public static boolean is_EndDelete=false;
	public static int deleteRow;
	/**
	 * Holds the most recently tapped cell; BaoZha, CreatSpecialKaPian and T_score read it later in
	 * the round, so it must not change mid-sequence.
	 */
	public static int baoZhuPro[] = { -1, -1, -1 }; // 三个值，第一个判断行、第二个列、第三个类型
	/**
	 * Set whenever a special gem fires; it makes BaoZha use the plain effect and stops
	 * CreatSpecialKaPian from making a new special.
	 */
	public static boolean is_deleteTeShu = false;

	public static int out_time = 0;
	public static boolean is_outtime = false;
	/**
	 * Holds 49 cards, one per cell, at index row*KpColNum + col.
	 */
	Vector<GameKaPian_BaoPo> KaPian = new Vector<GameKaPian_BaoPo>();

	public int timeHaveIndex;
	public int countScore; //计算分数
	public int d_type;
	public boolean is_delete;
	/**
	 * Frame counter of the delete sequence, restarted at 0 when the refill has landed.
	 */
	public int timeDownIndex;
	/**
	 * Guards deleteKaPian against running again while its flood fill is in progress.
	 */
	public boolean is_runDelete;

	public boolean is_haveKapian;
	public int down_x;
	public int down_y;
	public int move_x;
	public int move_y;
	public int Sdown_x;
	public int Sdown_y;
	public boolean is_gamePoint;//判断按下点是否为宝珠	
	public static boolean is_canDelete;
	GameEngine engine;
	public GameRole_BaoPo(GameEngine engine) {
		this.engine = engine;
		new GameKaPian_BaoPo(this);
		// initData must run before init, because init only resets flags and counters and the grids
		// and cards are created here.
		initData(type);
		init();
	}

	@Override
	public void initData(int type) {
		// Allocates fresh grids and appends 49 new cards to KaPian, so calling this twice on one
		// instance would leave the card list twice as long.
		kapian = new int[KpRowNum][KpColNum];
		mapPro = new int[KpRowNum][KpColNum];
		kapianDe = new int[KpRowNum][KpColNum];
		Changekapian = new int[KpRowNum][KpColNum];
		GameKaPian_BaoPo gamekp;
		for (int k = 0; k < KpColNum; k++) {
			for (int i = 0; i < KpRowNum; i++) {
				// KaPian is filled in row-major order, so the card for cell (row, col) is always
				// at row * KpColNum + col. Every lookup below relies on this. The initial row
				// k-KpRowNum starts each card seven rows above its cell.
				kapian[k][i] = GameData.baozhu[k][i];
				Changekapian[k][i] = GameData.baozhu[k][i];
				gamekp = new GameKaPian_BaoPo(k, i, kapian[k][i], k-KpRowNum);
				KaPian.addElement(gamekp);
			}
		}
		score=0;

	} 
	
	/**
	 *  刷新/重置 地图
	 */
	void aginInit() {
		GameKaPian_BaoPo gamepian;
		boolean is_creat ;
		int ft;
		for (int k = 0; k < KpColNum; k++) {
			for (int i = 0; i < KpRowNum; i++) {
				is_creat=true;
				while (is_creat) {
					is_creat = initGameKaiJu(k,i,kapian);
					if (!is_creat) {
						Changekapian[k][i] = kapian[k][i];
					}
				}
				ft=k*KpColNum+i;
				gamepian=KaPian.elementAt(ft);
				gamepian.init();
				gamepian.type = kapian[k][i];
				gamepian.row = k-KpRowNum;
				gamepian.downSpeed= 20 - k*2 + k*5;///////下落速度////////
			}
		}
	}
	
	/**
	 * 随机生成地图
	 */
	public boolean initGameKaiJu(int x, int y, int[][] a) {//随机生成游戏开局地图
		// Because cells are filled top-left first, only the two cells to the left and the two
		// above can already exist, so only those runs are checked. Returning true asks the caller
		// to roll again, and the cell is left unwritten.
		int type = GameRandom.result(1, 7);
		boolean is_creat = false;//false就是没有相同的
		if (y - 2 >= 0) {
			if (a[x][y - 1] == type && a[x][y - 2] == type) {
				is_creat = true;
			}
		}
		if (x - 2 >= 0) {
			if (a[x - 1][y] == type && a[x - 2][y] == type) {
				is_creat = true;
			}
		}

		if (!is_creat) {
			a[x][y] = type;
		}
		return is_creat;
	}
	
	/**
	 * 卡片下降后生产新卡片
	 * @param x 下降后的行
	 * @param y 下降后的列
	 * @param a 所在地图的二维数组
	 * 
	 */
	public boolean initGamePlay(int x,int y,int[][] a) {
		// Refill goes bottom-right to top-left, so fixed gems may sit on any side; all four
		// directions two cells out are tested before the type is written.
		int type=GameRandom.result(1, 7);
		boolean is_creat=false;
		if(y-2>=0){
			if(a[x][y-1]==type&&a[x][y-2]==type){
				is_creat=true;
			}
		}
		if(x-2>=0){
			if(a[x-1][y]==type&&a[x-2][y]==type){
				is_creat=true;
			}
		}
		if(y+2<KpColNum){
			if(a[x][y+1]==type&&a[x][y+2]==type){
				is_creat=true;
			}
		}
		if(x+2<KpRowNum){
			if(a[x+1][y]==type&&a[x+2][y]==type){
				is_creat=true;
			}
		}
	
		if (!is_creat) {
			a[x][y]=type;
		}
		return is_creat;
	}


	@Override
	public void init() {
		is_delete=false;
		timeDownIndex=0;
		is_runDelete=false;
		is_haveKapian=false;
		timeHaveIndex=0;
		countScore=0;
		d_type=0;	
		down_x = 0;
		down_y = 0;
		Sdown_x=0;
		Sdown_y=0;
		move_x = 0;
		move_y = 0;
		is_gamePoint =false ;
		out_time = 0;
		is_out范围 = false;
		is_StaticXuanZh = false;
		is_outtime = false;
		is_XuanZhNotMove = false;
		timeHaveIndex = 0;
		is_GamePause = false;
		is_canDelete = false;
		shengYucolNum = KpColNum;
		NullCol=0;
		shengYuBaoZhu = KpColNum * KpRowNum;
		deleteNum = 0;
		is_DontDelete = false;
		is_EndDelete = false;
		deleteRow = 0;
		timeDown = 10;
		is_deleteTeShu = false;
	}

	@Override
	public void paint() {

		GameKaPian_BaoPo gkp;
		shengYuBaoZhu=0;//定义代表剩余宝珠，宝珠被消掉了，它的类型变为-1
		for (int i = 0; i < KaPian.size(); i++) {
			gkp=KaPian.elementAt(i);
			gkp.paint();
			if(gkp.type!=-1){
				shengYuBaoZhu++;//当gkp.type=-1的时候，宝珠被消除
			}
		}
		if (GameKaPian_BaoPo.downIndex++ > 100)
			GameKaPian_BaoPo.downIndex = 0;

	}
	


	@Override
	public void move() {
		if (!is_GamePause) {
			// When the gauge is full, RandomBaoZhu turns a gem into a special one and returns 0;
			// the result must be stored back, since the parameter shadows the field.
			qicaoNum = RandomBaoZhu(qicaoNum, TeShuBaoZhu);		
		}
		GameKaPian_BaoPo gkp;
		for (int i = 0; i < KaPian.size(); i++) {
			gkp = KaPian.elementAt(i);
			gkp.move();
		}
		// The else-if chain below fires each step on one exact tick, so it relies on timeDown
		// staying above 4; with timeDown = 4 the sound branch would win and the pop step would be
		// skipped.
		if (is_canDelete && !is_runDelete) {
			is_GamePause = true;
			timeDownIndex++;
			if (timeDownIndex == 1) {
				if (qicaoNum < MaxqicaoNum) {
					if(timeIndex >= MaxtimeHuang){
						qicaoNum++;
						qicaoTimeIndex = 0;						
						if(!is_ranshao){
							comeONNum ++;
						}
						ranshaoNum++;
					}
				}
				if(timeIndex >= 1){
					is_连击数++;
					if(is_连击数 >= 2){
						is_连击 = true;
						is_ljIndex = 0;
					}
				}
				// Converts every cell marked 2 into a puffed card and counts them, clearing mapPro
				// so the next tap starts from zeros.
				deleteNum=0;
				for(int i=0;i<KpRowNum;i++){			
					for(int k=0;k<KpColNum;k++){
						if(mapPro[i][k]==2){
							int ft=i*KpColNum+k;
							gkp=KaPian.elementAt(ft);
							gkp.is_鼓嘴 = true;
							mapPro[i][k]=0;
							deleteNum++;
						}
					}
				}			
			}else if (timeDownIndex == 4){
				sound.playSound(PAK_SOUND.SOUND_GUZUI);
			}

			else if ((timeDownIndex == timeDown)) {	
				for(int i=0;i<KpRowNum;i++){			
					for(int k=0;k<KpColNum;k++){					
						int ft=i*KpColNum+k;
						gkp=KaPian.elementAt(ft);
						if(gkp.is_鼓嘴){
							//播放爆炸动画
							BaoZha(i,k);//普通宝珠爆破							
							specialBaoZha(i, k, gkp.bz_type);//特殊爆破
							if(gkp.bz_type==4){
								is_加时 = true;
							}else if(gkp.bz_type==6){
								//播放爆炸声音
								sound.playSound(PAK_SOUND.SOUND_ZHADANBAOZHU);
								is_spSound = true;
							}
							gkp.type=-1;	
							kapian[i][k]=0;
							gkp.init();
						}
					}
				}
			} else if (timeDownIndex == timeDown + 2) {
				// A special gem already played its own sound this round, so the elimination sound
				// chosen by ranshaoNum is skipped.
				if(!is_spSound){
					switch (ranshaoNum) {
					case 1:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU0);
						break;
					case 2:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU1);
						break;
					case 3:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU2);
						break;
					case 4:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU3);
						break;
					case 5:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU4);
						break;
					case 6:
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU5);
						break;
					default:	
						sound.playSound(PAK_SOUND.SOUND_XIAOCHU5);
						break;
					}
				}

			} else if (timeDownIndex == timeDown * 2 - 1) {
				if(score>0)teshu_加成+=20;
				// The third argument is the round's special score, which T_score receives as its
				// bonus parameter.
				Tscore=T_score(deleteNum,Tscore,score);
				score = 0;					
				// Runs before KaPianDown so that a newly made special gem, written back into
				// kapian, drops with the rest of its column.
				CreatSpecialKaPian();
			} 
			else if (timeDownIndex == timeDown * 2) {
				KaPianDown(kapian);

			} else if (timeDownIndex == timeDown * 2 + 1) {//下落后重新
				CreatKaPian();
			} else if (timeDownIndex > timeDown * 3) {			
				// Waits until every card has reached its target row, then checks whether any gem
				// still has a pairable neighbour; if none does, is_重置 is set and the game stays
				// paused.
				if (CreatKaPianDown()) {
					is_GamePause = false;
					is_canDelete = false;
					is_deleteTeShu = false;
					timeDownIndex = 0;
					is_spSound = false;
					if(canDie_bounes==1){
						is_last_bounes=true;
						canDie_bounes=0;
					}
					boolean is_canDie = true;
					for (int i = 0; i < KpRowNum; i++) {
						for (int k = 0; k < KpColNum; k++) {
							if (SiZhou(kapian[i][k], i, k)) {
								is_canDie = false;
								break;
							}
						}
					}
					if (is_canDie) {
						is_重置=true;
						is_GamePause = true;				
					}	
				}
			}
		}

	}
	
	/**
	 * Gravity toward higher row numbers (lower on screen). Each gem slides down until it meets a
	 * filled cell, and its card's type and bz_type move with it. Example: a column holding 3 at
	 * row 0 and 5 at row 2, rest empty: the first pass leaves 3 at row 1 and 5 at row 6, and the
	 * next pass moves 3 to row 5. The seven passes per column let every gem settle.
	 */
	public void KaPianDown(int[][] a) {
		int ft1,ft2;
		GameKaPian_BaoPo gkp1,gkp2;
		for (int k = 0; k < KpColNum; k++) {
			for (int count = 0; count < KpRowNum; count++) {
				for (int i = 0; i < KpRowNum; i++) {
					if (a[i][k] != 0) {
						for (int m = i + 1; m < KpRowNum; m++) { // 第一个条件是防止数组越界的
							if (a[m][k] != 0) {
								break;
							}
							a[m][k] = a[m - 1][k];
							a[m - 1][k] = 0;					
							ft1=m*KpColNum+k;
							gkp1=KaPian.elementAt(ft1);
							
							ft2=(m-1)*KpColNum+k;
							gkp2=KaPian.elementAt(ft2);//前一个宝珠
							
							gkp1.type=gkp2.type;
							gkp1.bz_type=gkp2.bz_type;
							
							gkp2.type=-1;
							gkp2.bz_type=-1;
							
						}
						
					}
				}
			}
		}
	}

	public void CreatKaPian() {
		GameKaPian_BaoPo gameKp;
		int ft;
		boolean is_creat;
		// Each empty cell gets a random type that makes no run of three, and its card is placed
		// seven rows above so it falls back in.
		for (int i = KpRowNum-1; i >=0; i--) {
			for (int k = KpColNum-1; k>=0; k--) {
				if(kapian[i][k]==0){
					is_creat=true;
					while (is_creat) {	
						is_creat=initGamePlay(i,k,kapian);			
						if(!is_creat){							
							ft=i*KpColNum+k;
							gameKp=KaPian.elementAt(ft);
							gameKp.type=kapian[i][k];//得到新的kapian的type
							gameKp.row=i-KpRowNum;
						}					
					}
				}
			}

		}
		
	}
	
	public boolean CreatKaPianDown() {
		// True only when every card's row equals its scrrow. Both loops run to 7, so the swapped
		// names still index row*7+col.
		for (int i = 0; i < KpColNum; i++) {
			for (int k = 0; k < KpRowNum; k++) {
				int ft = i * KpColNum + k;
				GameKaPian_BaoPo gamekp = KaPian.elementAt(ft);
				if (gamekp.row != gamekp.scrrow) {
					return false;
				}
			}
		}
		return true;
	}

	public void BaoZha(int i,int k){
		// The effect is centred on the cell: x = k*68+34, y = i*68+216, so cell (0,0) gives (34,
		// 216).
		if (is_deleteTeShu) {
			eff.addEffect((k + 1) * KpWidth - 34, (i + 1) * KpHight + startYU
					- 34,0);
		} else {
			// Only the tapped cell gets effect kind 1, and only when more than three gems popped
			// and no special fired.
			if (baoZhuPro[0] == i && baoZhuPro[1] == k) {
				if (deleteNum > 3) {
					eff.addEffect((k + 1) * KpWidth - 34, (i + 1) * KpHight + startYU
							- 34,1);
					return;
				} else {
					eff.addEffect((k + 1) * KpWidth - 34, (i + 1) * KpHight + startYU
							- 34,0);
					return;
				}

			}
			eff.addEffect((k + 1) * KpWidth - 34, (i + 1) * KpHight + startYU
					- 34,0);
		}
	}
	
	
	/**
	 * Setting is_spSound here suppresses the normal elimination sound two ticks later.
	 */
	public void specialBaoZha(int i,int k,int bz_byte){
		if(bz_byte==1){//特殊宝珠爆炸效果显示
			eff.addEffect((k + 3) * KpWidth - 34, (i + 1) * KpHight + startYU
					- 34,7,0);	
			eff.addEffect((k - 1) * KpWidth - 34, (i + 1) * KpHight + startYU
					- 34,7,1);
			sound.playSound(PAK_SOUND.SOUND_ROWCOL);
			is_spSound = true;
		} else if (bz_byte == 2) {
			eff.addEffect((k+1) * KpWidth - 34, (i + 1) * KpHight + startYU
					- 34,7,2);
			sound.playSound(PAK_SOUND.SOUND_ROWCOL);
			is_spSound = true;
		}
	}
	
	public void CreatSpecialKaPian() {
		// 参数依次为保存卡片的行、列、种类
		int ft;
		GameKaPian_BaoPo gkp;
		// The tapped cell is emptied at the pop tick, and this refills it with its old type: 4
		// popped gives bz_type 1, more than 4 gives bz_type 2, and exactly 3 while is_ranshao
		// gives bz_type 1.
		if (!is_deleteTeShu) {
			if (deleteNum == 4) { // 横向
				int i=baoZhuPro[0];
				int k=baoZhuPro[1];
				ft=i*KpColNum+k;
				gkp=KaPian.elementAt(ft);
				gkp.type = baoZhuPro[2];
				gkp.bz_type = 1;
				kapian[i][k]=baoZhuPro[2];

			} else if (deleteNum > 4) {
				int i=baoZhuPro[0];
				int k=baoZhuPro[1];
				ft=i*KpColNum+k;
				gkp=KaPian.elementAt(ft);
				gkp.type = baoZhuPro[2];
				gkp.bz_type = 2;
				kapian[i][k]=baoZhuPro[2];
			}else if(is_ranshao&&deleteNum==3){//3点燃的时候
				int i=baoZhuPro[0];
				int k=baoZhuPro[1];
				ft=i*KpColNum+k;
				gkp=KaPian.elementAt(ft);
				gkp.type = baoZhuPro[2];
				gkp.bz_type = 1;
				kapian[i][k]=baoZhuPro[2];
			}
		}
		
	}
	// /////////////////////////////////////////////////
	public void pointerPressed_Role(int x, int y) {
		// Touch coordinates are divided by the zoom factors so they match the unscaled board
		// layout.
		float toucheX = MyGdxGame.zoomX;
		float toucheY = MyGdxGame.zoomY;
		down_x = (int) (x/toucheX);
		down_y = (int) (y/toucheY);
		
		is_gamePoint = pushDownPoint(down_x, down_y);
		if (is_gamePoint) {//按下的点在棋盘上
			baoZhuPro = whichKaPian(down_x, down_y);			
			// Requires a hit cell with a non-empty type. Types 6 and 5 fire at once without
			// needing a neighbour; other gems go through the flood fill, and if nothing pops the
			// gem is only marked selected.
			if (baoZhuPro[0] != -1 && baoZhuPro[2] != 0) {				
				int ft=baoZhuPro[0]*KpColNum+baoZhuPro[1];
				GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
				if(gkp.bz_type==6){
					fun_炸弹宝珠爆炸(baoZhuPro[0], baoZhuPro[1]);
					is_canDelete=true;
				}else if (gkp.bz_type==5) {
					fun_变色宝珠爆炸(gkp.type,baoZhuPro[0], baoZhuPro[1]);
					is_canDelete=true;
				}else{
					deleteKaPian(baoZhuPro);//判断点击处的属性是否可以消除
					if(!is_canDelete){	
						gkp.is_xuanZh=true;
					} 
				}				
			}

		} else {
			pushDownPointUI(x, y);
			
		}
	
	}

	public void pointerMove_Role(int x, int y) {
	}


	public void pointerReleased_Role(int x, int y) {
	}


	/**
	 * Only the y range is tested, and the move sound plays for every touch inside it.
	 */
	public boolean pushDownPoint(int px, int py){
		boolean is_push=false;
		if(py >=startYU&&py<=startYU+KpRowNum*KpHight){
			sound.playSound(PAK_SOUND.SOUND_MOVE);
			is_push=true;
		}
		return is_push;
	}
	public void pushDownPointUI(int xx,int yy){
		int[][] pro = {
				{ 366, 79, 81, 74 },//回大厅0
				{ 360, 0, 80, 70 },
		};
		// The index returned for the touch against these two rectangles picks the action. Index 1
		// sets GameEngine.xiangzi and posts message 1 to the activity's handler.
		int point=GameFunction.getPoint(pro, xx, yy);
		Log.e("xiangzi","point="+point);
		PressedPush=point;
		switch(point){		
		case 0:
			MyGameCanvas.setST_2(ST_MIDMENU);
			break;
		case 1:
			GameEngine.xiangzi=1;
			Message msg = new Message();
			msg.what=1;
			MainActivity.instance.handler.sendMessage(msg);
			break;
			
		}
	}
	
	/**
	 * Returns {row, col, type}, or all -1 if no cell is hit. Example: (150, 300) lies in column 2
	 * (x 136–204) and row 1 (y 250–318).
	 */
	public int[]  whichKaPian(int px,int py){
		int[] tmp={-1,-1,-1};
		for(int i=0;i<KpRowNum;i++){//i代表行
			for(int k=0;k<KpColNum;k++){
				if(GameHit.hit1
					(px,py,1,1,k*KpWidth,startYU+i*KpHight,KpWidth,KpHight)){					
						tmp[0]=i;
						tmp[1]=k;
						tmp[2]=kapian[i][k];	
						return tmp;	
				}			
			}
		}
		return tmp;
	}


	/**
	 * Returns 0 for left, 1 for right, 2 for up (up_y smaller), 3 for down, and -1 for no
	 * movement; a tie dx == dy counts as vertical. Example: (100,100) to (130,110) gives dx 30 >
	 * dy 10 and right, so 1.
	 */
	public int ReleasedDir(int down_x,int down_y,int up_x,int up_y){
		int xuanz_d=-1;
		int dx=Math.abs(down_x-up_x);
		int dy=Math.abs(down_y-up_y);
		if(dx==0&&dy==0) {
			return xuanz_d;		
		}
		if(dx>dy){//说明是左右移动
			if(down_x-up_x>0){
				xuanz_d=0;//方向0就代表向左移动
			}else{
				xuanz_d=1;
			}		
		}else{//说明是上下移动
			if(down_y-up_y>0){
				xuanz_d=2;
			}else{
				xuanz_d=3;
			}		
		}
		return xuanz_d;
			
	}
	//n.获取按住的宝珠的周围一格
	public boolean out_十字范围(int m_x,int m_y,int x,int y){//输入按下点宝珠的坐标一次性判断
		// Integer division truncates toward zero, so a point up to 67 px above the board, such as
		// y = 150 giving -32/68, still maps to row 0.
		int o_y=(m_y-startYU)/KpHight;
		int o_x=(m_x-startXL)/KpWidth;
		
		
		int n_y=(y-startYU)/KpHight;
		int n_x=(x-startXL)/KpWidth;
		
		return (n_y==o_y-1&&o_x==n_x)||(n_y==o_y+1&&o_x==n_x)||(n_y==o_y&&o_x+1==n_x)||(n_y==o_y&&o_x-1==n_x);
	}
	
	/**
	 * Returns false only when (x, y) lies strictly inside cell (o_y, o_x) and within 13 px of
	 * (m_x, m_y) on both axes; y is shifted into board space for the cell test and back for the
	 * distance test.
	 */
	public boolean out_范围(int m_x,int m_y,int x,int y,int o_y,int o_x){
		boolean out_rl=true;	
		y=y-startYU;	
		if(x>o_x*KpWidth&&x<(o_x+1)*KpWidth&&y>o_y*KpHight&&y<(o_y+1)*KpHight){
			y=y+startYU;
			if(x>(m_x-13)&&x<(m_x+13)&&y>(m_y-13)&&y<(m_y+13)){
				out_rl=false;//在范围内则返回false
			}
		}
	return out_rl;
	}
	public boolean out_time(){
		// Post-increment means the first true comes on the 32nd call after clear() resets the
		// counter.
		return out_time++>30;
	}
	public void clear(){
		is_out范围 = false;
		out_time = 0;
		is_outtime = false;
	}
	/**
	 * 简洁版本，消除数得到的基本加成分数
	 * @param deleteNum消除数
	 * @return
	 */
	public  int T_score(int deleteNum,int score_本关,int teshu_加成){
		int T_得分1=0;
		if(deleteNum==2){
			T_得分1=(100+teshu_加成)*shuangbei;
			score_本关+=T_得分1;
			eff.addEffect1((baoZhuPro[1]*KpWidth)+10, (baoZhuPro[0]+1)*KpHight+startYU
					- 34, 8, T_得分1, baoZhuPro[2]);
		}else if(deleteNum==3){
			T_得分1=(150+teshu_加成)*shuangbei;	
			score_本关+=T_得分1;
			eff.addEffect1((baoZhuPro[1]*KpWidth)+10, (baoZhuPro[0]+1)*KpHight+startYU
					- 34, 8, T_得分1, baoZhuPro[2]);
		}else if(deleteNum==4){
			T_得分1=(300+teshu_加成)*shuangbei;	
			score_本关+=T_得分1;
			eff.addEffect1((baoZhuPro[1]*KpWidth)+10, (baoZhuPro[0]+1)*KpHight+startYU
					- 34, 8, T_得分1, baoZhuPro[2]);
		}else if(deleteNum>=5&&deleteNum<=7){
			T_得分1=(400+teshu_加成)*shuangbei;
			score_本关+=T_得分1;
			eff.addEffect1((baoZhuPro[1]*KpWidth)+10, (baoZhuPro[0]+1)*KpHight+startYU
					- 34, 8, T_得分1, baoZhuPro[2]);
		}else if(deleteNum>7){
			T_得分1=(800+teshu_加成)*shuangbei;	
			score_本关+=T_得分1;
			eff.addEffect1((baoZhuPro[1]*KpWidth)+10, (baoZhuPro[0]+1)*KpHight+startYU
					- 34, 8, T_得分1, baoZhuPro[2]);
		}
		
		
		if(T_得分1 == 0 && teshu_加成 >0){
			eff.addEffect1(240, 400, 8, teshu_加成, 1);
			score_本关+=teshu_加成*shuangbei;
		}
		
		return score_本关;
	}
	
	/**
	 * 消除功能
	 * @param baoZhuPro 行、列、类型
	 */
	public void  deleteKaPian(int[] baoZhuPro){	
		if(!is_runDelete){
			is_runDelete=true;
			System.out.println("============进来===============");		
			int type =  baoZhuPro[2];
			System.out.println("消除的卡片类型为==="+type);
			int row = baoZhuPro[0];
			int col = baoZhuPro[1];
			// A tap only starts a clear when the cell itself is not type 5 or 6 and has at least
			// one matching neighbour, so single gems never pop.
			is_canDelete=SiZhou(type,row,col);
			
			if(is_canDelete){
				mapPro[row][col]=1;
				// Cells marked 1 pass the mark to matching neighbours and become 2, and scans
				// repeat until no 1 is left. Example: tapping (3,3) with matches at (3,4) and
				// (2,4): pass one reaches (3,4) and marks (2,4), but row 2 was already scanned, so
				// a second pass is needed. Neighbours with bz_type 5 or 6 are never pulled in.
				while(true){
					for(int i=0;i<KpRowNum;i++){
						for(int k=0;k<shengYucolNum;k++){
							if(mapPro[i][k]==1){
								if(i-1>=0&&mapPro[i-1][k]!=2&&kapian[i-1][k]==type){
									int ft=(i-1)*KpColNum+k;
									GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
									if(gkp.bz_type!=5&&gkp.bz_type!=6){
										mapPro[i-1][k]=1;
									}
								}
								if(i+1<KpRowNum&&mapPro[i+1][k]!=2&&kapian[i+1][k]==type){	
									int ft=(i+1)*KpColNum+k;
									GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
									if(gkp.bz_type!=5&&gkp.bz_type!=6){
										mapPro[i+1][k]=1;
									}
								}
								if(k-1>=0&&mapPro[i][k-1]!=2&&kapian[i][k-1]==type){
									int ft=i*KpColNum+(k-1);
									GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
									if(gkp.bz_type!=5&&gkp.bz_type!=6){
										mapPro[i][k-1]=1;
									}
								}
								if(k+1<KpColNum&&mapPro[i][k+1]!=2&&kapian[i][k+1]==type){
									int ft=i*KpColNum+(k+1);
									GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
									if(gkp.bz_type!=5&&gkp.bz_type!=6){
										mapPro[i][k+1]=1;
									}
								}
								mapPro[i][k]=2;
							}
						}
					}
					if(!is_Have()){
						TeShuKaPian();
						break;
					}
				}
			}
			is_runDelete = false;
			System.out.println("==============出去==============");

		}
	}
	/**
	 * 消除特殊宝珠方法
	 */
	public void TeShuKaPian() {
		// Expands the clear for each collected special gem. Type 1 marks its row (+200), type 2
		// its row and column (+400), and 5 and 6 call their own routines. Other special gems are
		// never marked, so one special does not set off another.
		GameKaPian_BaoPo gkp;
		for (int i = 0; i < KpRowNum; i++) {
			for (int k = 0; k < KpColNum; k++) {
				if (mapPro[i][k] == 2) {
					int ft = i * KpColNum + k;
					gkp = KaPian.elementAt(ft);
					if (gkp.bz_type > 0) {
						is_deleteTeShu = true;
						switch (gkp.bz_type) {
						case 1:// 横向宝珠
							for (int j = 0; j < KpColNum; j++) {
								if (!fun_dont_连消特殊宝珠(i, j)) {
									mapPro[i][j] = 2;
								}
							}
							score += 200;
							break;
						case 2:// 十字宝珠
							for (int kk = 0; kk < KpRowNum; kk++) {
								if (!fun_dont_连消特殊宝珠(i, kk)) {
									mapPro[i][kk] = 2;
								}
								if (!fun_dont_连消特殊宝珠(kk, k)) {
									mapPro[kk][k] = 2;
								}
							}
							score += 400;
							break;						
						case 5:// 变色宝珠
							fun_变色宝珠爆炸(gkp.type,i, k);
							break;
						case 6:// 爆炸宝珠
							fun_炸弹宝珠爆炸(i, k);
							break;
						}

					}
				}
			}
		}
	}
	/**
	 * True when the cell holds any special gem (bz_type > 0), so sweeps leave it in place.
	 */
	public boolean fun_dont_连消特殊宝珠(int gx, int gy) {
		int ft = gx * KpColNum + gy;
		GameKaPian_BaoPo gkp = KaPian.elementAt(ft);
		if (gkp.bz_type > 0) {
			return true;
		}
		return false;

	}
	/**
	 * 爆炸宝珠的具体功能实现
	 * @param gx
	 * @param gy
	 */
	public void fun_炸弹宝珠爆炸(int gx, int gy) {
		// Clears the 3×3 block around the gem, clamped at the edges, adding 400 for each cell in
		// the block, skipped specials included. Example: (0,0) covers rows and columns 0–1, so 4
		// cells give 1600, while an inner cell gives 3600.
		is_deleteTeShu = true;
		int bx = gx - 1, ex = gx + 1, by = gy - 1, ey = gy + 1;
		if (bx < 0)
			bx = gx;
		if (ex >= KpRowNum)
			ex = KpRowNum -1;
		if (ey >= KpColNum)
			ey = KpColNum - 1;
		for (int i = bx; i <= ex; i++) {
			if (by < 0)
				by = gy;
			for (int k = by; k <= ey; k++) {
				score += 400;
				if (i == gx && k == gy) {
					mapPro[i][k] = 2;
				} else if (!fun_dont_连消特殊宝珠(i, k)) {
					mapPro[i][k] = 2;
				}
			}
		}
	}
	/**
	 * 变色宝珠的具体功能实现
	 * @param gx
	 * @param gy
	 */
	public void fun_变色宝珠爆炸(int type,int gx,int gy) {
		// Marks every gem of the given type, adding 400 each, the source cell included. The
		// source's bz_type is reset to 0 so later checks see it as an ordinary gem.
		is_deleteTeShu=true;
		for (int i=0;i<KpRowNum;i++){
			for (int k=0;k<KpColNum;k++){
				if (kapian[i][k]==type){	
					score+=400;
					if(i==gx&&k==gy){
						mapPro[i][k]=2;
						int ft=i*KpColNum+k;
						KaPian.elementAt(ft).bz_type=0;						
					}else if(!fun_dont_连消特殊宝珠(i, k)){
						mapPro[i][k]=2;					
					}
					
				}
			}
		}		
	}
	/**
	 * 判断四周
	 * @param type卡片种类
	 * @param i 行
	 * @param k 列
	 * @return
	 */
	public boolean  SiZhou(int type,int i,int k){
		// A type 5 or 6 gem never pairs, whether tapped or as a neighbour. move also uses this
		// check to decide whether any move is left on the board.
		int ft=i*KpColNum+k;
		GameKaPian_BaoPo gkp=KaPian.elementAt(ft);
		if(gkp.bz_type==5||gkp.bz_type==6){
			return false;
		}else{
			if(i-1>=0&&kapian[i-1][k]==type){
				int ft1=(i-1)*KpColNum+k;
				GameKaPian_BaoPo gkp1=KaPian.elementAt(ft1);
				if(gkp1.bz_type!=5&&gkp1.bz_type!=6){
					return true;
				}
			}		
			
			if(i+1<KpRowNum&&kapian[i+1][k]==type){
				int ft1=(i+1)*KpColNum+k;
				GameKaPian_BaoPo gkp1=KaPian.elementAt(ft1);
				if(gkp1.bz_type!=5&&gkp1.bz_type!=6){
					return true;
				}
			}	
				
			if(k-1>=0&&kapian[i][k-1]==type){
				int ft1=i*KpColNum+k-1;
				GameKaPian_BaoPo gkp1=KaPian.elementAt(ft1);
				if(gkp1.bz_type!=5&&gkp1.bz_type!=6){
					return true;
				}
			}	
				
			if(k+1<KpColNum&&kapian[i][k+1]==type){
				int ft1=i*KpColNum+k+1;
				GameKaPian_BaoPo gkp1=KaPian.elementAt(ft1);
				if(gkp1.bz_type!=5&&gkp1.bz_type!=6){
					return true;
				}
			}	
		}		
		return false;	
	}
	/**
	 * mapPro数组判断是否存在值=1；	
	 * @return
	 */
	public boolean is_Have(){
		for(int i=0;i<KpRowNum;i++){
			for(int k=0;k<KpColNum;k++){
				if(mapPro[i][k]==1){
					return true;
				}
			}
		}	
		System.out.println("mapPro数组中没有元素的值为1");
		return false;
	}

	
	/**
	 * 判断是否地图是否可以消除
	 * @return
	 */
	public boolean is_CanDelete(){
		// A cell of 0 is empty and skipped; the first pairable gem ends the scan.
		int type;
		for(int i=0;i<KpRowNum;i++){
			for(int k=0;k<shengYucolNum;k++){
				type=kapian[i][k];
				if(type!=0){
					if(SiZhou(type,i,k)){
						return true;
					}
				}
				
			
			}
		}
		System.out.println("没有可以消除的宝珠了，即将进入统计界面");
		return false;
	}
	
	/**
	 * 敲瓶子方法
	 * @return
	 */
	public boolean End_BaoZha(){
		// Clears the board one row per call from deleteRow downward, treating a zero row sum as an
		// empty row and advancing one row past it. It marks the row's leading run of gems with 2
		// and returns true; it returns false once deleteRow passes the last row.
		boolean is_endDelete=false;
		int m=0;
		if(deleteRow<KpRowNum){
			m=0;
			for(int i=0;i<KpColNum;i++){
				m+=kapian[deleteRow][i];
			}
			if(m==0){//说明这一行的卡片已经消失了
				deleteRow++;
				if(deleteRow>=KpRowNum){
					return is_endDelete;
				}
			}			
			for(int i=0;i<KpColNum;i++){
				if(kapian[deleteRow][i]!=0){
					mapPro[deleteRow][i]=2;
					for(int k=i;k<KpColNum;k++){
						if(kapian[deleteRow][k]==0){
							return true;
						}else{
							mapPro[deleteRow][k]=2;
						}
					}
				}
			}
			is_endDelete=true;
		}
		return is_endDelete;
		
	}

	
	
	/**
	 * 创建随机的特殊宝珠，
	 * TeShuBaoZhu[3]保存的是元素里面的第几个列的那个宝珠
	 */
	public int RandomBaoZhu(int qicaoNum,int[] TeShuBaoZhu){
		
		// Tries random positions until one holds a gem that is not already special. Then it
		// records the gem's type in [0], a new special kind in [1], and the row and column in [2]
		// and [3].
		boolean is_overCreat = true;
		if(qicaoNum == MaxqicaoNum){
			System.out.println("==========气槽进============");
			while (is_overCreat) {
				// 随机选一个位置的宝珠
				TeShuBaoZhu[2] = GameRandom.result(1, 6);
				TeShuBaoZhu[3] = GameRandom.result(1, 6);
				int ft = TeShuBaoZhu[2] * KpColNum + TeShuBaoZhu[3] ;
				GameKaPian_BaoPo gamekp = KaPian.elementAt(ft);

				if ((gamekp.type !=  0) && gamekp.bz_type <= 0) {
					TeShuBaoZhu[1] = GameRandom.result(4, 7);//随机宝珠的类型
					TeShuBaoZhu[0] = gamekp.type;//保存这个位置宝珠的类型
					is_overCreat = false;
				}else{
					is_overCreat = true;
				}

			}
			// Images are indexed by type - 1, so gem types start at 1. The entry starts at
			// (305,105) with an offset that reaches the chosen cell's top-left corner.
			menuItem.addItem(305, 105, TeShuBaoZhu[1], GameKaPian.img[TeShuBaoZhu[0] -1],
					TeShuBaoZhu[3] * KpWidth - 305,TeShuBaoZhu[2] * KpHight + startYU - 105);
			qicaoNum = 0;
			System.out.println("==========气槽出============");
		}
		return qicaoNum;
	}

	@Override
	public void initProp(int type) {
	}

}
