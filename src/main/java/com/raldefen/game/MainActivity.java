/*
 * Main activity; inherits all behaviour from the Cocos2d-x AppActivity unchanged.
 */
package com.raldefen.game;

import org.cocos2dx.cpp.AppActivity;

public class MainActivity extends AppActivity {

}
