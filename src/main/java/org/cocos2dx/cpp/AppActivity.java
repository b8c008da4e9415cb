/*
 * Ties the billing manager to the game activity's lifecycle and supplies MyGLSurfaceView as the
 * game view.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.MyGLSurfaceView;

import com.raldefen.game.PayManager;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts the SDK only after the base activity has finished its own creation.
		PayManager.getInstance().initSdk(this);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// MyGLSurfaceView is the game view, so the back key reaches the SDK exit dialog.
		return new MyGLSurfaceView(this);
	}

	@Override
	protected void onDestroy() {
		PayManager.getInstance().destorySdk(this);
		super.onDestroy();
	}

}
