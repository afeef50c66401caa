package com.me.haopu;

/**
 * 爆破模式: the tap-mode board lives in GameRole_BaoPo; the engine only keeps this marker.
 */
public class GameBaoPo {
}
