/*
 * Runs a 7x7 match-three board and its touch input. The board is dealt from GameData.baozhu and
 * reshuffled with random types. Each frame, move() moves the tiles and, when MoveFinishNum reaches
 * 2, finds runs of three or more. It then steps a frame-counted clear, drop and refill sequence
 * that can chain into cascades. The grids are indexed [row][col] with 0 as empty: kapian is the
 * settled board, Changekapian the working copy, mapPro the run marks and kapianDe the cells to
 * clear. The KaPian vector holds one GameKaPian per cell, and the press, move and button handlers
 * feed selections and swaps back into move().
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
 * Uses inherited state such as sound, eff, menuItem, timeIndex, proNumber, shuangbei and
 * is_GamePause alongside the static grids below.
 */
public class GameRole extends GameInterface {
	
	
	public static final byte KAPIAN1 = 1;//全屏消除
	
	public static final byte KAPIAN2 = 2;//同行消除
	
	public static final byte KAPIAN3 = 3;//同列消除
	
	public static final byte KAPIAN4 = 4;//随机消除5张
	
	GameEngine engine;
	
	static GameKaPian gkp;
	
	public int down_x;//按下移动的点坐标
	
	public int down_y;//
	
	public int Sdown_x;
	
	public int Sdown_y;
	
	public int move_x;//移动是手指的坐标点
	
	public int move_y;//
	
	/**
	 * Holds row, column and tile type of the pressed cell as returned by whichKaPian; -1 in the
	 * first two slots means no plain tile was hit.
	 */
	public static int[] tmp = {-1, -1, -1};//记录按下和移动的卡牌最终行列信息与牌的类型信息
		
	public static boolean is_StaticXuanZh = false;//是否有选中着宝珠
	
	public static boolean is_XuanZhNotMove = false;//判断按键否移动方向是可以转发的
	
	public static boolean is_out范围 = false;//判断选择宝珠移动方向的边界范围值

	public boolean is_gamePoint = false;
	
	/**
	 * move() runs its match and clear pass only when this equals 2, as tested by moveFinish; it is
	 * set back to 0 when a pass ends.
	 */
	public static int MoveFinishNum = 0;
		
	/**
	 * Same trigger as MoveFinishNum, but for the pass that re-syncs the board after a swap that
	 * cleared nothing.
	 */
	public static int reSetFinishNum = 0;
	
	//控制爆破效果在宝珠之上，消除爆破后图片控制
	public static boolean is_CanDelete = false;//判断是否可以消除
	
	public static boolean is_DontDelete = false;//前一次交换没有消除移动的控制
	
	public int timeDownIndex;//用于掉落
	
	public int countScore;//游戏得分变量
	
	public static boolean is_creatTeShu = false;//判断是否随机出现可以出发绘图的宝珠
	
	public static boolean is_creatBaoZhu = false;//判断是否创建了特殊宝珠
	
	/**
	 * Slot 0 holds the selected tile's type and slot 1 the swapped tile's type (set in
	 * Change_type). Slots 2 and 3 count how many of those types were cleared, via AsKaPianNumber.
	 */
	public static int[] deleteNum = new int[4];//判断删除的宝珠个数是否达到出现特殊个数
	
	public static int[] changeKaPian = new int[4];//移动后由于有移动所以这里会记录消除在交换后的坐标位置
	
	/**
	 * One row per tile type, indexed by type value: [0] is the cleared count, and [1] and [2] are
	 * the row and column where its score effect is drawn.
	 */
	public static int[][] baoZhuNumber = {new int[3], new int[3], new int[3],new int[3],new int[3],new int[3],new int[3]};//用于记录每种宝珠消除到的个数是否有满足出现条件的情况下用于确定出现宝珠的坐标
	
	public static boolean is_deleteTeShu = false;//判断是否特殊宝珠
	
	public static boolean is_Push_特殊宝珠 = false;//判断点击的是否特殊宝珠
	
	public static boolean is_move_TeShuBaoZhu = false;//当特殊宝珠移动后出现，再次判断可以消除宝珠的时候是否消除
	
	/**
	 * Refill state used by move(): 0 means a fresh player move, 2 requests a refill, 3 waits for
	 * new tiles to land, and 1 means the tiles landed and cascades are being checked.
	 */
	public static int baozhuStat = 0;
		
	public int d_type;//判断消除纵行还是横向 1纵 0横 2纵和横
	
	public static int score = 0;//记录得分
	
	static int gameType;//判断是否是单机还跟剧情
	
	static int gameNanDu;//判断游戏方式，简单，普通，难(当为剧情模式是则是关卡值)
	
	public static final int startXL = 2;
	
	public static final int startXR = 2;
	
	public static final int startYU = 182;
	
	public static final int startYD = 142;
	
	public static final int timeDown = 10;
	
	public static final int KpColNum = 7;//储存宝珠最大值
	
	public static final int KpRowNum = 7;
		
	public static final int KpWidth = 68;//每个单位的宽
	
	public static final int KpHight = 68;//每个单位的高
		
	/**
	 * All four grids below are KpRowNum x KpColNum, indexed [row][col], and use 0 for an empty
	 * cell.
	 */
	public static int[][] kapian;//保存宝珠位置图片信息

	/**
	 * Marks used by deleteKaPian: 0 is unmarked, 1 is part of a run still being measured, and 2 is
	 * confirmed in a run of three or more (or a moved special tile).
	 */
	public static int[][] mapPro;//用于是否检擦有满足消除条件的宝珠
	
	public static int[][] kapianDe;//用于是否检擦有满足消除条件的宝珠
	
	public static int[][] Changekapian;//用于保存交换以后的消去宝珠
	
	/**
	 * One tile object per cell in row-major order, so cell (row, col) is element row*KpColNum+col;
	 * for example, cell (2,3) is element 17.
	 */
	Vector<GameKaPian> KaPian = new Vector<GameKaPian>();//创建数组

	public boolean is_runDelete;//判断是否动态消除
	
	public int outcol; //获取触屏的列值
	
	public static int out_time = 0;//移动在范围外的时间
	
	public static boolean is_outtime = false;	
	
	public boolean is_delete;//判断消除状态
	
	public boolean is_haveKapian;//是否有隐藏的卡牌
	
	public int timeHaveIndex;
	
	public boolean is_addKaPian;//消除卡牌后初始化，是否重新创建新卡牌
	
	/**
	 * initData builds the grids and tiles before init resets the flags. The type argument is an
	 * inherited field.
	 */
	public GameRole(GameEngine ge) {
		engine = ge;
		
		new GameKaPian(this);
		
		initData(type);
		
		
		init();
	}
	
	/**
	 * Copies GameData.baozhu into kapian and Changekapian and appends one tile per cell. Each
	 * tile's start row is i - KpRowNum, so row 0 starts at -7 and every tile begins seven rows
	 * above its slot. Indices line up with cells only when KaPian starts empty. Resets the static
	 * score.
	 */
	@Override
	public void initData(int type) {
		
		kapian = new int[KpRowNum][KpColNum];
		mapPro = new int[KpRowNum][KpColNum];
		kapianDe = new int[KpRowNum][KpColNum];

		Changekapian = new int[KpRowNum][KpColNum];
		
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				kapian[i][j] = GameData.baozhu[i][j];
				
				Changekapian[i][j] = GameData.baozhu[i][j];
				GameKaPian gp = new GameKaPian(i, j, kapian[i][j], i - KpRowNum);
				
				KaPian.addElement(gp); 
			}
		}
		score = 0;	
	}
	
	/**
	 * Re-deals every cell in row-major order, redrawing until initGameKaiJu accepts a type. Only
	 * the cells to the left and above are already set, so only those are checked. Existing tiles
	 * are reused and restarted seven rows up with no special type.
	 */
	void aginInit(){
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				boolean is_creat = true;
				while(is_creat)
				{
					is_creat = initGameKaiJu(i,j,kapian);
					if(!is_creat)Changekapian[i][j] = kapian[i][j];
				}
				
				int num = i * KpColNum + j;
				
				GameKaPian gp = KaPian.elementAt(num);
				gp.init(0);
				gp.type = kapian[i][j];					
				gp.row = i - KpRowNum;
				gp.bz_type = 0;
				// Works out to 20 + 3*i, so row 0 gets a speed of 20 and row 6 gets 38.
				gp.downSpeed =  20 - i*2 + i * 5;
			}
		}
	}
	
	/**
	 * Draws a type from GameRandom.result(1, 7) and rejects it if it would complete a run of three
	 * with the two cells to the left or the two above. On rejection it returns true and leaves the
	 * cell unchanged, so the caller loops and draws again.
	 */
	public boolean initGameKaiJu(int i,int j, int[][] kapian)
	{
		int type = GameRandom.result(1, 7);
		boolean is_creat = false;
		
		if((j-2)>=0 && kapian[i][j-1]== type
				&& kapian[i][j-2]== type)
		{
			is_creat = true;
		}
		if((i-2)>=0 && kapian[i-1][j]== type
		&& kapian[i-2][j]== type)
		{
			is_creat = true;
		}
		if(!is_creat){
			kapian[i][j] = type;
		}
		return is_creat;
	}
	
	/**
	 * Same rule as initGameKaiJu, but it also checks the two cells to the right and the two below.
	 * Refill cells can sit between tiles that are already settled on any side.
	 */
	public boolean initGamePlay(int i,int j, int[][] kapian)
	{
		int type = GameRandom.result(1, 7);
		boolean is_creat = false;
		
		if((j-2)>=0 && kapian[i][j-1]== type
				&& kapian[i][j-2]== type)
		{
			is_creat = true;
		}
		if((i-2)>=0 && kapian[i-1][j]== type
		&& kapian[i-2][j]== type)
		{
			is_creat = true;
		}
		
		if((j+2)<KpColNum && kapian[i][j+1]== type
				&& kapian[i][j+2]== type)
		{
			is_creat = true;
		}
		if((i+2)<KpRowNum && kapian[i+1][j]== type
		&& kapian[i+2][j]== type)
		{
			is_creat = true;
		}
		
		if(!is_creat){
			kapian[i][j] = type;
		}
		return is_creat;
	}
	
	/**
	 * Resets the per-turn flags and counters to their starting values. The grids and tile objects
	 * are left as they are.
	 */
	@Override
	public void init() {
		is_delete = false;
		timeDownIndex = 0;
		is_runDelete = false;
		is_haveKapian = false;
		timeHaveIndex = 0;
		countScore = 0;
		d_type = 0;
		is_addKaPian = true;
		down_x = 0;
		down_y = 0;
		Sdown_x = 0;
		Sdown_y = 0;
		move_x = 0;
		move_y = 0;
		is_gamePoint = false;
		out_time = 0;
		is_out范围 = false;
		is_StaticXuanZh = false;
		is_outtime = false;
		is_XuanZhNotMove = false;
		is_CanDelete = false;
		is_DontDelete = false;
		MoveFinishNum = 0;
		reSetFinishNum = 0;
		timeHaveIndex = 0;
		baozhuStat = 0;
		is_creatBaoZhu = false;
		is_creatTeShu = false;
		is_deleteTeShu = false;
		is_Push_特殊宝珠 = false;
		is_move_TeShuBaoZhu = false;
		is_GamePause = false;
	}
	
	@Override
	public void initProp(int type) {	
	
	}
	/**
	 * Draws every tile in vector order, then advances the shared GameKaPian.downIndex. The counter
	 * resets to 0 once the test sees it above 100, so it reaches at most 101.
	 */
	@Override
	public void paint() {
		for (int i = 0; i < KaPian.size(); i++) {
			GameKaPian gp = KaPian.elementAt(i);
			
			gp.paint();
		}
		// Post-increment: the value 101 passes the test and is then overwritten with 0.
		if(GameKaPian.downIndex++ > 100){
			GameKaPian.downIndex = 0;
		}
	}
	
	/**
	 * Per-frame driver. It first rolls a gauge special, then moves every non-empty tile. When
	 * MoveFinishNum is 2 it either runs the clear sequence, keyed on timeHaveIndex values 1, 5,
	 * 15, 17, 19, 20 and 21, or ends the turn. After that it advances the refill states and runs
	 * the swap-back pass.
	 */
	@Override
	public void move() {
		// The gauge roll is skipped while a pass is being resolved, so a special never lands
		// mid-clear.
		if(!is_GamePause)qicaoNum = RandomBaoZhu(qicaoNum, TeShuBaoZhu);
		
		//使宝珠之间变换驱动
		for (int i = 0; i < KaPian.size(); i++) {
			GameKaPian gp = KaPian.elementAt(i);
			if (gp.type != 0) {
				gp.move();
			}
		}
		
		//移动完毕之后执行
		if(moveFinish(MoveFinishNum)){
			// Blocks play while the result is resolved; it is only lifted in the branch where no
			// clear is pending.
			is_GamePause = true;
			
			// A pressed colour or bomb tile has already filled kapianDe through whichbaoZhu, so
			// run detection is skipped and the clear starts directly.
			if(is_Push_特殊宝珠){
				
				is_CanDelete = true;
				
				is_Push_特殊宝珠 = false;

			}else if(!is_CanDelete){
				
				// Order matters here. The swapped tiles get their real types back first, then runs
				// are found on those types, then any special tile in a run adds its own blast to
				// kapianDe.
				Change_type(deleteNum);
				
				is_CanDelete = deleteKaPian();//判断是否可以消除记录个数和具体坐标
				
				TeShuKaPian(is_CanDelete);//id 根据可以消除，判断是否存在特殊宝珠
				
				if(is_CanDelete){
					is_move_TeShuBaoZhu = false;
					if(baozhuStat == 0){
						// Only in baozhuStat 0, which is a match made directly by a player move
						// and not a cascade, can the gauge grow, once timeIndex has reached
						// MaxtimeHuang.
						if(qicaoNum < MaxqicaoNum && timeIndex >= MaxtimeHuang)
						{
							qicaoNum ++;
							qicaoTimeIndex = 0;
							if(!is_ranshao)comeONNum ++;
							ranshaoNum ++;
						}
						
						// Counts matching player moves; from the second one on, is_连击 is set and
						// is_ljIndex restarts.
						is_连击数 ++;
						if(is_连击数 >= 2){
							is_连击 = true;
							is_ljIndex = 0;
						}
					}
				}else
				{
					// No run was found: every mark is cleared. With is_跳跃 set and no moved special
					// tile, each tile is reset and kapian takes the values of Changekapian.
					for (int i = 0; i < KaPian.size(); i++) {
						
						int col = i % KpColNum;
						int row = i / KpColNum;
						mapPro[row][col] = 0;
						
						if(is_跳跃 && !is_move_TeShuBaoZhu){
							GameKaPian gp = KaPian.elementAt(i);
							gp.init(0);
							kapian[row][col] = Changekapian[row][col];
						}
					}
				}
				
			}
			
			if(is_CanDelete)
			{
				
				timeHaveIndex ++;
				
				// Frame 1: each cell in kapianDe is tallied by type. A bz_type 3 tile becomes
				// bz_type 7 and keeps its type. Every other marked cell is emptied in
				// Changekapian. Unmarked tiles are only reset.
				if(timeHaveIndex == 1)
				{	//宝珠爆破动画
					for (int i = 0; i < KpRowNum; i++) {
						for (int j = 0; j < KpColNum; j++) {	
							int num = i * KpColNum + j;
							GameKaPian gp = KaPian.elementAt(num);
							if(kapianDe[i][j] !=0)
							{	
								//给不同的宝珠消除计数
								BaoZhaNumBer(gp.type,i,j);
								// This tile stays on the board. On a later pass, bz_type 7 clears
								// every cell through TeShuKaPian.
								if(gp.bz_type == 3){
									gp.bz_type = 7;
									gp.is_鼓嘴 = true;
									
								} else {
									// The selected and swapped type counts that drive special
									// placement are only kept for a plain player move: baozhuStat
									// 0, no special blast in this pass, and canDie_bounes 0.
									if(baozhuStat == 0&& !is_deleteTeShu && canDie_bounes == 0){
										AsKaPianNumber(gp.type,deleteNum);
									}
									gp.init(1);
									gp.is_鼓嘴 = true;
									Changekapian[i][j] = 0;
								}
							}else{
								gp.init(1);
							}
						}
					}
				}else if(timeHaveIndex == 5)
				{
					// Frame 5 plays the sound; the frames in between only wait for the animation.
					sound.playSound(PAK_SOUND.SOUND_GUZUI);
				}else if(timeHaveIndex == 15)
				{//爆破完毕后刷新数据并播放特效
					// Frame 15 commits Changekapian into kapian and clears kapianDe. It then
					// spawns an effect for each cleared tile: effect 3 plus the bomb sound for
					// bz_type 6, otherwise the burst from specialBaoZha and the row or column
					// effect from specialBaoZha0. Cleared specials lose their bz_type, and a
					// bz_type 4 sets is_加时 unless canDie_bounes is set.
					for (int i = 0; i < KpRowNum; i++) {
						for (int j = 0; j < KpColNum; j++) {	
							int num = i * KpColNum + j;
							GameKaPian gp = KaPian.elementAt(num);
							kapian[i][j] = Changekapian[i][j];
							kapianDe[i][j] = 0;
							
							if(gp.bz_type == 7 && gp.is_鼓嘴){
								eff.addEffect((j+1)*KpWidth - KpWidth/2, 
										(i+1)*KpHight + startYU - KpWidth/2, 2);
							}
							
							// The gp.type test skips cells that were already empty before this
							// pass, so only tiles cleared now get effects.
							if(Changekapian[i][j] == 0&& gp.type != 0)
							{
								if (gp.bz_type == 6){
									eff.addEffect((j+1)*KpWidth - KpWidth/2, 
											(i+1)*KpHight + startYU - KpWidth/2, 3);
									sound.playSound(PAK_SOUND.SOUND_ZHADANBAOZHU);
									is_spSound = true;
								}else{
									specialBaoZha(i,j,gp.is_xuanZh,gp.is_jiaohuan);
									specialBaoZha0(i,j,gp.bz_type);
								}
								if(gp.bz_type != 0)
								{	
									if(gp.bz_type == 4){
										if(canDie_bounes == 0)is_加时 = true;
									}	
									gp.bz_type = 0;
								}
							}
							gp.type = Changekapian[i][j];
						}
					}
				}else if(timeHaveIndex == 17){
					// Frame 17 picks the clear sound by ranshaoNum: 1 to 6 map to the six clear
					// sounds, and anything else reuses the sixth. It is skipped when a special
					// effect already played its own sound.
					if(!is_spSound){
						switch(ranshaoNum){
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
				}else if(timeHaveIndex == 19){
					// Frame 19 scores the pass. The static score holds only this pass's special
					// blast points. Multiplied by shuangbei, it becomes the bonus that T_score
					// adds to each run. Example: shuangbei 1 with a row blast (score 200) and one
					// run of three gives 150+200 = 350.
					if(score > 0)
						teshu_加成 += 20;
					//记录得分后清零本次分数
					Tscore =  T_score(baoZhuNumber,Tscore,score*shuangbei);
					// Zeroed so the next pass's blast points start from nothing.
					score = 0;
					
					//对所有数据进行初始化，并处理相应的宝珠特殊状态效果
					for (int i = 0; i < KpRowNum; i++) {
						for (int j = 0; j < KpColNum; j++) {	
							int num = i * KpColNum + j;
							GameKaPian gp = KaPian.elementAt(num);
							// Places the new special tile, if any, at the selected or swapped
							// tile's position before every tile is reset.
							specialKaPian(deleteNum,is_ranshao,gp);
							gp.init(0);
						}
					}
					
				}else if(timeHaveIndex == 20){
					//处理宝珠下落
					KaPianDown(kapian);
					
					//执行完毕后将原始值赋值给显示部分重置为原始位置
					for (int i = 0; i < KpRowNum; i++) {
						// Runs after KaPianDown has dropped the values in kapian. The working copy
						// and each tile's type are synced to it, because KaPianDown only moves
						// values in kapian and bz_type on the tiles.
						for (int j = 0; j < KpColNum; j++) {
							Changekapian[i][j] = kapian[i][j];
							int num = i * KpColNum + j;
							GameKaPian gp = KaPian.elementAt(num);
							gp.type = Changekapian[i][j];
						}
					}
				}else if(timeHaveIndex == 21){
					// Frame 21 ends the pass. Tallies and counts are zeroed, baozhuStat 2 requests
					// a refill, and MoveFinishNum 0 waits until the refill sets it back to 2 to
					// check for cascades.
					timeHaveIndex = 0;
					is_CanDelete = false;
					baozhuStat = 2;
					for (int i = 0; i < deleteNum.length; i++) {
						deleteNum[i] = 0;
					}
					
					for (int i = 0; i < baoZhuNumber.length; i++) {
						for (int j = 0; j < baoZhuNumber[0].length; j++) {
							baoZhuNumber[i][j] = 0;
						}
					}
					is_spSound = false;
					MoveFinishNum = 0;
				}
			}else{
				// The turn ends with nothing left to clear: input is unpaused and the refill state
				// returns to 0. A pending canDie_bounes turns into is_last_bounes.
				is_creatBaoZhu = false;
				is_GamePause = false;//停止处理宝珠下落
				baozhuStat = 0;
				if(canDie_bounes == 1){
					is_last_bounes = true;
					canDie_bounes = 0;
				}
				MoveFinishNum = 0;
				is_DontDelete = true;
				is_CanDelete = false;
			}
		}
		
		// Refill runs over two frames at least. State 2 fills the empty cells and moves to 3.
		// State 3 polls each frame until every tile has landed, then moves to 1.
		if(baozhuStat == 2){
			CreatKaPian();
			baozhuStat = 3;
		}else if(baozhuStat == 3){
			if(CreatKaPianDown()){
				baozhuStat = 1;
				// After landing, a false result from engine.Candelete(promptPoint) while time
				// remains starts a board reset. Otherwise MoveFinishNum 2 makes the next frame
				// check the new tiles for cascades.
				if(!engine.Candelete(promptPoint) && timeIndex >0){
					is_重置 = true;
					is_GamePause = true;
				}else{
					MoveFinishNum = 2;
				}
			}
		}
		
		//再次执行由于上一次移动的宝珠没有消除，宝珠交换回原位
		if (moveFinish(reSetFinishNum)) {
			is_DontDelete = false;
			for (int i = 0; i < KpRowNum; i++) {
				for (int j = 0; j < KpColNum; j++) {
					Changekapian[i][j] = kapian[i][j];
					int num = i * KpColNum + j;
					GameKaPian gp = KaPian.elementAt(num);
					gp.type = Changekapian[i][j];
				}
			}
			// Integer halving of the chain counters, so 5 becomes 2 and 1 becomes 0.
			ranshaoNum = ranshaoNum/2;
			is_连击数 = is_连击数/2;
			comeONNum = 0;
			reSetFinishNum = 0;
			if(is_move_TeShuBaoZhu){
				MoveFinishNum = 2;
				is_CanDelete = true;
				TeShuKaPian(is_CanDelete);
				is_move_TeShuBaoZhu = false;
			}
			
		}
	}
	
	//计算各种宝珠消除的个数
	private void BaoZhaNumBer(int type, int row, int col) {
		// Linear scan for the row whose index equals type. A type of 7 or more has no row and is
		// not counted.
		for (int i = 0; i < baoZhuNumber.length; i++) {
			if(type == i ){
				// Row and column are stored when the count is 1, before the increment, so the
				// position recorded is the second cleared cell of that type. The count of type t
				// is at index t, so types 1..6 all count.
				if(baoZhuNumber[i][0] == 1){//计数为1时记录所在的坐标值
					baoZhuNumber[i][1] = row;
					baoZhuNumber[i][2] = col;					
				}
				baoZhuNumber[i][0]++;//消除的宝珠计数 
			}
		}
		
	}

	//创建宝珠，并修改显示的数据
	public void CreatKaPian(){
		
		// Fills the empty cells from the bottom-right cell (6,6) back to (0,0), redrawing each one
		// through initGamePlay until it is accepted. Each new tile restarts at row i - KpRowNum,
		// so CreatKaPianDown waits while it falls in.
		for (int i = 6; i >= 0; i--) {
			for (int j = 6; j >= 0; j--) {
				if(kapian[i][j] == 0){
					boolean  is_creat = true;
					while(is_creat)
					{
						is_creat = initGamePlay(i,j,kapian);
						if(!is_creat){
							Changekapian[i][j] = kapian[i][j];
							int num = i * KpColNum + j;
							GameKaPian gp = KaPian.elementAt(num);
							gp.type = kapian[i][j];
							gp.row = i - KpRowNum;
						}
					}
				}
			}
		}
	}
	
	//判断宝珠是否下落完毕
	public boolean CreatKaPianDown(){
		// Returns false at the first tile whose row has not reached scrrow; it is true only once
		// every tile has landed.
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				int num = i * KpColNum + j;
				GameKaPian gp = KaPian.elementAt(num);
				if(gp.row != gp.scrrow){
					return false;
				}
			}
		}
		return true;
	}
	
	//记录选中和交换宝珠类型的消除个数
	public void AsKaPianNumber(int type,int [] deleteNum){
		// If the selected and swapped types are equal, only deleteNum[2] grows, because the first
		// test wins.
		if(type == deleteNum[0]){
			deleteNum[2] ++;
		}else if(type == deleteNum[1]){
			deleteNum[3] ++;
		}
	}
	
	//判断特殊宝珠是否有爆破效果要展示
	public void specialBaoZha0(int i, int j,int bz_byte){
		// bz_type 1 spawns two effect-7 sprites, variants 0 and 1, centred on columns j+2 and j-2.
		// For example, j=3 puts them over columns 5 and 1. bz_type 2 spawns one centred on the
		// cell. Both set is_spSound, which suppresses the frame-17 clear sound.
		if(bz_byte == 1){
			eff.addEffect((j+3)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 7, 0);
			eff.addEffect((j-1)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 7, 1);
			sound.playSound(PAK_SOUND.SOUND_ROWCOL);
			is_spSound = true;
		}else if(bz_byte == 2) {
			eff.addEffect((j+1)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 7, 2);
			sound.playSound(PAK_SOUND.SOUND_ROWCOL);
			is_spSound = true;
		}
	}
	
	// 播放宝珠消除特效
	public void specialBaoZha(int i, int j,boolean xuanzZhong,boolean jiaohuan){

		// Uses effect 1 when this was the selected or swapped tile and four or more of its type
		// were cleared, and effect 0 otherwise. The centre is x = (j+1)*68-34 and y =
		// (i+1)*68+182-34, so cell (0,0) is drawn at (34,216).
		if(xuanzZhong && deleteNum[2] > 3){
			eff.addEffect((j+1)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 1);
		}else if(jiaohuan && deleteNum[3] > 3){
			eff.addEffect((j+1)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 1);
		}else{
			eff.addEffect((j+1)*KpWidth - KpWidth/2, 
					(i+1)*KpHight + startYU - KpWidth/2, 0);
		}
		
	}
	
	//特殊宝珠出现
	public void specialKaPian(int [] deleteNum,boolean is_ranshao, GameKaPian gp){
		// Called for every tile, and the first qualifying tile wins. Four cleared of the selected
		// or swapped type gives bz_type 1, and five or more gives bz_type 2; then is_creatBaoZhu
		// blocks further placements this pass. With is_ranshao, exactly three cleared also gives
		// bz_type 1, without setting that flag. gp.row and gp.col are used as the grid cell.
		if(!is_creatBaoZhu){
			int i = 0;
			int j = 0;
			if(deleteNum[2] > 3 && gp.is_xuanZh){
				i = gp.row;
				j = gp.col;
				
				kapian[i][j] = deleteNum[0];
				Changekapian[i][j] = kapian[i][j];
				gp.type = Changekapian[i][j];
				if(deleteNum[2] > 4)gp.bz_type = 2;
				else gp.bz_type = 1;
				
				is_creatBaoZhu = true;
			}else if(deleteNum[3] > 3 && gp.is_jiaohuan){
				
				i = gp.row;
				j = gp.col;
				
				kapian[i][j] = deleteNum[1];
				Changekapian[i][j] = kapian[i][j];
				gp.type = Changekapian[i][j];
				if(deleteNum[3] > 4)gp.bz_type = 2;
				else gp.bz_type = 1;
				
				is_creatBaoZhu = true;
			}else if(is_ranshao){
				i = gp.row;
				j = gp.col;
				
				if(gp.is_xuanZh && deleteNum[2] == 3){
					kapian[i][j] = deleteNum[0];
					Changekapian[i][j] = kapian[i][j];
					gp.type = Changekapian[i][j];
					gp.bz_type = 1;
				}
				
				if(gp.is_jiaohuan && deleteNum[3] == 3){
					kapian[i][j] = deleteNum[1];
					Changekapian[i][j] = kapian[i][j];
					gp.type = Changekapian[i][j];
					gp.bz_type = 1;
				}			
			}
		}
	}
	
	//判断是否可以消除宝珠，可用于移动前和移动之后
	public boolean deleteKaPian() {
		// Finds runs on Changekapian: a horizontal scan, then a vertical one. From each non-empty
		// cell, it extends while the type repeats and marks cells 1. A run of three or more turns
		// those marks into 2 and copies the types into kapianDe; a shorter one reverts them to 0.
		// Tiles with bz_type 5 or 6 neither start nor extend a run. Returns true if any non-5/6
		// cell is marked 2.
		boolean is_deleteKaPian = false;
		
		int num = 0;
		int id = 0;
		int id1 = 0;
		GameKaPian gp = null;
		GameKaPian gp1 = null;
		//横向判断
		for (int k = 0; k < KpRowNum; k++) {
			for (int h = 0; h < KpColNum; h++) {
				if(Changekapian[k][h] != 0){
					id = k * KpColNum + h;
					gp = KaPian.elementAt(id);
					if(gp.bz_type == 5 || gp.bz_type == 6)continue;
					num = 1;
					for (int i = h + 1; i < KpColNum; i++) {
						id1 = k * KpColNum + i;
						gp1 = KaPian.elementAt(id1);
						if(gp1.bz_type == 5 || gp1.bz_type == 6)break;
						if (Changekapian[k][h] == Changekapian[k][i]) {
							num ++;
							
							if(mapPro[k][h] != 2)mapPro[k][h] =1;
							if(mapPro[k][i] != 2)mapPro[k][i] =1;
							
						}else{
							break;	
						}
					}

					// Restarting at every cell rescans the shorter tails of a run, for example
					// [3,3] inside [3,3,3]. The != 2 guards keep confirmed cells from being
					// demoted. For the same reason, crossing horizontal and vertical runs both
					// stay marked.
					if(num >= 3){
						for (int j = h; j < KpColNum; j++) {
							if (mapPro[k][j] == 1) {
								
								mapPro[k][j] = 2;
								kapianDe[k][j] = Changekapian[k][j];
								
							}
						}
					}else{
						for (int j = h; j < KpColNum; j++) {
							if (mapPro[k][j] == 1) {
								
								mapPro[k][j] = 0;
								kapianDe[k][j] = 0;
							}
						}
					}
				}
			}
		}
		//纵向判断
		for (int h = 0; h < KpColNum; h++) {
			for (int k = 0; k < KpRowNum; k++) {
				num = 1;
				if(Changekapian[k][h] != 0){
					id = k * KpColNum + h;
					gp = KaPian.elementAt(id);
					if(gp.bz_type == 5 || gp.bz_type == 6)continue;
					for (int i = k + 1; i < KpRowNum; i++) {
						id1 = i * KpColNum + h;
						gp1 = KaPian.elementAt(id1);
						if(gp1.bz_type == 5 || gp1.bz_type == 6)break;
						if (Changekapian[i][h] == Changekapian[k][h]) {
							num ++;	
							if(mapPro[k][h] != 2)mapPro[k][h] =1;
							if(mapPro[i][h] != 2)mapPro[i][h] =1;		
						}else{
							break;	
						}
					}
					
					if(num >= 3){
						for (int j = k; j < KpRowNum; j++) {
							if(mapPro[j][h] == 1){
								
								mapPro[j][h] = 2;
								kapianDe[j][h] = Changekapian[j][h];
								
							}
						}
					}else{
						for (int j = k; j < KpRowNum; j++) {
							if (mapPro[j][h] == 1) {
								
								mapPro[j][h] = 0;
								kapianDe[j][h] = 0;
							}
						}
					}
				}
			}
		}
		
		// Cleared here so that only a blast found by the TeShuKaPian call that follows sets it
		// again.
		is_deleteTeShu = false;
		for (int k = 0; k < KpRowNum; k++) {
			for (int h = 0; h < KpColNum; h++) {
				if(mapPro[k][h] == 2){
					int num3 = k * KpColNum + h;
					gp = KaPian.elementAt(num3);
					if(gp.bz_type == 5 || gp.bz_type == 6)continue;
					is_deleteKaPian = true;
				}
			}
		}
		
		return is_deleteKaPian;
	}
	
	public void Change_type(int[] deleteNum){
		// For the selected and swapped tiles, restores type and bz_type from changetype and
		// change_bz_type into Changekapian, and records their types in deleteNum[0] and [1]. A
		// moved colour or bomb tile (bz_type 5 or 6) is marked 2 so that TeShuKaPian sets it off.
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				int num = i * KpColNum + j;
				GameKaPian gp = KaPian.elementAt(num);
				
				if(gp.is_xuanZh || gp.is_jiaohuan){//交换点宝珠类型更改回原值
					gp.type = gp.changetype;
					gp.bz_type = gp.change_bz_type;
					Changekapian[i][j] = gp.type;
					if(gp.bz_type == 6 || gp.bz_type == 5){
						is_move_TeShuBaoZhu = true;
						mapPro[i][j] = 2;
					}
					if(gp.is_xuanZh) deleteNum[0] = gp.type;
					else deleteNum[1] = gp.type;
				}
			}
		}
	}
	
	//判断是否特殊宝珠
	public void TeShuKaPian(boolean exit){
		
		// For each cell marked 2, clears the mark and, if the tile is special, adds its blast to
		// kapianDe. bz_type 1 blasts its row (+200), 2 its row and column (+400), 5 every cell of
		// its type, 6 a 3x3 block, and 7 the whole board with every special removed. Cases 3, 4
		// and 8 add nothing. Row and column blasts skip other special tiles through
		// fun_dont_连消特殊宝珠.
		if(exit){
			for (int i = 0; i < KpRowNum; i++) {
				for (int j = 0; j < KpColNum; j++) {
					if(mapPro[i][j] == 2){
						mapPro[i][j] = 0;
						int id = i * KpColNum + j;
						GameKaPian gp = KaPian.elementAt(id);
						gp.type = Changekapian[i][j];
						
						if(gp.bz_type >  0){
							is_deleteTeShu = true;
							switch (gp.bz_type) {
							case 1://横向消除
								for (int k = 0; k < KpColNum; k++) {
									if(!fun_dont_连消特殊宝珠(i,k)){
										kapianDe[i][k] = Changekapian[i][k];
									}
								}
								score += 200;
								break;
							case 2: //横向和纵向
								for (int k = 0; k < KpColNum; k++) {
									if(!fun_dont_连消特殊宝珠(i,k)){
										kapianDe[i][k] = Changekapian[i][k];
									}
									if(!fun_dont_连消特殊宝珠(k,j)){
										kapianDe[k][j] = Changekapian[k][j];
									}
								}
								score += 400;
								break;
							case 3:

								break;
							case 4:
								
								break;
							case 5: //消除相同类型
								fun_变色宝珠爆炸(gp.type,i,j);
								kapianDe[i][j] = Changekapian[i][j];
								break;
							case 6: //炸弹
								fun_炸弹宝珠爆炸(i,j);
								kapianDe[i][j] = Changekapian[i][j];
								break;
							case 7: //全部消除
								for (int k = 0; k < KpRowNum; k++) {
									for (int h = 0; h < KpColNum; h++) {
										int id1 = k * KpColNum + h;
										gp = KaPian.elementAt(id1);
										gp.bz_type = 0;
										kapianDe[k][h] = Changekapian[k][h];
									}
								}
								
								break;
							case 8:
								
								break;

							default:
								break;
							}
							
						}

					}
				}
			}
		}
	}
	//判断宝珠是否为特殊宝珠
	public boolean fun_dont_连消特殊宝珠(int i,int j){
		// True for any non-zero bz_type, so every kind of special tile is excluded from row,
		// column, colour and bomb blasts.
		int id = i * KpColNum + j;
		GameKaPian gp = KaPian.elementAt(id);
		return gp.bz_type>0;
	}
	
	//炸弹宝珠爆破
	public void fun_炸弹宝珠爆炸(int i,int j){
		// Clamps the 3x3 block around (i,j) to the board, so corner (0,0) covers rows 0-1 and
		// columns 0-1. Every covered cell adds 400 to score, even specials and empty cells: a
		// corner scores 1600 and an inner cell 3600. Non-special cells and the bomb itself are
		// marked for clearing.
		int k = i - 1;
		int w = i + 1;
		int z = j + 1;
		
		if(k < 0)k = i;
		if(w >= KpRowNum)w = KpRowNum - 1;
		if(z >= KpColNum)z = KpColNum - 1;
		for (; k <= w; k++) {
			int h = j - 1;
			if(h < 0)h = j;
			for (; h <= z; h++) {
				score += 400;
				if(k == i && h == j){
					kapianDe[k][h] = Changekapian[k][h];
				}else if(!fun_dont_连消特殊宝珠(k, h)){
					kapianDe[k][h] = Changekapian[k][h];
				}
			}
		}
	}
	
	
	/**
	 * Marks every cell holding the given type and adds 400 for each one, skipped specials
	 * included; eight such cells add 3200. The tile at (k,h) drops its bz_type so it does not go
	 * off again.
	 */
	public void fun_变色宝珠爆炸(int type, int k, int h){
		GameKaPian gp;
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				if(Changekapian[i][j] == type){
					score += 400;
					if(i == k && j == h){
						kapianDe[k][h] = Changekapian[k][h];
						int id = i * KpColNum + j;
						gp = KaPian.elementAt(id);
						gp.bz_type = 0;
					}else if(!fun_dont_连消特殊宝珠(i, j)){
						kapianDe[i][j] = Changekapian[i][j];
					}
				}
			}
		}
	}
	
	//处理动态下落
	public void KaPianDown(int[][] kapian){
		// Per column, repeats a top-to-bottom scan KpRowNum times. Each non-empty cell slides down
		// through the empty cells directly below it, and the tile objects' bz_type moves along
		// with the value. The repeats let a tile that was blocked by one not yet moved fall on a
		// later scan.
		int num = 0;
		int num1 = 0;
		GameKaPian gp;
		GameKaPian gp1;
		
		for (int j = 0; j < KpColNum; j++) {
			
			for (int m = 0; m < KpRowNum; m++) {
				for (int i = 0; i < KpRowNum; i++) {
					if(kapian[i][j] != 0){
						for (int k = i + 1; k < KpRowNum; k++) {
							if(kapian[k][j] == 0){
								kapian[k][j] = kapian[k - 1][j];
								kapian[k - 1][j] = 0;
								num = k * KpColNum + j;
								gp = KaPian.elementAt(num);
								
								num1 = (k - 1) * KpColNum + j;
								gp1 = KaPian.elementAt(num1);
								
								gp.bz_type = gp1.bz_type;
								gp1.bz_type = 0;
							}else{
								break;
							}
						}
					}
				}
			}
	
		}
	}
	
	public boolean moveFinish(int num){
		// The value 2 signals that a pass is ready; 0 and any other value mean idle.
		return num == 2;
	}
	
	//计算随机特殊宝珠
	public int RandomBaoZhu(int qicaoNum,int[] TeShuBaoZhu){
		// When the gauge is full, picks a random row ([2]), column ([3]) and special kind ([1]),
		// redrawing until the cell holds no special tile. [0] is that cell's type, or a random
		// type if the cell is empty. A menuItem fly-in starts at (305,105) with offsets to the
		// cell, and 0 is returned to empty the gauge; otherwise qicaoNum comes back unchanged.
		boolean is_overCreat = true;
		GameKaPian gp;
		if(qicaoNum == MaxqicaoNum){

			while(is_overCreat){
				
				TeShuBaoZhu[2] = GameRandom.result(1, 6);
				TeShuBaoZhu[3] = GameRandom.result(1, 6);
				
				TeShuBaoZhu[1] = GameRandom.result(4, 7);
				int num = TeShuBaoZhu[2] * KpColNum + TeShuBaoZhu[3];
				
				gp = KaPian.elementAt(num);
				if(gp.type == 0){
					TeShuBaoZhu[0] = GameRandom.result(1, 7);
				}else{
					TeShuBaoZhu[0] = gp.type;
				}
				
				if(gp.bz_type == 0){
					is_overCreat = false;
				}
			}
			menuItem.addItem(305,105, TeShuBaoZhu[1], GameKaPian.img[TeShuBaoZhu[0] - 1], TeShuBaoZhu[3]*KpWidth - 305, 
					TeShuBaoZhu[2]*KpHight + startYU - 105);
			qicaoNum = 0;
		}
		return qicaoNum;
	}
	
	
	/**
	 * Screen coordinates are divided by the zoom factors to get board coordinates. The first press
	 * on the board selects a tile. With a tile already selected, a press that is not on an
	 * orthogonal neighbour cancels the selection and resets every tile. Presses outside the board
	 * band go to the UI buttons.
	 */
	public void pointerPressed_Role(int x, int y) {
		float kx = MyGdxGame.zoomX;
		float ky = MyGdxGame.zoomY;
		
		if (is_StaticXuanZh == false) {
			down_x = (int) (x / kx); //获取就按下的位置并判断卡牌
			down_y = (int) (y / ky);
		} else {//已经按下卡牌如果在十字范围内
			Sdown_x = (int) (x / kx); // 判断是否在十字范围以外
			Sdown_y = (int) (y / ky);
			// out_十字范围 is true only for one of the four adjacent cells, so the same cell or a
			// diagonal also cancels.
			if (!out_十字范围(down_x, down_y, Sdown_x, Sdown_y)) {
				is_StaticXuanZh = false; // 在十字范围以外，归零点击
				for (int i = 0; i < KaPian.size(); i++) {
					GameKaPian gp = KaPian.elementAt(i);
					gp.init(0);
				}

				return;
			}
		}
			
		is_gamePoint = pushDownPoint(down_x, down_y);//判断是否卡牌上按下
		
		if (is_gamePoint) {
			if (is_StaticXuanZh == false) {//没有选中卡片																						
				// whichKaPian may instead set off a colour or bomb tile, and then it returns -1s,
				// so nothing is selected.
				tmp = whichKaPian(down_x,down_y);
				if (!(tmp[0] < 0 || tmp[1] < 0)) {// 防止所选中值为-1但超出按下边界才执行后面的命令
					for (int i = 0; i < KaPian.size(); i++) {
						GameKaPian gp = KaPian.elementAt(i);
						if (gp.type > 0 && gp.row == tmp[0] && gp.col == tmp[1]) {
							gp.is_xuanZh = true;
							is_StaticXuanZh = true;
							deleteNum[0] = tmp[2];
						}
					}
				}
			}
		}else{
			pushDownPointUI(x,y);
		}
	}
	
	/**
	 * While a tile is selected, the first move that leaves its cell, or goes 13 or more pixels
	 * from the press point, asks Dir_Move to start a swap in the main direction. On success the
	 * selection is dropped so the next press starts over; on failure clear() resets the range
	 * state.
	 */
	public void pointerMove_Role(int x, int y) {
		float kx = MyGdxGame.zoomX;
		float ky = MyGdxGame.zoomY;
		
		move_x = (int) (x / kx);
		move_y = (int) (y / ky);
		
		if (is_StaticXuanZh && !is_out范围) {
				is_out范围 = out_范围(down_x,down_y, move_x,move_y,tmp[0], tmp[1]);
			
			if (is_out范围) {
				is_XuanZhNotMove = Dir_Move(down_x,down_y, move_x,move_y);
				if(!is_XuanZhNotMove){
					clear();//移动值不在范围内点击事件结束
				}else{//移动值满足要求继续重新计算移动坐标
					is_StaticXuanZh = false;
					is_out范围 = false;
				}
			}
		}
	}
	
	public void pointerReleased_Role(int x, int y) {
		
	}
	
	/**
	 * Only the vertical band from 182 to 658 (182 + 7*68) is tested; any x passes. The move sound
	 * plays on every hit.
	 */
	public boolean pushDownPoint(int x, int y){
		boolean z = false;
		if(y>= startYU && y <= startYU + KpRowNum * KpHight){
			sound.playSound(PAK_SOUND.SOUND_MOVE);
			z = true;
		}
		return z;	
	}
	
	/**
	 * 处理界面按钮的点击
	 * @param x
	 * @param y
	 */
	public void pushDownPointUI(int x,int y){

		// Case numbers in the switch follow the order of these rows, which carry the same labels.
		int[][] pointPos = {
				{9,713,104,88},//重置
				{130,704,102,97},//加时
				{245,704,112,97},//跳跃
				{367,706,114,95},//刷新
				{366,79,81,74},//点击头像
				{360,0,80,70},//商店	
			};
				
			PressedPush = GameFunction.getPoint(pointPos, x, y);
			
			switch(PressedPush){
			case 0: //重置
				// Each prop is used only when its count is positive. The count is decremented and,
				// with is_mySql, persisted. At zero the game pauses, opens the pause panel and sends
				// the billing message for that prop.
				if(proNumber[0] > 0){
					// Only one reset can be pending: while is_重置 is set, another press neither
					// spends a prop nor restarts it.
					if(!is_重置){
						is_重置 = true;
						is_GamePause = true;
						
						item_bonus ++;
											
						proNumber[0]--;
						if(is_mySql) mySql.updateData(1, "pro0", proNumber[0]+"");
						
						sound.playSound(PAK_SOUND.SOUND_CHONGZHI);
					}
				} else {
					is_GamePause = true;
					MyGameCanvas.setST_2(ST_MIDMENU);
					
					SendBill_dianXin.sendBillingMsg(2);
					
				}

				break;
			case 1: //加时
				if(proNumber[1] > 0){	
					if(!is_加时){
						is_加时 = true;
						
						item_bonus ++;
						
						proNumber[1]--;
						if(is_mySql) mySql.updateData(1, "pro1", proNumber[1]+"");
					}
				} else {
					is_GamePause = true;
					MyGameCanvas.setST_2(ST_MIDMENU);
					SendBill_dianXin.sendBillingMsg(4); 
				}
				break;
				
			case 2: //跳跃
				if(proNumber[2] > 0){	
					if(!is_跳跃){
						is_跳跃 = true;
						
						item_bonus ++;
						
						proNumber[2]--;
						if(is_mySql) mySql.updateData(1, "pro2", proNumber[2]+"");
						sound.playSound(PAK_SOUND.SOUND_TIAOYUE);
					}
				} else {
					is_GamePause = true;
					MyGameCanvas.setST_2(ST_MIDMENU);
					SendBill_dianXin.sendBillingMsg(5); 
				}
				
				break;
			case 3: //刷新
				// Unlike the other props, this one has no pending-flag guard. It calls
				// engine.fun_爆炸 and forces a clear pass with MoveFinishNum 2 and is_CanDelete
				// true, which skips run detection.
				if(proNumber[3] > 0){	
					
					is_GamePause = true;
					engine.fun_爆炸();
					MoveFinishNum = 2;
					is_CanDelete = true;
					
					item_bonus ++;
					
					proNumber[3]--;
					
					if(is_mySql) mySql.updateData(1, "pro3", proNumber[3]+"");
					sound.playSound(PAK_SOUND.SOUND_QUANPINGBAOZHA);
					
				} else {
					is_GamePause = true;
					MyGameCanvas.setST_2(ST_MIDMENU);
					SendBill_dianXin.sendBillingMsg(3);
				}								
				break;
			
				
			case 4: //点击头像		
				Log.e("point", "point="+PressedPush);
				//点击头像去升级
				MyGameCanvas.setST_2(ST_MIDMENU);	
				break;
				
			case 5: //商店
				// Sends message code 1 to the activity's handler, which does the shop work on its
				// own thread.
				Message msg = new Message();
				msg.what = 1;
				MainActivity.instance.handler.sendMessage(msg);
				break;		
			}
		
	}

	
	
	/**
	 * Hit-tests the press point against each cell, with x starting at 0 and y at startYU. A plain
	 * tile returns {row, col, type}. A colour or bomb tile goes off at once through whichbaoZhu
	 * and sets MoveFinishNum 2, and the -1 result is left so no selection is made.
	 */
	public int[] whichKaPian(int x, int y){
		int[] tmp = {-1, -1, -1}; 
		is_Push_特殊宝珠 = false;
		for (int i = 0; i < KpRowNum; i++) {
			for (int j = 0; j < KpColNum; j++) {
				
				if (GameHit.hit1(x, y, 1, 1, j * KpWidth, i*KpHight+startYU, KpWidth, KpHight)) {
					if(!(is_Push_特殊宝珠 =  whichbaoZhu(i,j))){
						tmp[0] = i;
						tmp[1] = j;
						tmp[2] = kapian[i][j];
						
						return tmp;
					}else{
						MoveFinishNum = 2;
						break;
					}
				}
			}
		}
		return tmp;
	}
	
	/**
	 * Only bz_type 5 and 6 go off when pressed. Any other tile returns false and can be selected
	 * as usual.
	 */
	public boolean whichbaoZhu(int i, int j){
		GameKaPian gp;
		int num = i * KpColNum + j;
		gp = KaPian.elementAt(num);
		
		boolean is_bz = false;
		
		switch (gp.bz_type) {
		case 5: //消除相同类型
			fun_变色宝珠爆炸(gp.type,i,j);
			is_bz = true;
			break;
		case 6://炸弹
			fun_炸弹宝珠爆炸(i,j);
			is_bz = true;
			break;
		}
		return is_bz;
	}
	
	
	/**
	 * 功能介绍 根据按下点和移动点判断移动方向
	 * @param x1 返回值：
	 *           -1 没有移动
	 *           0 左
	 *           1 右
	 *           2 上
	 *           3 下
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public int ReleasedDir(int x1,int y1, int x2, int y2){
		// The axis with the larger movement wins, and a tie where dx equals dy is treated as
		// vertical. Example: a press at (100,300) and a move to (130,310) gives dx 30 > dy 10, and
		// x1-x2 is negative, so the result is 1 (right).
		int dx = Math.abs(x1 - x2);
		int dy = Math.abs(y1 - y2);

		if(dx == 0 && dy == 0){//没有移动
			return -1;
		}else{
			if(dx > dy){//x轴移动
				if((x1 - x2 ) > 0) return 0;
				else return 1;
			}else { //y轴移动
				if((y1 - y2 ) > 0) return 2;
				else return 3;
			}
		} 		
	}
	

	/**
	 * 功能介绍 选中卡牌移动判断
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public boolean Dir_Move(int x1,int y1, int x2, int y2){
		// Gives the first selected tile a direction if the neighbouring slot, judged by scrcol or
		// scrrow, is on the board. Returns false when there was no movement or the tile is at that
		// edge.
		int dir = ReleasedDir(x1,y1,x2,y2);
		if(dir == -1) System.out.println("没有移动不能转换宝珠位置");
		else{
				for (int i = 0; i < KaPian.size(); i++) 
				{
					GameKaPian gp = KaPian.elementAt(i);
					
					if(gp.is_xuanZh)//判断选中
					{
						switch(dir)
						{
						case 0://向左移动
							if(gp.scrcol - 1 >= 0){
								gp.is_move = true;
								gp.moveDir = dir;
				
								return true;
							}
							break;
						case 1://向右移动
							if(gp.scrcol + 1 < KpColNum){
								gp.is_move = true;
								gp.moveDir = dir;
								
								return true;
							}
							break;
						case 2:
							if(gp.scrrow - 1 >= 0){
								gp.is_move = true;
								gp.moveDir = dir;
								
								return true;
							}
							break;
						case 3:
							if(gp.scrrow + 1 < KpRowNum){
								gp.is_move = true;
								gp.moveDir = dir;
								
								return true;
							}
							break;
						}
					}
				}
				
		}
		
		return false;
	}
	
	/**
	 * 功能介绍 选中宝珠移动时候，是否超出 十字范围外
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public boolean out_十字范围(int x1, int y1, int x2, int y2){
		// Converts both points to cells using startXL and startYU. Example: (100,220) gives row 0,
		// col 1, and (170,220) gives col 2, so the result is true. Integer division truncates
		// toward zero, so a y up to 67 pixels above startYU still counts as row 0.
		int row = (y1 - startYU)/KpHight;
		int col = (x1 - startXL)/KpWidth; 
		
		
		int row2 = (y2 - startYU)/KpHight;
		int col2 = (x2 - startXL)/KpWidth;
		 
		return (row2 == row-1 && col == col2) || (row2 == row+1 && col == col2) 
				|| (row2 == row && col +1 == col2) || (row2 == row && col -1 == col2);
	}
	
	/**
	 * 功能介绍 超出封闭范围返回真 没有超出返回假
	 * @param x1 按下的X坐标
	 * @param y1 按下的Y坐标
	 * @param x2 移动的X坐标
	 * @param y2 移动的y坐标
	 * @param row 按下时的 第几行卡牌
	 * @param col 按下时的 第几列卡牌
	 * @return true or false
	 */
	public boolean out_范围(int x1,int y1, int x2, int y2, int row, int col){
		// Returns false only while the move point is strictly inside the pressed cell and less
		// than 13 pixels from the press point on both axes. startYU is subtracted for the cell
		// test and added back for the distance test.
		boolean z = true;
		
		y2 = y2 - startYU;
		
		int cx = 13;
		int cy = 13;
		
		if(x2 > (col * KpWidth) && x2 <(col+1)*KpWidth &&
				y2 > (row* KpHight) && y2 <(row+1)*KpHight)
		{
			
			y2 = y2 + startYU;

			if(x2 > x1 - cx && x2 < x1 + cx && 
					y2 > y1 - cy && y2 < y1 + cy)			{
				z = false;
			}
		}
		
		return z;
	}
	
	/**
	 * 功能介绍 计数移动在范围外的时间，超过30次返回真
	 * @return true or false
	 */
	public boolean out_time(){
		// Post-increment: the first 31 calls see 0 to 30 and return false, and the 32nd call
		// returns true.
		return out_time++ > 30;
	}
	
	public void clear(){
		is_out范围 = false;
		out_time = 0;
		is_outtime = false;
	}
	
	//计算分数
	public int T_score(int[][] baoZhuNumber, int score, int score_加成){
		
		// For each tile type: 3 cleared scores 150, 4 scores 250, 5 or 6 score 400 and 7 or more
		// score 800, each times shuangbei plus score_加成, with a floating number at the recorded
		// cell. Example: shuangbei 1, no bonus and four of one type gives +250. The score
		// parameter carries the running total in and out.
		int num = 0;
		for (int i = 0; i < baoZhuNumber.length; i++) {
			int choose = baoZhuNumber[i][0];
			int row = baoZhuNumber[i][1];
			int col = baoZhuNumber[i][2];
			if(choose == 3){
				score += 150*shuangbei + score_加成;
				num = 150*shuangbei + score_加成;
				eff.addEffect1(col*KpWidth + (KpWidth - 48)/2, 
						(row+1)*KpHight + startYU - KpWidth/2, 8, num, i);					
			}else if(choose == 4){
				score += 250*shuangbei + score_加成;
				num = 250*shuangbei + score_加成;
				eff.addEffect1(col*KpWidth + (KpWidth - 48)/2, 
						(row+1)*KpHight + startYU - KpWidth/2, 8, num, i);
			}else if(choose >= 5 && choose < 7){
				score += 400*shuangbei + score_加成;
				num = 400*shuangbei + score_加成;
				eff.addEffect1(col*KpWidth + (KpWidth - 48)/2, 
						(row+1)*KpHight + startYU - KpWidth/2, 8, num, i);
			}else if(choose >= 7){
				score += 800*shuangbei + score_加成;
				num = 800*shuangbei + score_加成;
				eff.addEffect1(col*KpWidth + (KpWidth - 48)/2, 
						(row+1)*KpHight + startYU - KpWidth/2, 8, num, i);
			}
		}
		
		// num stays 0 only when no type reached three, so a bonus from blasts alone is added once
		// and shown at (240,400).
		if(num == 0 && score_加成 > 0){
			eff.addEffect1(240, 400, 8, score_加成, 1);
			score += score_加成;
		}
		return score;
	}
}
