/*
 * Robolectric tests that launch MainActivity to resumed and check the focused game view, the
 * toasts that purchases end with, and the back-key exit dialog. Purchases pass through PayManager
 * into GameInterface.doBilling, whose answer is the static resultCode, so a test that changes it
 * restores it in a finally block for the tests after it. Exit tests press back, then use
 * clickLatestDialog to press a button of the newest dialog.
 */
package com.raldefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.List;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.MyGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		// setup() takes a fresh activity through create, start and resume before every test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsWithTheFocusedGameView() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GMGameApplication);
		assertTrue(activity.getWindow().getDecorView().findFocus() instanceof MyGLSurfaceView);
		assertEquals(Stage.RESUMED,
				ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
	}

	@Test
	public void unpaidPurchaseFailsThroughTheRunningGame() {
		PayManager.getInstance().doSdkPay(activity, 3);
		// With the default code 2, pay id 3 ends in a failure toast naming billing index 006.
		assertEquals("购买道具：[006] 失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidCancelledAndUnknownIds() {
		final List<Runnable> events = new ArrayList<Runnable>();
		// Its constructor makes it the last-created view, so events queued on that view are
		// counted here and still run at once.
		new Cocos2dxGLSurfaceView(activity) {
			@Override
			public void queueEvent(Runnable event) {
				events.add(event);
				event.run();
			}
		};
		int found = GameInterface.resultCode;
		try {
			GameInterface.resultCode = 1;
			PayManager.getInstance().doSdkPay(activity, 3);
			assertEquals("购买道具：[006] 成功！", ShadowToast.getTextOfLatestToast());
			assertEquals(1, events.size());
			GameInterface.resultCode = 3;
			PayManager.getInstance().doSdkPay(activity, 3);
			assertEquals("购买道具：[006] 取消！", ShadowToast.getTextOfLatestToast());
			assertEquals(1, events.size());
			GameInterface.resultCode = 2;
			// Id 10 has no billing index, shown as null; this failure queues one event, as the
			// paid purchase did, while the cancel before it added none.
			PayManager.getInstance().doSdkPay(activity, 10);
			assertEquals("购买道具：[null] 失败！", ShadowToast.getTextOfLatestToast());
			assertEquals(2, events.size());
		} finally {
			GameInterface.resultCode = found;
		}
	}

	@Test
	public void backKeyAsksAndConfirmingEndsTheGame() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
		// ShadowProcess records the kill rather than ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void cancellingReturnsToTheGame() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void otherKeysOpenNoDialog() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private void clickLatestDialog(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the click posted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

}
