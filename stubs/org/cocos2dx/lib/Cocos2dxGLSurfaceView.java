/*
 * Stand-in for the cocos2d-x engine's game view (the engine and its renderer are not rebuilt
 * here). No GL thread runs, so queueEvent runs the event at once.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private static Cocos2dxGLSurfaceView instance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
		instance = this;
	}

	/** The view last created. */
	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	/**
	 * Runs on the caller's thread; GLSurfaceView hands it to its render thread.
	 */
	@Override
	public void queueEvent(Runnable event) {
		event.run();
	}

}
