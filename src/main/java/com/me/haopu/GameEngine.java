/*
 * Runs one play session of a 7x7 card-matching board: each frame `runGame` advances the logic and
 * `drawGame` queues images through `GameDraw` with a layer level. The `gameMode` flag picks one of
 * two boards. `GameRole_BaoPo`/`GameBaoPo` serve one mode, and `GameRole`, which adds the hint and
 * prop logic, serves the other. The state shared across methods lives in fields not declared here,
 * taken from `GameInterface`. It drives a fixed sequence: ready-go pause, countdown, time-up
 * overlay, final bonus explosions, then game-over scoring. `initGame(1)` must run before
 * `initGame(10)` because case 10 calls methods on the role objects that case 1 creates, and
 * `initGame(11)` arms the timer from the chosen rank.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFile;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRocker;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

/**
 * Fields used below without a declaration here (`gameMode`, `role`, `timeIndex`, the `is_` flags
 * and so on) come from `GameInterface`.
 */
public class GameEngine extends GameInterface
{
	/**
	 * Created only when `initGame(1)` runs in `gameMode`; otherwise it is left null.
	 */
	GameBaoPo bp;
	public static boolean isPress = false;
	/**
	 * Frame index for the `IMG_XIANGZI` animation drawn in `drawPlayUI`; being static, it is
	 * shared by every engine instance.
	 */
	static int xiangzi = 0;
	int niX;
	int niY;

	/**某个图的闪烁的时候的晃动*/
	int time_晃 = 0;
	public GameFile gamefile;
	/**
	 * Created only by `init(6)`.
	 */
	GameMapTile map;

	/**
	 * Creates the effect object, builds the game data, then loads every image index in
	 * `PAK_IMAGES`. A failing image is reported with its file name and the loop goes on, so one
	 * bad asset does not stop the rest from loading.
	 */
	public GameEngine(){
		eff = new GameEffect();
		GameData.initAllData();
		for(int i = 0;i<PAK_IMAGES.FILESNAME.length;i++){
			try{
				Tools.getImage(i);
			}catch(Exception ex){
				System.err.println("PAK_IMAGES.FILESNAME:"+PAK_IMAGES.FILESNAME[i]);
			}
		}
	}

	/**
	 * Mode 3 calls `init` on `role`, so it needs a prior mode 2 (or `initGame(1)` outside
	 * `gameMode`), otherwise `role` is null; modes other than 2, 3, 4 and 6 do nothing.
	 */
	void init(int mode)
	{
		switch(mode){
		case 2:
			role = new GameRole(this);
			break;
		case 3:
			role.init();
			break;
		case 4:
			GameRocker.initGameRocker();
			break;
			case 6:
				map = new GameMapTile();
				break;
		default:
			break;
		}
	}

	/**
	 * Each case resets one group of session state; callers choose which groups to reset and in
	 * what order, with case 1 before case 10.
	 */
	void initGame(int mode){
		switch(mode){
		case 1:
			// Both role objects and `bp` are cleared first so the object for the mode not being
			// played does not survive from an earlier session.
			role_BaoPo = null;
			role = null;
			bp = null;
			if(gameMode){
				role_BaoPo = new GameRole_BaoPo(this);
				bp = new GameBaoPo();
			}else
				role = new GameRole(this);
			time_晃 = 0;
			qicaoNum = 0;//气槽数量数据
			qicaoTimeIndex = 0;//气槽的时间计数
			ranshaoNum = 0;//燃烧条数数量数据
			ranshaoIndex = 0;
			is_ranshao = false;
			ranshaoTimeIndex = 0;
			CurxingIndex = 0;//燃烧形 的 下标
			break;
		// Resets the power-up flags and every score part that the game-over tally in `runGame`
		// combines.
		case 2:
			/*重置*/
			is_重置 = false;
			is_resetTime = 0;
			is_次数 = false;
			is_双倍积分 = false;//双倍积分
			/*跳跃*/
			is_跳跃 = false;
			TyTimeIndex = 0;
			/*加时*/
			is_加时 = false;
			addTimeIndex = 0;
			/*消屏*/
			is_消屏 = false;
			/*最后的奖励爆炸*/
			is_last_bounes = false;
			canDie_bounes = 0;
			/*游戏得分和奖励*/
			Tscore = 0;
			level_bonus = 0;
			item_bonus = 0;
			teshu_加成 = 0;
			break;
		// Resets the visual effect state and `is_timeIndex`; while `is_timeIndex` is above 0,
		// `RunTimeTolat` stops the countdown, so this case is needed before a new round can count
		// down.
		case 3:
			/*客人来了*/
			is_comeON = false;//客人来了
			comeONNum = 0;//客人来了
			comeONTimeIndex = 0;//客人来了
			/*时间快到抖动*/
			is_timeOver = false;
			timeoverIndex = 0;
			timeoverCurIndex = 0;
			/*时间到*/
			is_时间到 = false;
			is_timeIndex = 0;
			/*连击*/
			is_连击 = false;//连击
			is_连击数 = 0;//连击
			/*特殊卡片生成声音*/
			is_spSound = false;//特殊卡片生成声音
			break;

		// Clears every entry of `TeShuBaoZhu` to 0.
		case 5:
			for(int i=0;i<TeShuBaoZhu.length;i++){
				TeShuBaoZhu[i] = 0;
			}
			break;

		// `MaxqicaoNum` is the divisor for the gauge width in `drawPlayUI`: 15 segments in
		// `gameMode`, 10 otherwise.
		case 10:
			//初始化角色数据
			if(gameMode){
				role_BaoPo.aginInit();
				role_BaoPo.init();
				MaxqicaoNum = 15;
			}else{
				role.aginInit();
				role.init();
				MaxqicaoNum = 10;
			}
			break;
		// Starts the round paused with the ready-go sequence; `drawReadyGo` later clears the
		// pause.
		case 11:
			promptTIndex = 0;
			is_prompt = false;
			promptCur = 0;
			promptCurIndex = 0;
			// -1 in both slots marks that no hint position is held.
			promptPoint[0] = -1;
			promptPoint[1] = -1;
			is_GamePause = true;
			is_ready_go = true;
			ready_go_Index = 0;
			is_gameOver = false;
			// `NowChooseGameRank` is 1-based, so rank 1 reads `everyTime[0]`; an entry of 3 gives
			// `Maxtime` = 180 ticks, and the countdown starts full.
			Maxtime = everyTime[NowChooseGameRank-1]*60;
			timeIndex = Maxtime;
			System.out.println("游戏时间"+NowChooseGameRank+"=="+"timeIndex=="+timeIndex);
			break;
		default:
			break;
		}
	}



	/**游戏逻辑运行*/
	public void runGame(){
		// Number of frames to hold after game over before scoring: 40, or 20 in `gameMode`.
		int overtime = 40;
		if(is_gameOver){//游戏结束
			is_GamePause = true;
			if(gameMode){
				overtime = 20;
			}
			// Reuses `ready_go_Index` as the wait counter; the ready-go sequence has finished by
			// then. The equality test makes the scoring run exactly once per game over.
			if (++ready_go_Index == overtime) {
				ready_go_Index = 0;
				is_gameOver = false;
				// Worked example: `item_bonus` 3 with `shuangbei` 1 gives 300; `Tscore` 1000 at
				// `gameLev` 25 gives `level_bonus` 1000*(2+5)/100 = 70. `Tscore` becomes
				// 1000+300+70+`teshu_加成`, and the whole sum is then multiplied by `shuangbei`
				// again.
				item_bonus = (item_bonus*100*shuangbei);
				level_bonus = Tscore*(gameLev/10+5)/100;
				Tscore += item_bonus + level_bonus +teshu_加成;
				Tscore *=shuangbei;
				// Reaching the rank target opens the tally. Otherwise the item bonus is dropped and
				// billing message 7 is sent.
				if(Tscore >= everyScore[NowChooseGameRank-1]){
					MyGameCanvas.setST_2(ST_TONGJI);
				}else{
					item_bonus = 0;
					SendBill_dianXin.sendBillingMsg(7);
				}
			}
		}
		// Effects and menu items move every frame, even while `is_GamePause` is set.
		eff.move();
		menuItem.move();
		/*元素动态运行*/
		if(gameMode){
			role_BaoPo.move();
			fun_加时(is_加时);//加时逻辑执行
			fun_重置(is_重置);//重置卡片
			// The final-bonus step returns 0 when idle, 1 while a special card is exploding and 2
			// when none are left; only 2 ends the game.
			canDie_bounes = fun_last_bounes_Mode(is_last_bounes);

			if(canDie_bounes == 2){//宝珠游戏
				is_gameOver = true;
			}
		}else{
			role.move();
			Run_Prompt();
			Run_Property();

			canDie_bounes = fun_last_bounes(is_last_bounes);
			if(canDie_bounes == 2){//游戏结束
				is_gameOver = true;
			}
		}
		// The countdown and board effects run after the mode logic, so a time extension applied
		// this frame is already in `timeIndex` when the countdown checks its thresholds.
		RunTimeTolat();//时间倒计时
		Run_TuZiTeXiao();//游戏图子特效运行（结束晃动，燃烧，客人来了）
	}
	/**燃烧，客人来了*/
	private void Run_TuZiTeXiao(){
		// Pinning both timers at their maximum makes `Run_RanShao` and `Run_ComeOn` reach their
		// end condition on this same call, so any burn or visitor animation stops once the time
		// warning starts.
		if(is_timeOver){
			ranshaoTimeIndex = MaxranshaoTime;
			comeONTimeIndex = MaxcomeONoTime;
		}
		Run_ZheJi(is_timeOver,timeIndex);//时间快到时抖动
		is_ranshao = Ranshao(is_ranshao);//燃烧
		Run_RanShao(is_ranshao);//燃烧逻辑动态
		// An active burn turns the visitor off, but `fun_ComeOn` on the next line can still turn
		// it back on if `comeONNum` has reached 2.
		if(is_ranshao){
			is_comeON = false;
		}
		is_comeON = fun_ComeOn(is_comeON);//客人来了
		Run_ComeOn(is_comeON);//客人说话逻辑动态
	}
	/**重置、加时和跳跃逻辑执行*/
	private void Run_Property(){
		fun_重置(is_重置);//重置卡片
		fun_加时(is_加时);//加时逻辑执行
		fun_跳跃(is_跳跃);
	}
	/**打开和关闭游戏提示*/
	private void Run_Prompt(){
		// Closing runs before opening, so a removal, reshuffle or screen clear in this frame
		// zeroes the idle counter before `fun_openPrompt` counts it.
		fun_closePrompt(GameRole.is_CanDelete,is_重置,is_消屏);
		fun_openPrompt(is_GamePause);
	}

	/**一段时间无消除后开启提示，无可消除卡片时重置*/
	private void fun_openPrompt(boolean is_GamePause){
		// `promptTIndex` counts unpaused frames with no hint shown. Past `promptTime`, `Candelete`
		// searches for a move: a hit shows the hint, while no move sets `is_重置`, which `fun_重置`
		// acts on later in the same `Run_Property` pass.
		if(!is_GamePause && !is_prompt){
			if(++promptTIndex>promptTime){
				if(Candelete(promptPoint)){//寻找可消除卡片集合
					is_prompt = true;
				}else{
					is_重置 = true;//卡片重置
					System.out.println("没有可消除的宝珠，重置游戏");
				}
				promptTIndex = 0;
				promptCur = 0;
				promptCurIndex = 0;
			}
		}
	}
	/**消除、重置或消屏时关闭提示*/
	private void fun_closePrompt(boolean is_CanDelete, boolean is_重置, boolean is_爆炸){
		// The third argument receives `is_消屏` from `Run_Prompt`.
		if(is_CanDelete || is_重置 || is_爆炸){
			promptTIndex = 0;
			is_prompt = false;
			promptPoint[0] = -1;
			promptPoint[1] = -1;
		}
	}
	/**倒计时快到时显示抖动（游戏将结束效果）*/
	private void Run_ZheJi(boolean is_timeOver,int timeIndex){
		if(is_timeOver){
			if(++timeoverIndex %7 == 0){//控制客人抖动的速度
				timeoverCurIndex++;//抖动动作
			}
			if(timeIndex <= 0){
				timeoverIndex = 0;
			}
		}
	}
	/**游戏绘制元素管理*/
	public void drawGame(){
		/*主页面UI绘制*/
		drawPlayUI();
		/*绘制震动*/
		drawZheJi(is_timeOver);
		/*燃烧星星的绘制*/
		drawShao(is_ranshao);
		/*客人来了*/
		drawComeOn(is_comeON);
		/*绘制加时*/
		draw_加时(is_加时);
		/*时间到*/
		drawTimeOut();
		/*绘制连击*/
		draw_连击();
		eff.paint();
		/*游戏开始*/
		drawReadyGo();

		// Only the non-`gameMode` board draws the prop counts and the hint glow.
		if(gameMode){
			role_BaoPo.paint();
			menuItem.paint();
		}else{
			/*道具0,1,2,3*/
			drawPlayDaoJu();
			/*提示绘制*/
			draw_prompt(is_prompt);
			/*卡片动画和交换*/
			role.paint();
			menuItem.paint();
		}


	}
	/**
	 * Timeline of `ready_go_Index`: at 40 the ready sound plays, from 40 to 70 `IMG_64` shows, at
	 * 91 the go sound plays and `IMG_62` shows after 90. Past 120 the counter resets, play
	 * unpauses and, if `is_music` is set, the play music starts. Drawing from `drawGame` therefore
	 * also advances this logic.
	 */
	private void drawReadyGo(){
		int lev = 20;
		if(is_ready_go){
			GameDraw.add_Image(PAK_IMAGES.IMG_61, 0, 0, 0, 0, lev);
			if(++ready_go_Index > 120){
				ready_go_Index=0;
				is_GamePause = false;
				is_ready_go = false;
				if(is_music)
					SoundPlayerUtil.playMusic(PAK_MUSIC.MUSIC_PLAY);
			}
			if(ready_go_Index == 40){
				sound.playSound(PAK_SOUND.SOUND_READY);
			}else if(ready_go_Index == 91){
				sound.playSound(PAK_SOUND.SOUND_GO);
			}

			if(ready_go_Index >= 40 && ready_go_Index <= 70){
				GameDraw.add_Image(PAK_IMAGES.IMG_64, 255, 400, 2, 0, lev);
			}else if(ready_go_Index > 90){
				GameDraw.add_Image(PAK_IMAGES.IMG_62, 255, 400, 2, 0, lev);
			}
		}
	}

	private void draw_prompt(boolean is_prompt){
		int lev = 12; 
		if(is_prompt){
			// Ping-pong glow frames 0,1,2,1, stepping once every 5 frames. The cell maps to
			// 68-pixel tiles below a board top of 182: row 2, col 3 draws at x 239, y 350.
			int[] motion = {0,1,2,1};
			if(++promptCurIndex%5 == 0){//提示时宝珠闪烁的下标。
				if(++promptCur > motion.length-1){
					promptCur = 0;
					promptCurIndex = 0;
				}
			}
			int frame = motion[promptCur];
			int col = promptPoint[1];
			int row = promptPoint[0];
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_GUANKAXUANZE, frame, col*68+35, row*68+182+32, GameData.data_guankaxuanze, false, lev);//提示下标宝珠
		}
	}

	/**
	 * `is_ljIndex` runs 1 to 29 while the banner and `is_连击数`-1 are drawn; the 30th call clears
	 * the combo display.
	 */
	public void draw_连击(){
		if(is_连击){
			int lev = 12;
			is_ljIndex +=1;
			if(is_ljIndex < 30){
				GameDraw.add_Image(PAK_IMAGES.IMG_LIANJI, 150, 120, 0, 0, lev);
				GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI7, is_连击数-1 , 280, 130, 47, 0, 0, 22, 53, 0);
			}else{
				is_连击 = false;
				is_ljIndex = 0;
			}
		}
	}
	/**绘制游戏UI*/
	
	public void drawPlayUI(){
		// The case image uses layer 1000 while the background uses layers 1 and 11, so the layer
		// argument, not call order, decides stacking.
		int lev = 1;
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_XIANGZI, xiangzi, 430, 60, GameData.data_r1, false, 1000);
		/*绘制游戏背景UI*/
		GameDraw.add_Image(PAK_IMAGES.IMG_14, 0, 0, 0, 0, SCREEN_WIDTH, 182, 0, 0, 11);
		GameDraw.add_Image(PAK_IMAGES.IMG_TENGTIAO, 0, 175, 0,0, SCREEN_WIDTH, 11, 0, 0, 11);
		GameDraw.add_Image(PAK_IMAGES.IMG_14, 0, 182, 0,189, SCREEN_WIDTH, 476, 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_14, 0, 658, 0,671, SCREEN_WIDTH, 143, 0, 0, lev);
		/*绘制主界面数字*/
		GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI10, Tscore, 170, 54, 21, 0, 0, 11, 25, 0);
		/*气槽*/
		int num = (247/MaxqicaoNum)*qicaoNum;
		int num1 = (247%MaxqicaoNum);
		GameDraw.add_Image(PAK_IMAGES.IMG_11, 73, 131,0, 0,num+num1, 23, 0,0, 11);
		GameDraw.add_Image(PAK_IMAGES.IMG_12, 20, 112, 0, 0,11);//气槽
		/*时间条*/
		int time = (int) ((443/(float)Maxtime)*timeIndex);
		GameDraw.add_Image(PAK_IMAGES.IMG_16, 25, 689, 0, 0,time, 25, 0, 0,lev);//时间条
		// `time_晃` is advanced by `RunTimeTolat` every 5 ticks during the warning and wrapped here
		// into the 1,0,1,2 cycle.
		int[] motion = {1,0,1,2};
		if(time_晃>motion.length-1 )
			time_晃 = 0;
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_17, motion[time_晃], 30, 699, GameData.data_time, false, lev);
	}
	/**震动*/
	private void drawZheJi(boolean is_timeOver){
		// Draws the shaking figure only while time is still above 0; `Run_ZheJi` supplies
		// `timeoverCurIndex`.
		if(is_timeOver){
			if(timeIndex >0){
				int lev = 20;
				int[] motion_竖向= {4,5};
				if(timeoverCurIndex>motion_竖向.length-1)
					timeoverCurIndex = 0;
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_RENWU, motion_竖向[timeoverCurIndex], 280, 740, GameData.data_renwu, false, lev);
			}
		}
	}
	/**绘制道具及数量*/
	public void drawPlayDaoJu(){
		// Draws the four prop icons, each with its `proNumber` count beside it, at x 20, 139, 260
		// and 380.
		int lev = 1;
		GameDraw.add_Image(PAK_IMAGES.IMG_15, 25, 711, 0, 0, lev);//药水0
		GameNumber.drawNumber2(PAK_IMAGES.IMG_50, proNumber[0], 20, 720, 19, 0, 0, lev, 20, 0);//药水0数量
		GameDraw.add_Image(PAK_IMAGES.IMG_13, 145, 713, 0, 0, lev);//药水1
		GameNumber.drawNumber2(PAK_IMAGES.IMG_50, proNumber[1], 139, 720, 19, 0, 0, lev, 20, 0);
		GameDraw.add_Image(PAK_IMAGES.IMG_18, 265, 713, 0, 0, lev);//药水2
		GameNumber.drawNumber2(PAK_IMAGES.IMG_50, proNumber[2], 260, 720, 19, 0, 0, lev, 20, 0);//药水2数量
		GameDraw.add_Image(PAK_IMAGES.IMG_10, 385, 713, 0, 0, lev);//药水3
		GameNumber.drawNumber2(PAK_IMAGES.IMG_50, proNumber[3], 380, 720, 19, 0, 0, lev, 20, 0);
	}

	/**时间到*/
	public void drawTimeOut(){
		// Because of the post-increment, the comparison sees the old value, so the overlay lasts
		// about 150 frames: `IMG_63` below 50, the settlement sound at 70 and `IMG_65` from 70. It
		// then hands over to the final-bonus step. `is_timeIndex` is left above 0, which keeps
		// `RunTimeTolat` stopped.
		if(is_时间到){
			int lev = 12;
			GameDraw.add_Image(PAK_IMAGES.IMG_61, 0, 0, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0, 0, lev);
			if(is_timeIndex++ >= 150){
				is_last_bounes = true;
				canDie_bounes = 0;
				is_时间到 = false;
			}else{
				if(is_timeIndex  == 70){
					sound.playSound(PAK_SOUND.SOUND_ZUIZHONGJIESUAN);
				}
				if(is_timeIndex  < 50){
					GameDraw.add_Image(PAK_IMAGES.IMG_63, 255, 400, 2, 0, lev);
				}else if(is_timeIndex >= 70){
					GameDraw.add_Image(PAK_IMAGES.IMG_65, 355, 400, 2, 0, lev);
				}
			}
		}
	}
	/** 时间逻辑运行 */
	public void RunTimeTolat(){
		// No tick during ready-go, during the time-up overlay or after it has started
		// (`is_timeIndex` > 0); otherwise one tick is taken per call whether or not `is_GamePause`
		// is set.
		if(is_ready_go ||is_时间到 || is_timeIndex > 0)
			return;
			timeIndex --;


			// On the first tick of a round, the figure image used by the warning and visitor
			// effects is loaded.
			if(timeIndex == Maxtime-1)
				Tools.getImage(PAK_IMAGES.IMG_RENWU);
		// Reaching 0 triggers only once, because the branch sets `is_GamePause`; it clamps the
		// time, stops any burn and starts the time-up overlay.
		if(timeIndex <=0){
			if(!is_GamePause){
				is_GamePause = true;
				timeIndex = 0;
				is_ranshao = false;
				is_时间到 = true;
				sound.playSound(PAK_SOUND.SOUND_TIMEOVER);
			}
		}else if(timeIndex < MaxtimeHuang && timeIndex >0){
			is_timeOver = true;
			if(timeIndex %5 == 0)
				time_晃++;
			if(timeIndex  == 598)
				sound.playSound(PAK_SOUND.SOUND_TIMEKUAIDAO);
		}else if(timeIndex >= MaxtimeHuang){
			is_timeOver = false;
			timeoverIndex = 0;
			SoundPlayerUtil.closeSound(PAK_SOUND.SOUND_TIMEKUAIDAO);
		}
	}
	//气槽倒计时
	public int Run_气槽(int qicaoNum,boolean is_GamePause){
		if(!is_GamePause){
			qicaoTimeIndex++;
			if(qicaoTimeIndex >= qicaoTime){
				if(qicaoNum >0)
					qicaoNum--;
				qicaoTimeIndex = 0;
			}
		}
		return qicaoNum;
	}
	
	
	/**
	 * Returns the burn state for the next frame. While burning, a count of exactly 3 restarts the
	 * burn timer and so extends the burn; when not burning, a count at or above `Maxranshao`
	 * starts one, and the count goes back to 0 in either case.
	 */
	public boolean Ranshao(boolean is_燃烧){
		if(is_燃烧){
			if(ranshaoNum == 3){
				ranshaoNum = 0;
				ranshaoTimeIndex = 0;
			}
			return true;
		}else{
			if(ranshaoNum >= Maxranshao){
				ranshaoNum = 0;
				ranshaoTimeIndex = 0;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 燃烧的效果运行
	 * @param is_燃烧
	 */
	public void Run_RanShao(boolean is_燃烧){
		// Steps the figure and star frames every 6 frames and plays the sound on the first frame.
		// At `MaxranshaoTime` it ends the burn and also resets the visitor state.
		if(is_燃烧){
			if(++ranshaoTimeIndex%6 == 0){
				ranshaoIndex++;
				CurxingIndex++;
			}
			if(ranshaoTimeIndex == 1)
				sound.playSound(PAK_SOUND.SOUND_RANSHAO);
			if(ranshaoTimeIndex >=MaxranshaoTime){//燃烧动画结束
				is_ranshao = false;
				ranshaoNum = 0;
				ranshaoTimeIndex = 0;
				CurxingIndex = 0;
				comeONTimeIndex = 0;
				comeONNum = 0;
				is_comeON = false;//关闭客人来了
			}
		}
	}

	/**
	 * 绘制燃烧效果
	 * @param is_燃烧
	 */
	public void drawShao(boolean is_燃烧){
		// The burning figure shows only for the first 240 frames. The loop places 8 stars per
		// pass, 48 in all, along the top (y 162), bottom (y 668), left (x 15) and right (x 465)
		// edges. `motion2` runs half a cycle behind `motion1` so that neighbouring stars
		// alternate.
		if(is_燃烧){
			int lev = 20;
			int[] motion_竖向= {2,3};
			if(ranshaoIndex>motion_竖向.length-1)
				ranshaoIndex = 0;
			if(ranshaoTimeIndex <= 240){
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_RENWU, motion_竖向[ranshaoIndex], 280, 740, GameData.data_renwu, false, lev);
			}
			int[] motion1 = {0,1,2,3,4,5,6,7};
			int[] motion2 = {4,5,6,7,0,1,2,3};
			if(CurxingIndex > motion1.length-1)
				CurxingIndex = 0;
			for(int i = 0;i<6;i++){
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion1[CurxingIndex], i*80+20, 162, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion2[CurxingIndex], i*80+60, 162, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion1[CurxingIndex], i*80+20, 668, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion2[CurxingIndex], i*80+60, 668, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion1[CurxingIndex] , 15, i*80+200, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion2[CurxingIndex], 15, i*80+240, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion1[CurxingIndex] , 465, i*80+200, GameData.data_xingxing, false, 19);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHANYAOTEXIAO, motion2[CurxingIndex] , 465, i*80+240, GameData.data_xingxing, false, 19);
			}
		}

	}
	/**卡片同体*/
	public void fun_爆炸(){
		// Copies the whole 7x7 `Changekapian` grid into `kapianDe`.
		for(int i = 0;i<7;i++){
			for(int j = 0;j<7;j++){
				GameRole.kapianDe[i][j] = GameRole.Changekapian[i][j];
			}
		}
	}
	/**
	 * 初始化所有的卡片，在游戏中重置
	 * @param is_reset
	 */
	public void fun_重置(boolean is_reset){
		// `is_resetTime` counts frames. Frames 1, 8, 16 … 48 clear rows `is_resetTime`/8, so frame
		// 1 clears row 0 and frame 48 clears row 6. Frame 50 refills the board, and frame 52 ends
		// the reshuffle and re-inits the role.
		if(is_reset){
			is_resetTime++;
			switch(is_resetTime){
			case 1:case 8:case 16:case 24:case 32:case 40:case 48:
				fun_清除行(is_resetTime/8);//从上往下步步重置卡片。
				break;
			case 50://生成新的卡片
				boolean is_creat;
				for (int i = 0; i < 7; i++) 
					for (int j = 0; j < 7; j++) {
						is_creat = true;
						// Calls `initGameKaiJu` again for this cell until it returns false.
						// Outside `gameMode`, the accepted value is also copied into
						// `Changekapian`, which `Candelete` reads.
						while(is_creat){

							if(gameMode)
								is_creat = role_BaoPo.initGameKaiJu(i,j,GameRole_BaoPo.kapian);
							else{
								is_creat = role.initGameKaiJu(i,j,GameRole.kapian);
								if(!is_creat)
									GameRole.Changekapian[i][j] = GameRole.kapian[i][j];
							}
								
						}//生成随机数卡片
						// `KaPian` is stored row-major: cell (2,3) is element 17.
						int num = i*7+j;
						if(gameMode){
							GameKaPian_BaoPo gp = role_BaoPo.KaPian.elementAt(num);
							gp.init();
							gp.type = GameRole_BaoPo.kapian[i][j];
							// Each new card starts seven rows above its own cell.
							gp.row = i-7;
							gp.bz_type=0;
						}else{
							GameKaPian gp = role.KaPian.elementAt(num);
							gp.init(0);
							gp.type = GameRole.kapian[i][j];
							gp.row = i-7;
							gp.bz_type=0;
						}
					}
				// Refreshes `promptPoint` against the new board; outside `gameMode` this is the
				// only board the hint search reads.
				if(!gameMode)
					Candelete(promptPoint);//搜索可消除的卡的集合，传入promptPoint集合中
				break;
			case 52:
				if(gameMode){
					is_resetTime = 0;
					is_重置 = false;
					role_BaoPo.init();
				}else{
					is_resetTime = 0;
					is_重置 = false;
					role.init();
				}
				break;
			default:
				break;
			}
		}
	}
	/**
	 * 消除某一行的卡片
	 * @param row
	 */
	public void fun_清除行(int row){
		// Empties one board row in the type arrays and resets the matching card objects, using the
		// same row-major index as `fun_重置`.
		for(int i = 0;i<7;i++){
			if(gameMode){
				GameRole_BaoPo.kapian[row][i]= 0;
				int num = row*7+i;
				GameKaPian_BaoPo  gp = role_BaoPo.KaPian.elementAt(num);
				gp.init();
				gp.type = 0;
				gp.bz_type = 0;//变形后的种类
			}else{
				GameRole.Changekapian[row][i]= 0;
				GameRole.kapian[row][i]= 0;
				int num = row*7+i;
				GameKaPian gp = role.KaPian.elementAt(num);
				gp.type = 0;
				gp.bz_type = 0;//变形后的种类
				gp.init(0);
			}

		}
	}
	/**加时产生*/
	public void fun_加时(boolean is_Time){
		// Adds `addTime` on the first frame only, capped at `Maxtime`: with `Maxtime` 180,
		// `timeIndex` 170 and `addTime` 30, the result is 180. The flag then stays set for about
		// 60 more frames while `draw_加时` shows the text.
		if(is_Time){
			if(++addTimeIndex == 1){
				timeIndex += addTime;
				if(timeIndex > Maxtime)
					timeIndex = Maxtime;
				sound.playSound(PAK_SOUND.SOUND_HUIFUTIME);
			}else if(addTimeIndex >60){//加时显示文字的时间
				is_加时 = false;
				addTimeIndex = 0;
			}
		}
	}
	/**加时绘制*/
	public void draw_加时(boolean is_addTime){
		// Draws a 21x24 slice taken from x 220 of `IMG_SHUZI3`, then the fixed number 10, whatever
		// the value of `addTime`.
		if(is_addTime){
			int lev = 2;
			GameDraw.add_Image(PAK_IMAGES.IMG_SHUZI3, 224, 690, 220, 0, 21, 24, 0, 0, lev);
			GameNumber.drawNumber(PAK_IMAGES.IMG_SHUZI3, 10 ,240 ,690 , 22, 0, 0, lev, 24, 0);
		}

	}

	/**
	 * Clears the jump flag once `TyTimeIndex` exceeds `Stop_tyTime`, then restarts the count.
	 */
	public void fun_跳跃(boolean is_tyTime){
		if(is_tyTime){
			if(++TyTimeIndex > Stop_tyTime){
				TyTimeIndex = 0;
				is_跳跃 = false;
			}
		}
	}

	/**
	 * While `canDie_bounes` is 1 it returns 1 without scanning. Otherwise it scans row-major for
	 * the first card with a `bz_type` other than 0 or 4, marks it for removal, triggers its
	 * special effect and returns 1. With no such card it returns 2. Either outcome clears
	 * `is_last_bounes`, so another pass needs that flag set again and `canDie_bounes` back at 0.
	 */
	public int fun_last_bounes(boolean bounes){
		if(canDie_bounes == 1)
			return 1;
		if(bounes){
			int num;
			for(int i = 0;i<7;i++){//判断每行有没有爆炸卡
				for(int j = 0;j<7;j++){
					num = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(num);
					if(gp.bz_type>0 && gp.bz_type != 4){
						GameRole.mapPro[i][j] = 2;
						GameRole.kapianDe[i][j] = gp.type;
						GameRole.is_CanDelete = true;
						role.TeShuKaPian(GameRole.is_CanDelete);
						GameRole.MoveFinishNum = 2;
						is_last_bounes = false;
						return 1;
					}
				}
			}
			is_last_bounes = false;
			return 2;
		}

		return 0;
	}
	//宝珠游戏爆炸后卡片的逻辑
	public int fun_last_bounes_Mode(boolean bounes){
		if(canDie_bounes == 1)
			return 1;
		if(bounes){
			int num;
			for(int i = 0;i<7;i++){//判断每行有没有爆炸卡
				for(int j = 0;j<7;j++){
					num = i*7+j;
					GameKaPian_BaoPo  gp = role_BaoPo.KaPian.elementAt(num);
					if(gp.bz_type>0 && gp.bz_type != 4){
						GameRole_BaoPo.mapPro[i][j] = 2;
						role_BaoPo.TeShuKaPian();
						is_last_bounes = false;
						GameRole_BaoPo.is_canDelete = true;
						return 1;
					}
				}
			}
			is_last_bounes = false;
			return 2;
		}
		return 0;
	}


	/**
	 * Starts the visitor when `comeONNum` is exactly 2 (a count that skips past 2 never triggers)
	 * and keeps it on once active; only `Run_ComeOn` or a burn turns it off.
	 */
	public boolean fun_ComeOn(boolean comeOn){
		if(!comeOn){
			if(comeONNum == 2){//计数满2时开启客人来了
				comeONNum = 0;
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * 客人来了
	 * @param comeOn
	 */
	public void Run_ComeOn(boolean comeOn){
		// Reuses `ranshaoIndex` as the visitor's frame counter, stepping every 5 frames;
		// `drawComeOn` wraps it to 0 or 1.
		if(comeOn){
			if(++comeONTimeIndex%5 == 0){
				ranshaoIndex++;
			}
			if(comeONTimeIndex >=MaxcomeONoTime){//客人来了动画结束
				comeONTimeIndex = 0;
				comeONNum = 0;
				is_comeON = false;
			}
		}
	}

	/**
	 * 客人来了绘制
	 * @param comeOn
	 */
	public void drawComeOn(boolean comeOn){
		// Draws the visitor at y 710, 30 pixels above where the burn and shake figures are drawn.
		if(comeOn){
			int[] motion_竖向= {0,1};
			if(ranshaoIndex>motion_竖向.length-1)
				ranshaoIndex = 0;
			int lev = 20;
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_RENWU, motion_竖向[ranshaoIndex], 280, 710, GameData.data_renwu, false, lev);
		}
	}
	/**
	 * 是否可消除，找到时把提示位置写入promptPoint
	 */
	public boolean Candelete(int[] promptPoint){

		/*横向：两个相连隔一个，或隔一个两个相连*/
		for(int i = 0;i<7;i++){
			// Searches `Changekapian` for a layout where one card moved by one cell would complete
			// a line of three. Cells of type 0 are never an anchor, and cards with `bz_type` 5 or
			// 6 are excluded. The first hit, in this fixed search order, writes `[row, col]` into
			// `promptPoint`. Each loop's bounds keep every offset inside 0..6; here j<4 keeps j+3
			// within the row.
			for(int j = 0;j<4;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = i*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							// A A x A gives the hint (i, j+3), the card to move in; A x A A, in
							// the else branch, gives the hint (i, j).
							if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+1]){
								id = i*7+j+3;
								GameKaPian gp2 = role.KaPian.elementAt(id);
								if(gp2.bz_type != 5 && gp2.bz_type != 6){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+3]){
										promptPoint[0] = i;
										promptPoint[1] = j+3;
										return true;
									}
								}
							}else{
								id = i*7+j+2;
								GameKaPian gp2 = role.KaPian.elementAt(id);
								if(gp2.bz_type != 5 && gp2.bz_type != 6){
									id = i*7+j+3;
									GameKaPian gp3 = role.KaPian.elementAt(id);
									if(gp3.bz_type != 5 && gp3.bz_type != 6){
										if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+2]){
											if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+3]){
												promptPoint[0] = i;
												promptPoint[1] = j;
												return true;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		/*竖向：两个相连隔一个，或隔一个两个相连*/
		for(int i = 0;i<4;i++){
			// Same two cases down a column; i<4 keeps i+3 within the board.
			for(int j = 0;j<7;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j]){
								id = (i+3)*7+j;
								GameKaPian gp2 = role.KaPian.elementAt(id);
								if(gp2.bz_type != 5 && gp2.bz_type != 6){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+3][j]){
										promptPoint[0] = i+3;
										promptPoint[1] = j;
										return true;
									}
								}
							}else{
								id = (i+2)*7+j;
								GameKaPian gp2 = role.KaPian.elementAt(id);
								if(gp2.bz_type != 5 && gp2.bz_type != 6){
									id = (i+3)*7+j;
									GameKaPian gp3 = role.KaPian.elementAt(id);
									if(gp3.bz_type != 5 && gp3.bz_type != 6){
										if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+2][j]){
											if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+3][j]){
												promptPoint[0] = i;
												promptPoint[1] = j;
												return true;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		/*右下方竖向两个*/
		for(int i = 0;i<5;i++){
			// A card with two equal cards stacked diagonally down-right of it; the hint is the
			// anchor itself.
			for(int j = 0;j<6;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+2)*7+j+1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+2][j+1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*左下方竖向两个*/
		for(int i = 0;i<5;i++){
			// Mirror of the previous search, with the pair below-left; j starts at 1 so j-1 stays
			// on the board.
			for(int j = 1;j<7;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j-1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+2)*7+j-1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j-1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+2][j-1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*右上和右下各一个*/
		for(int i = 1;i<6;i++){
			// Equal cards above-right and below-right of the anchor; i runs from 1 to 5 so that
			// both i-1 and i+1 are valid.
			for(int j = 0;j<6;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i-1)*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+1)*7+j+1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*左上和左下各一个*/
		for(int i = 1;i<6;i++){
			// Mirror with the pair on the left; the anchor is again the hint.
			for(int j = 1;j<7;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i-1)*7+j-1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+1)*7+j-1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j-1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j-1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*左下和右下各一个*/
		for(int i = 0;i<6;i++){
			// Equal cards at both lower diagonals of the anchor; j runs from 1 to 5 for the ±1
			// column offsets.
			for(int j = 1;j<6;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j-1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+1)*7+j+1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j-1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*左上和右上各一个*/
		for(int i = 1;i<7;i++){
			// Equal cards at both upper diagonals of the anchor; i starts at 1 for the row above.
			for(int j = 1;j<6;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i-1)*7+j-1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i-1)*7+j+1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j-1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j+1]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*横向两个相连，右下方一个*/
		for(int i = 0;i<6;i++){
			// Two in a row plus an equal card one row down at column j+2; the hint is that lower
			// card.
			for(int j = 0;j<5;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = i*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+1)*7+j+2;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+2]){
										promptPoint[0] = i+1;
										promptPoint[1] = j+2;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*横向两个相连，右上方一个*/
		for(int i = 1;i<7;i++){
			// Two in a row plus an equal card one row up at column j+2; the hint is that upper
			// card.
			for(int j = 0;j<5;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = i*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i-1)*7+j+2;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j+2]){
										promptPoint[0] = i-1;
										promptPoint[1] = j+2;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*竖向两个相连，右下方一个*/
		for(int i = 0;i<5;i++){
			// Two stacked plus an equal card at (i+2, j+1); the hint is that offset card.
			for(int j = 0;j<6;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+2)*7+j+1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+2][j+1]){
										promptPoint[0] = i+2;
										promptPoint[1] = j+1;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*竖向两个相连，左下方一个*/
		for(int i = 0;i<5;i++){
			// Two stacked plus an equal card at (i+2, j-1); the hint is that offset card.
			for(int j = 1;j<7;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+2)*7+j-1;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+2][j-1]){
										promptPoint[0] = i+2;
										promptPoint[1] = j-1;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*右下方横向两个*/
		for(int i = 0;i<6;i++){
			// Anchor plus two equal side-by-side cards in the row below, starting one column
			// right; the hint is the anchor.
			for(int j = 0;j<5;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i+1)*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i+1)*7+j+2;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i+1][j+2]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		/*右上方横向两个*/
		for(int i = 1;i<7;i++){
			// Anchor plus two equal side-by-side cards in the row above, starting one column
			// right; the hint is the anchor.
			for(int j = 0;j<5;j++){
				if(GameRole.Changekapian[i][j]!=0){
					int id = i*7+j;
					GameKaPian gp = role.KaPian.elementAt(id);
					if(gp.bz_type != 5 && gp.bz_type != 6){
						id = (i-1)*7+j+1;
						GameKaPian gp1 = role.KaPian.elementAt(id);
						if(gp1.bz_type != 5 && gp1.bz_type != 6){
							id = (i-1)*7+j+2;
							GameKaPian gp2 = role.KaPian.elementAt(id);
							if(gp2.bz_type != 5 && gp2.bz_type != 6){
								if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j+1]){
									if(GameRole.Changekapian[i][j] == GameRole.Changekapian[i-1][j+2]){
										promptPoint[0] = i;
										promptPoint[1] = j;
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		// No pattern matched, so `promptPoint` keeps its previous contents, and `fun_openPrompt`
		// triggers a reshuffle.
		return false;
	}

	/**
	 * These interface hooks are empty; this class does its per-frame work in `runGame` and
	 * `drawGame`.
	 */
	@Override
	public void initData(int type) {
	}

	@Override
	public void move() {
	}

	@Override
	public void paint() {
	}

	@Override
	public void initProp(int type) {
	}

	@Override
	public void init() {
	}
}
