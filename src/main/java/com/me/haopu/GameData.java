package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.pak.PAK_BIN;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * 游戏数据: the opening board and the animation tables.
 *
 * Each table is read from the PAK_BIN file named like the picture it is drawn with. The file is
 * plain big-endian 16-bit numbers: the frame count, then for each frame its piece count followed
 * by six numbers a piece: clipX, clipY, w, h, dx, dy, where (dx, dy) is the piece's top-left
 * corner relative to the point the frame is drawn at. data[frame] holds a frame's pieces, six
 * numbers after another.
 */
public class GameData {
	/** 开局宝珠: types 1..6, no three alike in a row or column. */
	public static int[][] baozhu = {
			{ 1, 3, 5, 1, 3, 5, 1 },
			{ 2, 4, 6, 2, 4, 6, 2 },
			{ 3, 5, 1, 3, 5, 1, 3 },
			{ 4, 6, 2, 4, 6, 2, 4 },
			{ 5, 1, 3, 5, 1, 3, 5 },
			{ 6, 2, 4, 6, 2, 4, 6 },
			{ 1, 3, 5, 1, 3, 5, 1 },
	};

	public static short[][] data_texiao;// texiao.png 112
	public static short[][] data_texiaoZhu;// texiaozhu.png 114
	public static short[][] data_time;// 17.png 9
	public static short[][] data_shopcishu;// 31.png 40
	public static short[][] data_r1;// xiangzi.png 116
	public static short[][] data_xingxing;// shanyaotexiao.png 96
	public static short[][] data_shopTexiao;// texiao2.png 113
	public static short[][] data_guankaxuanze;// guankaxuanze.png 92
	public static short[][] data_renwu;// renwu.png 95
	public static short[][] data_shizi;// shizi.png 97
	public static short[][] data_shizibaozha;// shizibaozha.png 98

	public static void initAllData() {
		data_texiao = readData(PAK_BIN.BIN_TEXIAO);
		data_texiaoZhu = readData(PAK_BIN.BIN_TEXIAOZHU);
		data_time = readData(PAK_BIN.BIN_17);
		data_shopcishu = readData(PAK_BIN.BIN_31);
		data_r1 = readData(PAK_BIN.BIN_XIANGZI);
		data_xingxing = readData(PAK_BIN.BIN_SHANYAOTEXIAO);
		data_shopTexiao = readData(PAK_BIN.BIN_TEXIAO2);
		data_guankaxuanze = readData(PAK_BIN.BIN_GUANKAXUANZE);
		data_renwu = readData(PAK_BIN.BIN_RENWU);
		data_shizi = readData(PAK_BIN.BIN_SHIZI);
		data_shizibaozha = readData(PAK_BIN.BIN_SHIZIBAOZHA);
	}

	static short[][] readData(int bin) {
		DataInputStream in = new DataInputStream(Gdx.files.internal(PAK_BIN.FILESNAME[bin]).read());
		try {
			short[][] data = new short[in.readShort()][];
			for (int f = 0; f < data.length; f++) {
				data[f] = new short[in.readShort() * 6];
				for (int i = 0; i < data[f].length; i++) {
					data[f][i] = in.readShort();
				}
			}
			return data;
		} catch (IOException e) {
			throw new RuntimeException(PAK_BIN.FILESNAME[bin], e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
