/*
 * A simpler grid card with the same fall, overlay and drawing logic but no sliding or swapping.
 * move() drops the card toward scrrow, times out its selected state and advances the overlay
 * frame; paint() draws the overlay, then the card. The static gr is shared by all instances and
 * set by the one-argument constructor. init also clears bz_type, so a freshly built card starts
 * with no overlay.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.pak.PAK_IMAGES;

public class GameKaPian_BaoPo {
	    static GameRole_BaoPo gr;
		public static final byte DIR_LEFT  = 0;
		public static final byte DIR_RIGHT = 1;
		public static final byte DIR_UP    = 2;
		public static final byte DIR_DOWN  = 3;
 		public static final int[]  img = new int[]{PAK_IMAGES.IMG_90, PAK_IMAGES.IMG_91, PAK_IMAGES.IMG_92, PAK_IMAGES.IMG_93, PAK_IMAGES.IMG_94, PAK_IMAGES.IMG_95};
		public static final int[]  img1 = new int[]{PAK_IMAGES.IMG_1_1, PAK_IMAGES.IMG_2_1, PAK_IMAGES.IMG_3_1, PAK_IMAGES.IMG_4_1, PAK_IMAGES.IMG_5_1, PAK_IMAGES.IMG_6_1};        //选中图片
		public static final int[]  img2 = new int[]{PAK_IMAGES.IMG_1_2, PAK_IMAGES.IMG_2_2, PAK_IMAGES.IMG_3_2, PAK_IMAGES.IMG_4_2, PAK_IMAGES.IMG_5_2, PAK_IMAGES.IMG_6_2};        //鼓嘴的卡片
		public static final int moveSpeed = 25;
		public static final int moveDis   = 68;
		public static int downIndex      = 0;
		public int bz_type;//卡片保质类型   1为发光变普通,2为爆炸,3为上锁,4为冰冻,5为变色，6为炸弹卡
		public boolean is_down;
		public int type;
		public int changetype;
		public int row;
		public int col;
		public int mx;
		public int my;
		public int moveDir;
		public int image;
		public int bz_curIndex,bz_curNum;
		public int lev;
		public int scrrow,scrcol;
		public int downSpeed = 20,downSpeedIndex = 0;
		public boolean is_xuanZh,is_鼓嘴;    //是否炸
		public boolean is_move,is_消失;
        public static final int MaxXZTime = 40;
        public int XZTimeIndex;
		public int lastbz_Type, change_bz_type, changerow, changecol,last_bz_type,lasttype,lastrow,lastcol;
		public GameKaPian_BaoPo(int scrrow,int scrcol,int type,int row){
			this.scrrow = scrrow;
			this.scrcol = scrcol;
			this.type = type;
			this.row = row;
			this.image = type - 1; 
			col = scrcol;
			downSpeed = 15;
			init();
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
		public GameKaPian_BaoPo(GameRole_BaoPo  grole){
			gr = grole;
		}
		public void move() {
			// Type 0 or below means no card.
			if(type<=0)
			{
				return;
			}
			//是否下落
			row = Down(scrrow, row);
			// Post-increment: the checks see 0 through 40, so is_xuanZh drops on the 42nd call
			// after the index was last zeroed.
			if(is_xuanZh&&XZTimeIndex++>MaxXZTime){//炸的爆炸动画最大持续时间,然后设置为false
				is_xuanZh   = false;
				XZTimeIndex = 0;
			}
			//播放
			bz_curIndex     = runBaoZhu(bz_type,bz_curNum,bz_curIndex);
		}//move()
		//paint
		public void paint() {
			if(type<=0)
			{
				return;
			}
			lev = 10;
			drawBaoZhuType(bz_type,lev);
			// Colour-change and bomb cards show only their overlay.
			if(bz_type!=BZ_变色&&bz_type!=BZ_炸弹){
			//画卡牌
			this.image = img[type-1];
			if(is_鼓嘴){
				this.image = img2[type-1];
				lev = 11;
			}else
			if(is_xuanZh){
				this.image = img1[type-1];
				lev = 11;
			}
			// Same layout as the other card: col*68+2 across and row*68+182 down, plus offsets.
			int px = col*moveDis+2+mx;
			int py = row*moveDis+182+my+downSpeedIndex;
			if(type==3){
				GameDraw.add_Image(this.image,px ,py-2 ,0,0, lev);
			}else{
			   GameDraw.add_Image(this.image,px ,py  ,0,0, lev);
			}
			}
		}//paint()
		public int Down(int scrrow,int row){
			//下落动作
			if(row<scrrow){
	                        	downSpeedIndex += downSpeed;
				            // At speed 15 each row takes five calls, and the offset restarts at 0.
				            if(downSpeedIndex>=moveDis){
				              downSpeedIndex = 0;
				            	row++;
				        }
			}
			return row;
		}
		public static final int BZ_发光 = 1;   //发光保质      1
		public static final int BZ_爆炸 = 2;   //爆炸保质动画  2      
		public static final int BZ_上锁 = 3;   //锁保质        3
		public static final int BZ_冰冻 = 4;   //冰冻          4
		public static final int BZ_变色 = 5;   //变色          5
		public static final int BZ_炸弹 = 6;   //炸弹卡片      6
		//画保质类型
		public void drawBaoZhuType(int type,int lev)
		{
			 // Cell centre, col*68+34 across and row*68+216 down, plus offsets.
			 int bx =(this.col+1)*moveDis-moveDis/2+this.mx;
			 int by =(this.row+1)*moveDis+182-moveDis/2+this.my+downSpeedIndex;
			 switch(type)
			 {
			 case BZ_发光: 
				 byte[] motion =  new byte[]{4,5,3};
				     bz_curNum = motion.length;
				    // Wraps an index left over from a longer sequence and stores the length for
				    // runBaoZhu.
				    if(bz_curIndex>bz_curNum-1){
				    	bz_curIndex = 0;
				    }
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
			    // Reads the shared static downIndex with a period of 3 for glow, 8 for blast and
			    // colour change, and 1 otherwise.
			    if(downIndex%index==0){
				  curIndex++;
				if(curIndex>curNum-1){
				curIndex = 0;
				}
			 }
			}
			 return curIndex;
		 }
		public void init(){
			lev = 5;
			mx      = 0;
			my     = 0;
			is_鼓嘴  = false;
			is_down = false;
			is_xuanZh  = false;
			XZTimeIndex = 0;
			 bz_curIndex = 0;
			 bz_curNum   = 0;
			 // Unlike GameKaPian.init, this also clears the overlay type.
			 bz_type     = 0;
		}


		
}//GameKaPian_BaoPo
