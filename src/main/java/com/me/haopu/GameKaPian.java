/*
 * Models one card on a grid of 68-pixel cells. The card falls from a start row to its target row,
 * slides into a neighbour's cell during a swap, slides back when the swap is undone, and draws
 * itself plus a state overlay. move() runs each tick in a fixed order: fall, slide back, overlay
 * frame, then slide forward. A swap starts when a selected card's move reaches NextMove. NextMove
 * finds the neighbour in the static GameRole's KaPian list, sets it moving the opposite way and
 * records both cards' types and positions through Change_属性. GameRole's MoveFinishNum and
 * reSetFinishNum are bumped as each slide completes.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.pak.PAK_IMAGES;

public class GameKaPian {
	    /**
	     * Shared by every card and set by the one-argument constructor, which must run before any
	     * NextMove call.
	     */
	    static GameRole gr;//游戏人物对象
		public static final byte DIR_LEFT  = 0;
		public static final byte DIR_RIGHT = 1;
		public static final byte DIR_UP    = 2;
		public static final byte DIR_DOWN  = 3;
		public static final int[]  img = new int[]{PAK_IMAGES.IMG_1, PAK_IMAGES.IMG_2, PAK_IMAGES.IMG_3, PAK_IMAGES.IMG_4, PAK_IMAGES.IMG_5, PAK_IMAGES.IMG_6};        //正常图片
		public static final int[]  img1 = new int[]{PAK_IMAGES.IMG_1_1, PAK_IMAGES.IMG_2_1, PAK_IMAGES.IMG_3_1, PAK_IMAGES.IMG_4_1, PAK_IMAGES.IMG_5_1, PAK_IMAGES.IMG_6_1};        //选中图片
		public static final int[]  img2 = new int[]{PAK_IMAGES.IMG_1_2, PAK_IMAGES.IMG_2_2, PAK_IMAGES.IMG_3_2, PAK_IMAGES.IMG_4_2, PAK_IMAGES.IMG_5_2, PAK_IMAGES.IMG_6_2};        //鼓嘴的卡片
		public static final int moveSpeed = 25;        //卡片的移动速度，即跟每帧移动多少象素
		public static final int moveDis   = 68;        //卡片移动的距离，跟格子的宽度一样（加间距）
		/**
		 * Static, so every card's overlay changes frame on the same ticks in runBaoZhu.
		 */
		public static int downIndex      = 0;          //每隔多少帧掉下去
		/**
		 * Values match the BZ_ constants declared below.
		 */
		public int bz_type;                            //卡片保质类型   1为发光变普通,2为爆炸,3为上锁,4为冰冻,5为变色，6为炸弹卡;7为锁与爆炸
		public int lastbz_Type;                        //记录卡片上一次的卡片的保质类型
		public boolean is_down;                        //是否正在下落
		public int type;                               //卡片类型
		public int lasttype;                           //记录卡片上一次的卡片类型
		public int row;                                //卡片在地图中的行
		public int col;                                //卡片在地图中的列
		public int mx;                                 //卡片移动方向移动的象素
		public int my;                                 //卡片移动方向移动的象素
		public int moveDir;                            //卡片移动方向，0为左，1为右，2为上，3为下
		public int image;                              //卡片类型选择的界面
		public int bz_curIndex,bz_curNum;              //保质图片正在播放的帧数
		public int lev;                                //层级，将会根据它进行排序（从小到大）
		/**
		 * Target cell; row counts up toward scrrow while the card falls.
		 */
		public int scrrow,scrcol;                      //最终有的地方行,列
		public boolean is_消失;                        //是否消失
		/**
		 * downSpeedIndex is the pixel drop into the current cell and stays below moveDis.
		 */
		public int downSpeed = 20,downSpeedIndex = 0;  //下落的速度
		public boolean is_move;                        //如果是移动状态，将会左右上下移动
		public boolean is_xuanZh;                      //是否选择上了
		public boolean is_movePass;                    //是否移动完毕
		public boolean is_changePoint;                 //在这里检测卡片是否能交换位置，只检测一次    
		public boolean is_suoStat;                     //是否被上锁状态
		public boolean is_jiaohuan;                    //是否交换状态
		/**
		 * change* hold the partner's values and last* this card's own values from before the swap;
		 * resetMove restores type and bz_type from last*.
		 */
		public int  changerow,changecol,changetype,change_bz_type,lastrow,lastcol,last_bz_type;//记录交换时的信息
		public boolean is_Score;                       //是否得分
		public boolean is_鼓嘴;                        //是否时字炸弹准备爆点的时候，给出鼓嘴的动作
		public GameKaPian(int scrrow,int scrcol,int type,int row){
			this.scrrow = scrrow;
			this.scrcol = scrcol;
			this.type = type;
			this.row = row;
			// Overwritten from the image tables in paint before it is used.
			this.image = type - 1; 
			col = scrcol;
			// Overrides the field default of 20.
			downSpeed = 15;
			init(0);
		}
		
		public void initData(){
			change_bz_type = 0;
			changetype     = 0;
			last_bz_type   = 0;
			lasttype       = 0;
			changecol      = 0;
			changerow      = 0;
			lastcol        = 0;
			lastrow        = 0;
		}
		public GameKaPian(GameRole  grole){
			gr = grole;
		}
		public void move() {
			// Type -1 marks an empty slot: no update and no drawing.
			if(type==-1)
			{
				return;
			}
			//是否下落
			row = Down(scrrow, row);
			//重置移动起始的地方
			resetMove(is_movePass,GameRole.is_DontDelete);
			//播放
			bz_curIndex     = runBaoZhu(bz_type,bz_curNum,bz_curIndex);
			if(is_move){
			
				 //卡片移动,最大移动距离moveDIs
				 switch(this.moveDir){
				   case DIR_LEFT:
					   this.mx -= this.moveSpeed;
					   this.mx = stop(this.mx);
					   break;
				   case DIR_RIGHT:
					   this.mx += this.moveSpeed;
					   this.mx = stop(this.mx);
					   break;
				   case DIR_UP:
					   this.my -= this.moveSpeed;
					   this.my = stop(this.my);
					   break;
				   case DIR_DOWN:
					   this.my += this.moveSpeed;
					   this.my = stop(this.my);
					   break;
				  }
		    	 // is_changePoint limits the neighbour search to once per swap, until init clears
		    	 // it.
		    	 if(is_xuanZh&&!is_changePoint){//交换位置，需要向再下一个点移动
		    		is_changePoint=true;
		    		NextMove(moveDir);
		    	 }
			}//if(is_move)
		}//move()
		//paint
		public void paint() {
			if(type==-1)
			{
				return;
			}
			lev = 10;
			drawBaoZhuType(bz_type,lev);
			// Colour-change and bomb cards are shown by their overlay alone, and type 0 gets no
			// card image.
			if(bz_type!=BZ_变色&&bz_type!=BZ_炸弹&&type!=0){
			//画卡牌
			this.image = img[type-1];
			// The puffed image takes priority over the selected one; both lift the card to layer
			// 11.
			if(is_鼓嘴){
				this.image = img2[type-1];
				lev = 11;
			}else
			if(is_xuanZh){
				this.image = img1[type-1];
				lev = 11;
			}
			if(this.bz_type!=7){//7为锁与爆炸
				// Example: col 2, row 3, no offsets gives (138, 386).
				int px = col*moveDis+2+mx;
				int py = row*moveDis+182+my+downSpeedIndex;
				// Type 3 is drawn 2 pixels higher than the others.
				if(type==3){
					GameDraw.add_Image(this.image,px ,py-2 ,0,0, lev);
				}else{
				   GameDraw.add_Image(this.image,px ,py  ,0,0, lev);
				}
			}
			}
		}//paint()
		public int Down(int scrrow,int row){
			//下落动作
			if(row<scrrow){
	                        	downSpeedIndex += downSpeed;
				            // At 15 per call the offset goes 15, 30, 45, 60, then 75 reaches 68,
				            // so each row takes five calls and the offset restarts at 0 in the
				            // next row.
				            if(downSpeedIndex>=moveDis){
				              downSpeedIndex = 0;
				            	row++;
				        }
			}
			return row;
		}
		public int stop(int moveNumber) {
			int sign = 1;//保存moveNumber的正负性
			if (moveNumber < 0) {// 是否小于0
				sign = -1;
			}
			// With 25-pixel steps the offset goes 25, 50, 75, so the third step clamps to ±68 and
			// ends the slide; an offset of exactly 68 would not stop it.
			if (Math.abs(moveNumber) > moveDis) {
				moveNumber = sign * moveDis;//当前向左移还是向右移
				this.is_move = false;//跟新移动理由了
				GameRole.MoveFinishNum++;
				this.is_movePass = true;
			}
			return moveNumber;
		}
		//左右回复
		public int resetstop(int moveNumber,int number)
		{
			switch(number)
			{
			// Mode -1 ends a slide that is returning down from a positive offset, and mode 0 one
			// returning up from a negative offset. Example from 68: 43, 18, -7, which clamps to 0.
			// Finishing calls init(0), which clears is_movePass and the swap flags.
			case -1:
		    if(moveNumber<= 0){
               moveNumber= 0;
               GameRole.reSetFinishNum++;
               this.init(0);
            }   		
				break;
			case 0:
			    if(moveNumber>= 0){
	               moveNumber= 0;
	               GameRole.reSetFinishNum++;
	               this.init(0);
	            }   					
				break;
			}
			return moveNumber;
		}
		//交换属性
		public void Change_属性(GameKaPian gp){
			 // Each card stores the other's type, bz_type, row and col in change* and its own
			 // current values in last*.
			 gp.changetype     = 
			 type;
			 gp.lasttype       = gp.type;
			 gp.change_bz_type  = bz_type;
			 gp.last_bz_type    = gp.bz_type;
			 changetype         =gp.type;
			 lasttype           = type;
			 change_bz_type     = gp.bz_type;
			 last_bz_type       = bz_type;
			 gp.changerow       = row;
			 gp.lastrow         = gp.row;
			 gp.changecol       = col;
			 gp.lastcol         = gp.col;
			 changerow          = gp.row;
			 lastrow            = row;
			 changecol          = gp.col;
			 lastcol            = col;
		}
		//向下个点移动的属性
		public void NextMove(int dir){
			
			 // Scans the whole list; only the card in the adjacent cell in direction dir matches.
			 for(int i = 0;i < gr.KaPian.size();i++){
				GameKaPian gp = gr.KaPian.elementAt(i);//取出卡片容器的元素
		    	   switch(dir){//只交换一次 
		    	   case DIR_LEFT://左
		    		   if(this.row==gp.row&&this.col==(gp.col+1)){
		    			 gp.moveDir = DIR_RIGHT;//对方要向右动
				    		 gp.is_move=true;
				    		 gp.is_jiaohuan = true;
                  Change_属性(gp);
					 }
		    		   break;
		    	   case DIR_RIGHT://右
		    		   if(this.row==gp.row&&this.col==(gp.col-1)){
		    			   gp.moveDir=DIR_LEFT;
				    		 gp.is_move=true;
					    	 gp.is_jiaohuan = true;
					    	  Change_属性(gp);
		    		   }
		    		   break;
		    	   case DIR_UP://上
		    		   if(this.row==(gp.row+1)&&this.col==gp.col){
		    			   gp.moveDir=DIR_DOWN;
				    		 gp.is_move=true;
						    gp.is_jiaohuan = true;
		    		    Change_属性(gp);
		    		   }
		    		   break;
		    	   case DIR_DOWN://下
		    		   if(this.row==(gp.row-1)&&this.col==gp.col){
		    			   gp.moveDir=DIR_UP;
				    		 gp.is_move=true;
						    	 gp.is_jiaohuan = true;
                     Change_属性(gp);
		    		   }
		    		   break;
		    	   }
			 }
		}

		//重置移动位置
		public void resetMove(boolean movepass,boolean dontde)
		{
			if(movepass&&dontde)
			{
			 // Moves opposite to moveDir: a left slide (negative mx) returns with resetstop mode
			 // 0, and a right slide with mode -1.
			 switch(this.moveDir){
			   case DIR_LEFT:
				   this.mx += this.moveSpeed;
				   this.mx = resetstop(this.mx,0);
				   break;
			   case DIR_RIGHT:
				   this.mx -= this.moveSpeed;
				   this.mx = resetstop(this.mx,-1);
				   break;
			   case DIR_UP:
				   this.my += this.moveSpeed;
				   this.my = resetstop(this.my,0);
				   break;
			   case DIR_DOWN:
				   this.my -= this.moveSpeed;
				   this.my = resetstop(this.my,-1);
				   break;
			 }
			//恢复卡片原来的属性
			if(is_xuanZh||is_jiaohuan){
				this.bz_type         = this.last_bz_type;
				this.type            = this.lasttype;
	              // Marks the cell of a restored bomb or colour-change card with 2 in
	              // GameRole.mapPro.
	              if(GameRole.is_move_TeShuBaoZhu&&(this.bz_type==BZ_炸弹||bz_type==BZ_变色)){
	            	  GameRole.mapPro[this.row][this.col] =2;
	              }
			}
			}
		}
		public static final int BZ_发光 = 1;   //发光保质      1
		public static final int BZ_爆炸 = 2;   //爆炸保质动画  2      
		public static final int BZ_上锁 = 3;   //锁保质        3
		public static final int BZ_冰冻 = 4;   //冰冻          4
		public static final int BZ_变色 = 5;   //变色          5
		public static final int BZ_炸弹 = 6;   //炸弹卡片      6
		public static final int BZ_锁炸 = 7;   //锁和爆炸      7
		//画保质类型
		public void drawBaoZhuType(int type,int lev)
		{
			 // Cell centre, col*68+34 across and row*68+216 down, plus slide and fall offsets.
			 int bx =(this.col+1)*moveDis-moveDis/2+this.mx;
			 int by =(this.row+1)*moveDis+182-moveDis/2+this.my+downSpeedIndex;
			 switch(type)
			 {
			 case BZ_发光: 
				 byte[] motion =  new byte[]{4,5,3};
				     bz_curNum = motion.length;
				    // Wraps an index left over from a longer sequence; bz_curNum is stored here
				    // for runBaoZhu to read.
				    if(bz_curIndex>bz_curNum-1){
				    	bz_curIndex = 0;
				    }
				 // lev-2 draws under the card, lock and ice use lev+2 over it, and colour change
				 // and bomb use lev+1. Type 7 draws no overlay here.
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAO, motion[bz_curIndex] ,bx, by, GameData.data_texiao,false,lev-2);
				 break;
			 case BZ_爆炸: 
				 motion =  new byte[]{
						            0,1,2
				};
				     bz_curNum = motion.length;
				    if(bz_curIndex>bz_curNum-1){
				    	bz_curIndex = 0;
				    }
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAO, motion[bz_curIndex] ,bx, by, GameData.data_texiao,false,lev-2);
				     
				     break;
			 case BZ_上锁:
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 0,bx, by, GameData.data_texiaoZhu,false,lev+2);
			     break;
			 case BZ_冰冻: 
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 3 ,bx+20, by+20, GameData.data_texiaoZhu,false,lev+2);
				 break;
			 case BZ_变色: 
				 motion = new byte[]{9,10,11,12,13,14};
				    bz_curNum = motion.length;
				    if(bz_curIndex>bz_curNum-1){
				    	bz_curIndex = 0;
				    }
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, motion[bz_curIndex] ,bx, by+3, GameData.data_texiaoZhu,false,lev+1);
				 break;
			 case BZ_炸弹:
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 4,bx, by+4, GameData.data_texiaoZhu,false,lev+1);
			     break;
			 }
		 }
		 //播放保质动画
		 //最快每3帧换一次图片
		 public int runBaoZhu(int type,int curNum,int curIndex){
			 if(type!=0){
				 int index = 1;
				 switch(type){
				 case BZ_发光: 
                      index = 3;
					 break;
				 case BZ_爆炸://BZ_爆炸
                      index = 8;
					 break;
				 case BZ_变色: 
                      index = 8;
					 break;
				 }
			    // The frame steps when downIndex is a multiple of 3 for glow, 8 for blast and
			    // colour change, and 1 for the rest. With curNum 0 after init, the index goes to 1
			    // and then wraps to 0.
			    if(downIndex%index==0){
				  curIndex++;
				if(curIndex>curNum-1){
				curIndex = 0;
				}
			 }
			}
			 return curIndex;
		 }
		public void init(int initType){
			is_move      = false;
			is_消失       = false;
			lastbz_Type  = -1;
			lev = 5;
			moveDir      = -1;
			mx           = 0;
			my           = 0;
			is_changePoint  = false;
			is_movePass   = false;
			is_鼓嘴   = false;
			 bz_curIndex = 0;
			 bz_curNum   = 0;
			 is_suoStat  = false;
			 is_down     = false;
			 initData();
			// Any other initType keeps the selection, swap and score flags.
			if(initType==0){
				is_xuanZh= false;
				is_jiaohuan= false;
				is_Score = false;
			}
		}


		
}//GameKaPian
