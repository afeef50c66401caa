package com.me.kbz;

/**
 * 地图块: the board is drawn by the cards themselves, so the map holds nothing.
 */
public class GameMapTile {
}
