/*
 * GL surface view that sends Back key presses to the billing SDK's exit prompt and consumes them;
 * all other keys go to the standard Cocos2d-x handling.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.KeyEvent;

import com.raldefen.game.PayManager;

public class MyGLSurfaceView extends Cocos2dxGLSurfaceView {

	public MyGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			PayManager.getInstance().sdkExitGame(getContext());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
