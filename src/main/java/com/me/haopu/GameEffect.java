/*
 * Keeps a list of short on-screen effects and plays them each frame; each effect is an int array
 * holding position, effect type, frame index, tick counter and per-type extras. paint() calls
 * drawEffect, which draws every entry, advances most frame-based animations and removes finished
 * ones. move() calls runEffect, which drives only the heart and floating-number entries. Both walk
 * the list from the end, so removing the current entry does not shift entries still to be visited.
 * clearEffectV empties the list at once, and it is the only way the looping shop effect goes away.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;

import java.util.Vector;

public class GameEffect extends GameInterface{

	//存放效果的容器
	Vector<int []> EffectV = new Vector<int []>();
	/**
	 * Digit image per style, indexed by slot 6 minus one, so a number entry needs slot 6 in 1..6.
	 */
	public static final int[] img = new int[]{
		PAK_IMAGES.IMG_SHUZI2, PAK_IMAGES.IMG_SHUZI3, PAK_IMAGES.IMG_SHUZI5, PAK_IMAGES.IMG_SHUZI4_1, PAK_IMAGES.IMG_SHUZI6, PAK_IMAGES.IMG_SHUZI1
	};
	//效果名称
	public static final byte 
	EFFECT_BAOZHA = 0;//爆炸
	public static final byte 	
	EFFECT_XZBAOZHA = 1;//旋转爆炸
	public static final byte 
	EFFECT_SUOZHA = 2;//上锁
	public static final byte 
	EFFECT_ZANDANZHA = 3;//砸弹卡
	public static final  byte 
	EFFECT_SHOPAIXIN = 4;//爱心
	public static final byte 
    EFFECT_SHOPXIAOGUO = 6;//电视商店效果
    public static final byte 
    EFFECT_SHIZIBAOZHA = 7;//时钟图素炸
    public static final byte 
	EFFECT_NUMBER = 8;
	
   /**
    * Base draw layer for every effect; numbers are drawn 12 layers above it.
    */
   int lev = 20;//层次
	//add_Effect
	public void addEffect(int x,int y,int type){
		// Only six slots, so this form suits types that never read slot 6 or beyond, which rules
		// out SHIZIBAOZHA, NUMBER and SHOPAIXIN.
		EffectV.addElement(new int[]{x,y,type,0,0,0});
	}
	public void addEffect(int x,int y,int type,int sx,int sy){
		// Slots 7 and 8 hold the heart's target x and y offsets, which runEffect approaches
		// through slots 5 and 6.
		EffectV.addElement(new int[]{x,y,type,0,0,0,0,sx,sy});
	}
	public void addEffect(int x,int y,int type,int shuiping){//时字
		// Slot 6 picks the SHIZIBAOZHA variant (0, 1 or 2) or the digit style of a number.
		EffectV.addElement(new int[]{x,y,type,0,0,0,shuiping});
	}
	public void addEffect1(int x,int y,int type,int score,int shuiping){//时字
		// Slot 3 carries the value drawn as digits.
		EffectV.addElement(new int[]{x,y,type,score,0,0,shuiping});
	}
	// add_Effect()
	//drawEffect
	public void drawEffect(){
		   int len=EffectV.size()-1;
			for(int i = len;i>=0;i--){
				int[] temp = EffectV.elementAt(i);
			 switch(temp[2]){//0,存放图片x,1存放y,2存放类型,3存放动画帧数
			 case EFFECT_BAOZHA:
				 // The frame advances every second draw, so six frames last 12 draws before
				 // removal.
				 byte[]   motion = new byte[]{6,7,8,9,10,11};
				 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAO, motion[temp[3]],Tools.setOffX+temp[0],Tools.setOffY+temp[1], GameData.data_texiao, false, lev);
				 temp[4]++;
						if(temp[4]%2==0){
							temp[3]++;	
							if(temp[3]==motion.length){
								EffectV.removeElementAt(i);
										}
								}
					break;
				case EFFECT_XZBAOZHA:
					 motion = new byte[]{12,13,14};
					 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAO, motion[temp[3]],Tools.setOffX+temp[0],Tools.setOffY+temp[1], GameData.data_texiao, false, lev);
					 temp[4]++;
					 if(temp[4]%2==0){
							temp[3]++;	
							if(temp[3]==motion.length){
						        EffectV.removeElementAt(i);
						        // Tells GameRole the spinning blast has finished; this is set only
						        // at the moment of removal.
						        GameRole.is_creatTeShu = true;
								}
					}	
					break;	
				case EFFECT_SUOZHA:
					 // A new byte array is zero-filled, so the sequence is 0, 1, 2, each held for
					 // three draws, giving removal after 9 draws.
					 motion = new byte[3];
					 													motion[1] = 1;
					 													motion[2] = 2;
					 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, motion[temp[3]],Tools.setOffX+temp[0],Tools.setOffY+temp[1], GameData.data_texiaoZhu, false, lev);
					 temp[4]++;
							if(temp[4]%3==0){
								temp[3]++;	
							if(temp[3]==motion.length){
						EffectV.removeElementAt(i);
											}
								}
					 break;
				case EFFECT_ZANDANZHA:
					 motion = new byte[]{5,6,7,8};
					 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, motion[temp[3]],Tools.setOffX+temp[0],Tools.setOffY+temp[1], GameData.data_texiaoZhu, false, lev);
					 temp[4]++;
							if(temp[4]%3==0){
								temp[3]++;	
							if(temp[3]==motion.length){
						EffectV.removeElementAt(i);
											}
								}
					 break;
				case EFFECT_SHOPAIXIN:
					 motion = new byte[]{0,1,2,3,4};
					 // Drawn shifted left by slot 5 and down by slot 6; frames for this type are
					 // advanced by runEffect, not here.
					 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_31, motion[temp[3]],Tools.setOffX+temp[0]-temp[5],Tools.setOffY+temp[1]+temp[6], GameData.data_shopcishu, false, lev);
					 break;
				case EFFECT_SHOPXIAOGUO:
					 motion = new byte[]{0,1,2,3,4,5,6,7};
					 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAO2, motion[temp[3]],Tools.setOffX+temp[0],Tools.setOffY+temp[1], GameData.data_shopTexiao, false, lev);
					 temp[4]++;
					 // Loops at one frame per ten draws and is never removed by this method.
					 if(temp[4]%10==0){
							temp[3]++;	
							if(temp[3]==motion.length){
								temp[3]=0;
												}
									}					 
					 break;
				case EFFECT_SHIZIBAOZHA:
					 {
						 // Frame 0 is listed twice, so the first image holds for ten draws; six
						 // entries at five draws each means removal after 30 draws. A slot 6
						 // outside 0..2 draws nothing but still counts down.
						 motion = new byte[]{0,0,1,2, 3,4};
						 switch(temp[6])
					{
					case 0:
						 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHIZIBAOZHA, motion[temp[3]] ,Tools.setOffX + temp[0], Tools.setOffY+temp[1],GameData.data_shizibaozha,false,lev);							break;
					case 1:
						 // Same as variant 0 except the flag argument passed is true.
						 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHIZIBAOZHA, motion[temp[3]] ,Tools.setOffX + temp[0], Tools.setOffY+temp[1],GameData.data_shizibaozha,true,lev);							break;
					case 2:
						 GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHIZI, motion[temp[3]] ,Tools.setOffX + temp[0], Tools.setOffY+temp[1],GameData.data_shizi,false,lev);							break;

					}
					 }
					 temp[4]++;
					 if(temp[4]%5==0){
							temp[3]++;	
							if(temp[3]==motion.length){
						    EffectV.removeElementAt(i);
								}
					}
					break;
				case EFFECT_NUMBER:
					 // The extra image sits 16 pixels left of the digits, and both rise by the
					 // slot 5 offset.
					 GameDraw.add_Image(img[temp[6]-1], Tools.setOffX+temp[0]-16,Tools.setOffY+temp[1]-temp[5], 220, 0, 21, 24, 0, 0, lev+12);
                     GameNumber.drawNumber(img[temp[6]-1], temp[3], Tools.setOffX+temp[0], Tools.setOffY+temp[1]-temp[5], 22, 0,0, lev+12,24, 0);
					break;
			 }
			}		
	}//drawEffect()
	
	//runEffect
	public void runEffect(){
		   int len=EffectV.size()-1;
			for(int i = len;i>=0;i--){
				int[] temp = EffectV.elementAt(i);
				//5,爱心x的偏移距离，6爱心y的偏移距离,7爱心x的最大偏移距离,8爱心y的最大偏移距离
			   switch(temp[2]){//0,存放图片x,1存放y,2存放类型,3存放动画帧数
			   case EFFECT_SHOPAIXIN:
				   // Each move adds a twentieth of the target. For example, sx 100 gives 5 per
				   // move and arrives after 20 moves, and the clamp absorbs rounding. A target under 20
				   // moves by 1. Both compare magnitudes so a negative target works.
				   temp[5] += temp[7]/20 != 0 ? temp[7]/20 : Integer.signum(temp[7]);
				   temp[6] += temp[8]/20 != 0 ? temp[8]/20 : Integer.signum(temp[8]);
				   if(Math.abs(temp[5])>=Math.abs(temp[7])){
				   temp[5]= temp[7];  
					 }if(Math.abs(temp[6])>=Math.abs(temp[8])){
				  temp[6]= temp[8];  
				   }
				   // Once both offsets sit on their targets, the heart plays five frames, one per
				   // three moves. It is removed when the index reaches 5, so drawEffect never
				   // indexes past its five-entry sequence.
				   if(temp[5]==temp[7]&&temp[6]==temp[8]){
						temp[4]++;
						if(temp[4]%3==0){
						    temp[3]++;
						    if(temp[3]==5){
	                         EffectV.removeElementAt(i);    
						          }
					         }
					   }
				   break;
			   case EFFECT_NUMBER:
				   temp[4]++;
				   if(temp[4]%2==0){
				   // Rises 15 pixels every second move; 15 × 14 = 210 passes 200, so the number is
				   // removed on the 28th move.
				   temp[5]+=15;
				   if(temp[5]>200){
					   EffectV.removeElementAt(i);   
				    }
					   }
				   break;
			   }   
			   }
	}//runEffect()
	//clearEffect
	public void clearEffectV(){
		EffectV.removeAllElements();
	}
	@Override
	public void init() {
		
	}
	@Override
	public void initData(int index) {
		
	}
	
	@Override
	public void initProp(int index) {
		
	}
	@Override
	public void move() {
		runEffect();
	}
	@Override
	public void paint() {
		drawEffect();
	}

}//GameEffect
