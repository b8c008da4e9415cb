/*
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): it shows the view
 * from onCreateView() and gives it focus, so keys reach it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxGLSurfaceView view = onCreateView();
		// Sets the view itself as content; cocos2d-x sets a layout holding it.
		setContentView(view);
		view.requestFocus();
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

}
