/*
 * Connects the game's purchase and exit requests to the GameInterface billing SDK. doSdkPay turns
 * an item id from 1 to 9 into a pay code and starts billing. The SDK callback shows a toast with
 * the outcome. On success or failure it also queues a GamePay.jniPayBack call onto the Cocos2d-x
 * GL surface so the native game learns the result. sdkExitGame shows the SDK's exit prompt and
 * ends the process if the player confirms.
 */
package com.raldefen.game;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.cpp.GamePay;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PayManager {

	private static PayManager instance = null;

	/**
	 * Creates the shared instance lazily on the first call; every later call returns that same
	 * object.
	 */
	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		return instance;
	}

	// 计费点代码
	public static final String LEASE_PAYCODE_ExtraValue = "002";
	public static final String LEASE_PAYCODE_Luxurious = "003";
	public static final String LEASE_PAYCODE_2 = "004";
	public static final String LEASE_PAYCODE_6 = "005";
	public static final String LEASE_PAYCODE_10 = "006";
	public static final String LEASE_PAYCODE_NEW_10 = "001";
	public static final String LEASE_PAYCODE_3500G = "007";
	public static final String LEASE_PAYCODE_4000G = "008";
	public static final String LEASE_PAYCODE_DIALY_10 = "009";

	/*
	 * 初始化计费
	 */
	public void initSdk(Context context) {
		// The cast means the context passed in must be an Activity, otherwise a ClassCastException
		// is thrown.
		GameInterface.initializeApp((Activity) context);
	}

	/*
	 * SDK计费
	 */
	public void doSdkPay(final Context context, final int id) {
		// Ids 1 to 9 each map to one pay code. Any other id leaves payCode null, and null is still
		// passed to doBilling.
		String payCode = null;
		switch (id) {
		case 1:
			payCode = LEASE_PAYCODE_2;
			break;
		case 2:
			payCode = LEASE_PAYCODE_6;
			break;
		case 3:
			payCode = LEASE_PAYCODE_10;
			break;
		case 4:
			payCode = LEASE_PAYCODE_DIALY_10;
			break;
		case 5:
			payCode = LEASE_PAYCODE_NEW_10;
			break;
		case 6:
			payCode = LEASE_PAYCODE_3500G;
			break;
		case 7:
			payCode = LEASE_PAYCODE_4000G;
			break;
		case 8:
			payCode = LEASE_PAYCODE_ExtraValue;
			break;
		case 9:
			payCode = LEASE_PAYCODE_Luxurious;
			break;
		}

		// The callback captures id and context, so its result is reported for the item that was
		// requested.
		GameInterface.doBilling(context, true, true, payCode, null,
				new GameInterface.IPayCallback() {

					@Override
					public void onResult(int resultCode, String billingIndex,
							Object arg2) {

						String result;
						// Code 1 means success and 2 means failure; any other code counts as a
						// cancel and sends nothing back to the native game.
						switch (resultCode) {
						case 1:
							result = "购买道具：[" + billingIndex + "] 成功！";
							onBillingSuccess(id);
							break;
						case 2:
							result = "购买道具：[" + billingIndex + "] 失败！";
							onBillingFail();
							break;
						default:
							result = "购买道具：[" + billingIndex + "] 取消！";
							break;
						}
						Toast.makeText(context, result, Toast.LENGTH_SHORT)
								.show();

					}
				});
	}

	private void onBillingFail() {
		// queueEvent runs the Runnable on the GL render thread; a payIndex of -1 with flag 0 marks
		// failure.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				GamePay.jniPayBack(-1, 0);
			}
		});

	}

	private void onBillingSuccess(final int id) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				// On success the original item id is sent back with flag 1, e.g. id 3 (pay code
				// 006) gives jniPayBack(3, 1).
				GamePay.jniPayBack(id, 1);
			}
		});
	}

	/*
	 * 销毁计费
	 */
	public void destorySdk(Context context) {
	}

	/*
	 * 通知SDK退出
	 */
	public void sdkExitGame(Context context) {

		GameInterface.exit(context, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				// Confirming kills the process at once; cancelling leaves the game running as
				// before.
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void onCancelExit() {
			}
		});

	}

	/*
	 * 更多游戏
	 */
	public void sdkMoreGame() {

	}

}
