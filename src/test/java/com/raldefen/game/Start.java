/*
 * A test with no assertions that launches MainActivity and prints the application, the activity's
 * lifecycle stage, the view set as content and the focused view, so startup can be read from the
 * output.
 */
package com.raldefen.game;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game in Robolectric, Android's host here: the Application from the manifest, then
 * MainActivity to resumed. Run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("application: " + RuntimeEnvironment.getApplication());
		System.out.println("activity: " + activity + " "
				+ ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
		// Child 0 of the content frame is the view the activity passed to setContentView.
		System.out.println("content view: "
				+ ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		System.out.println("focused view: " + activity.getWindow().getDecorView().findFocus());
	}

}
