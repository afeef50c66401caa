/*
 * Declares a libGDX Stage subclass with no added members, so it behaves exactly as Stage.
 */
package com.me.sanxiaoba;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class myStage extends Stage {
}
