/*
 * Declares the native callback that receives purchase results from Java.
 */
package org.cocos2dx.cpp;

public class GamePay {

	public static native void jniPayBack(int payIndex, int flag);
}
