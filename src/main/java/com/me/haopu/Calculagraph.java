package com.me.haopu;

/**
 * 计时器: the level clock is GameInterface.timeIndex, counted down by GameEngine.RunTimeTolat.
 */
public class Calculagraph {
}
