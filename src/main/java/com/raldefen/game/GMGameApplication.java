/*
 * Loads the native library megjb when the application process starts.
 */
package com.raldefen.game;

import android.app.Application;

public class GMGameApplication extends Application{

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
