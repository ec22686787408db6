/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves.
 * The engine and its renderer are not rebuilt: a plain Activity, nothing more.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
