/*
 * Keeps a list of moving special-item effects, each a twelve-slot int array; move advances them
 * through ItemRun and paint draws them through ItemPaint. After a delay, an entry slides by a
 * tenth of its target offset (slots 9 and 10) per call until it arrives. It is then removed and
 * the TeShuBaoZhu values are written into the card grid that gameMode selects. Both loops walk the
 * vector from the end, so a removal at i does not skip the next entry.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_IMAGES;

import java.util.Vector;

public class GameMenuItem extends GameInterface {

	Vector<int[]> Item = new Vector<int[]>();
	GameEngine engine;

	/**
	 * Only these four bz_type values are drawn or moved; an entry of any other kind stays in the
	 * list untouched until clearEffectV.
	 */
	public final static int Item_上锁 = 3, Item_冰冻 = 4, Item_变色 = 5, Item_炸弹 = 6;

	int lev;

	public GameMenuItem(GameEngine eg) {
		engine = eg;
		lev = 20;

	}

	// 0:x 1:y 2:bz_type 3:type 4:frame 5:frame count 6:tick 7:dx 8:dy 9:sx 10:sy 11:delay
	public void addItem(int x, int y, int bz_type, int type, int sx, int sy) {
		Item.addElement(new int[] { x, y, bz_type, type, 0, 0, 0, 0, 0, sx,
				sy, 0 });
	}

	public void ItemPaint() {
		int[] temp;
		for (int i = Item.size() - 1; i >= 0; i--) {
			temp = Item.elementAt(i);
			switch (temp[2]) {
			case Item_上锁:
				GameDraw.add_Image(temp[3], temp[0] + temp[7], temp[1]
						+ temp[8], 0, 0, 68, 68, 0, 0, lev);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 0, temp[0] + temp[7] + 34, temp[1]
						+ temp[8] + 34, GameData.data_texiaoZhu, false, lev);
				break;
			case Item_冰冻:
				GameDraw.add_Image(temp[3], temp[0] + temp[7], temp[1]
						+ temp[8], 0, 0, 68, 68, 0, 0, lev);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 3, temp[0] + temp[7] + 34 + 20,
						temp[1] + temp[8] + 34 + 20, GameData.data_texiaoZhu,
						false, lev);
				break;
			case Item_变色:
				final byte[] km = { 9, 10, 11, 12, 13, 14 };
				// The frame count is set while painting, so ItemRun wraps the 变色 frame index
				// against it only after a paint has run.
				temp[5] = km.length;
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, km[temp[4]], temp[0] + temp[7]
						+ 34, temp[1] + temp[8] + 38,
						GameData.data_texiaoZhu, false, lev);
				break;
			case Item_炸弹:
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TEXIAOZHU, 4, temp[0] + temp[7] + 34, temp[1]
						+ temp[8] + 34, GameData.data_texiaoZhu, false, lev);
				break;
			}
		}
	}

	public void ItemRun() {
		int[] temp;
		for (int i = Item.size() - 1; i >= 0; i--) {
			temp = Item.elementAt(i);
			switch (temp[2]) {
			case Item_变色:
				// No break: 变色 advances its frame every fourth call, then falls through to the
				// shared movement code.
				if ((++temp[6]) % 4 == 0) {
					if ((++temp[4]) > temp[5] - 1) {
						temp[4] = 0;
					}
				}
			case Item_上锁:
			case Item_冰冻:
			case Item_炸弹:
				// Post-increment means movement starts on the 21st call, when the delay counter
				// reads 20.
				if (temp[11]++ >= 20) {
					// Integer division: with sx = -105 each step is -10, and the 11th step gives
					// -110, which the check below clamps to -105.
					temp[7] += temp[9] / 10;
					temp[8] += temp[10] / 10;
					if (Math.abs(temp[7]) >= Math.abs(temp[9])) {
						temp[7] = temp[9];
					}
					if (Math.abs(temp[8]) >= Math.abs(temp[10])) {
						temp[8] = temp[10];
					}
					if (temp[7] == temp[9] && temp[8] == temp[10]) {
						Item.removeElementAt(i);
						// Flattens row and column with seven per row; for example, row 2, column 3
						// gives index 17.
						int num = (TeShuBaoZhu[2] * 7 + TeShuBaoZhu[3]);
						if (gameMode) {
							GameKaPian_BaoPo gp = role_BaoPo.KaPian
									.elementAt(num);
							gp.type = TeShuBaoZhu[0];
							gp.bz_type = TeShuBaoZhu[1];
							GameRole_BaoPo.kapian[TeShuBaoZhu[2]][TeShuBaoZhu[3]] = gp.type;
						} else {
							GameKaPian gp = role.KaPian.elementAt(num);
							gp.type = TeShuBaoZhu[0];
							gp.bz_type = TeShuBaoZhu[1];
							GameRole.kapian[TeShuBaoZhu[2]][TeShuBaoZhu[3]] = gp.type;
							GameRole.Changekapian[TeShuBaoZhu[2]][TeShuBaoZhu[3]] = gp.type;
						}
					}
				}
				break;
			}
		}
	}

	public void clearEffectV() {
		Item.removeAllElements();
	}

	@Override
	public void init() {

	}

	@Override
	public void initData(int st) {

	}

	@Override
	public void initProp(int propertyID) {

	}

	@Override
	public void move() {
		ItemRun();
	}

	@Override
	public void paint() {
		ItemPaint();
	}
}
