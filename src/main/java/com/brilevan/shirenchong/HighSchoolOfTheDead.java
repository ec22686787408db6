/*
 * Hosts the Cocos2d-x game activity and bridges static calls from the game to Android. On creation
 * it initializes the SMS purchase SDK and then the AOE SDK. Dialog and purchase requests are
 * posted to a handler, so they run on the thread that created it. A purchase request stores the
 * 1-based shop index, shows a wait dialog and orders the matching IAPID entry; IAPListener later
 * reports the result and dismisses that dialog. Level completions go out as Umeng events, and
 * lifecycle changes go to MobileAgent and the AOE data report.
 */
package com.brilevan.shirenchong;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.chinaMobile.MobileAgent;
import com.cmcc.aoe.sdk.AoiSDK;
import com.umeng.analytics.MobclickAgent;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class HighSchoolOfTheDead extends Cocos2dxActivity {

	public ThreeCallback cb;
	private AoiSDK aoi;

	private static HighSchoolOfTheDead instance;
	/**
	 * Created in onCreate, so every static show, close or iapRequest method throws
	 * NullPointerException if called before the activity is created.
	 */
	private static MyHandler handler;
	private static final int HANDLER_SHOW_GAMINGDIALOG = 0;
	private static final int HANDLER_CLOSE_GAMINGDIALOG = 1;
	private static GamingProgressDialog gamingProgressDialog;
	private static ProgressDialog enterGameProgressDialog;
	private static ProgressDialog mProgressDialog;
	private static final int HANDLER_SHOW_CIRCLEDIALOG = 2;
	private static final int HANDLER_CLOSE_CIRCLEDIALOG = 3;
	private static final int HANDLER_IAPREQUST = 4;

	private static IAPListener mListener;
	public static SMSPurchase purchase;
	/**
	 * Pay codes indexed by shop index minus one, so shop index 1 orders IAPID[0]. IAPListener maps
	 * a returned pay code back to a shop index by the same rule.
	 */
	public static final String[] IAPID = { "30000852202301",
			"30000852202302", "30000852202303", "30000852202304",
			"30000852202305", "30000852202306", "30000852202307",
			"30000852202308", "30000852202309", "30000852202310",
			"30000852202311", "30000852202312" };
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	static final String AOE_APPID = "YOUR_AOE_APP_ID";
	/**
	 * Shop index of the latest iapRequest; IAPListener falls back to it when a billing callback
	 * carries no result data.
	 */
	public static int nShopIndex = 0;
	public static final boolean BUMENG = true;

	private static final int LANGUAGE_WAY = HighSchoolOfTheDead.LANGUAGE_WAY_CHINESE;
	private static final int LANGUAGE_WAY_NONE = 0;
	private static final int LANGUAGE_WAY_CHINESE = 1;
	private static final int LANGUAGE_WAY_ENGLISH = 2;

	private static final int CHARING_WAY = HighSchoolOfTheDead.CHARING_WAY_MOFENG;
	private static final int CHARING_WAY_NONE = 0;
	private static final int CHARING_WAY_GOOGLE_AD = 1;
	private static final int CHARING_WAY_MOFENG = 2;

	private static final int ACTIONID_UMENG_PLAYER_DIED = 0;
	private static final int ACTIONID_UMENG_EXTERNAL_SHOPPING = 1;
	private static final int ACTIONID_UMENG_GAME_SHOPPING = 2;

	static {
		// Loaded in the static initializer so the native game code is available before any
		// instance of the activity runs.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the SDK calls below, because smsInit and the static helpers reach the
		// activity through instance and handler.
		instance = this;
		handler = new MyHandler();

		/* Electronics Store */
		IAPHandler iapHandler = new IAPHandler(HighSchoolOfTheDead.this);
		mListener = new IAPListener(HighSchoolOfTheDead.this, iapHandler);
		purchase = SMSPurchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY, 1); // 设置appID,appkey
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			purchase.smsInit(HighSchoolOfTheDead.instance, mListener); // 注册支付异步监听器
		} catch (Exception e) {
			e.printStackTrace();
			// If SMS init fails, the activity returns here and the AOE SDK below is never
			// initialized.
			return;
		}

		/* SDK initialization */
		aoi = new AoiSDK();
		cb = new ThreeCallback();
		// The callback receives the activity context before it is passed to init.
		cb.setContext(HighSchoolOfTheDead.this);
		aoi.init(getApplicationContext(), AOE_APPID, cb);
		aoi.dataReport("01", null);

	}

	/**
	 * Converts the 1-based shop index to a 0-based billing index, e.g. shop 3 gives 2.
	 */
	private static int transformShopIndexToBillingIndex(int shopIndex) {
		return shopIndex - 1;
	}

	/**
	 * Callable from any thread: it only records the index and posts a message, and the order
	 * itself is placed in handleMessage on the handler's thread. Valid indexes run from 1 to
	 * IAPID.length, which is 12.
	 */
	public static void iapRequest(int shopIndex) {
		nShopIndex = shopIndex;
		Message me = handler.obtainMessage();
		me.what = HANDLER_IAPREQUST;
		me.arg1 = shopIndex;
		handler.sendMessage(me);
	}

	public static void sendMobBuy(String name, int num, double price) {
	}

	public static void sendMobUse(String name, int num, double price) {
	}

	public static void sendMobStartLevel(int nDif, int b, int s) {
	}

	public static void sendMobFailLevel(int nDif, int b, int s) {
	}

	/**
	 * At most one event fires per call, because the (b, s) pairs differ and the shared (5, 7) pair
	 * is split by nDif. For example, b=1, s=3 sends CF_2_4 at any difficulty, while b=5, s=7,
	 * nDif=2 sends CF_hell_pass. BUMENG is a constant true.
	 */
	public static void sendCompleteLevel(int nDif, int b, int s) {
		if (b == 0 && s == 2) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_1_3");
			}
		}
		if (b == 1 && s == 3) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_2_4");
			}
		}
		if (b == 2 && s == 4) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_3_5");
			}
		}
		if (b == 3 && s == 4) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_4_5");
			}
		}
		if (b == 4 && s == 5) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_5_6");
			}
		}

		if (nDif == 0 && b == 5 && s == 7) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_nor_pass");
			}
		}
		if (nDif == 1 && b == 5 && s == 7) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_hard_pass");
			}
		}
		if (nDif == 2 && b == 5 && s == 7) {
			if (BUMENG) {
				MobclickAgent.onEvent(instance, "CF_hell_pass");
			}
		}
	}

	public static void sendMobFinishLevel(int nDif, int b, int s) {
	}

	public static void sendMobClickAsIapSuccess(int shopIndex) {
	}

	public static void doActionFromCJJ(int actionID) {
	}

	/**
	 * Builds a JSON string with mac and device_id. When a value is empty, device_id falls back
	 * from the telephony ID to the MAC address and then to ANDROID_ID. Any exception, such as a
	 * missing permission or a null service, makes the method return null.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			JSONObject json = new JSONObject();
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				device_id = Settings.Secure.getString(
						context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * These four methods only post messages, so the dialogs are created and dismissed on the
	 * handler's thread.
	 */
	public static void showProgressDialog() {
		handler.sendEmptyMessage(HANDLER_SHOW_GAMINGDIALOG);
	}

	public static void closeProgressDialog() {
		handler.sendEmptyMessage(HANDLER_CLOSE_GAMINGDIALOG);
	}

	public static void showProgressDialog_Circle() {
		handler.sendEmptyMessage(HANDLER_SHOW_CIRCLEDIALOG);
	}

	public static void closeProgressDialog_Circle() {
		handler.sendEmptyMessage(HANDLER_CLOSE_CIRCLEDIALOG);
	}

	/**
	 * Lazily builds a non-cancelable, indeterminate dialog and shows it if it is not already
	 * showing. It is called from handleMessage, so it runs on the handler's thread. The circle
	 * dialog uses the same field, so both requests share one dialog.
	 */
	private static void showProgressDialogM() {
		if (enterGameProgressDialog == null) {
			enterGameProgressDialog = new ProgressDialog(instance);
			enterGameProgressDialog.setIndeterminate(true);
			enterGameProgressDialog.setCancelable(false);
			enterGameProgressDialog.setCanceledOnTouchOutside(false);
			enterGameProgressDialog.setMessage("请稍候...");
		}
		if (!enterGameProgressDialog.isShowing()) {
			enterGameProgressDialog.show();
		}
	}

	/**
	 * Clears the field only after dismissing a showing dialog, so the next show builds a new one.
	 * IAPListener calls this after every billing result.
	 */
	public static void dismissProgressDialogM() {
		if (enterGameProgressDialog != null
				&& enterGameProgressDialog.isShowing()) {
			enterGameProgressDialog.dismiss();
			enterGameProgressDialog = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Reports destruction to the AOE SDK, pairing with the "01" report sent in onCreate.
		aoi.dataReport("02", null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each MobileAgent.onResume here is matched by MobileAgent.onPause in onPause.
		MobileAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobileAgent.onPause(this);
	}

	/**
	 * Non-static inner class. Its no-argument Handler constructor binds it to the looper of the
	 * thread running onCreate, which for an activity is the main thread.
	 */
	class MyHandler extends Handler {
		public MyHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case HANDLER_SHOW_GAMINGDIALOG:
				gamingProgressDialog = new GamingProgressDialog(instance,
						R.style.dialog);
				gamingProgressDialog.show();
				break;
			case HANDLER_CLOSE_GAMINGDIALOG:
				// Dismisses without a null check, so a close must follow a handled show.
				gamingProgressDialog.dismiss();
				gamingProgressDialog = null;
				break;
			case HANDLER_SHOW_CIRCLEDIALOG:
				// Same logic as showProgressDialogM, on the same field.
				if (enterGameProgressDialog == null) {
					enterGameProgressDialog = new ProgressDialog(instance);
					enterGameProgressDialog.setIndeterminate(true);
					enterGameProgressDialog.setCancelable(false);
					enterGameProgressDialog.setCanceledOnTouchOutside(false);
					enterGameProgressDialog.setMessage("请稍候...");
				}
				if (!enterGameProgressDialog.isShowing()) {
					enterGameProgressDialog.show();
				}
				break;
			case HANDLER_CLOSE_CIRCLEDIALOG:
				if (enterGameProgressDialog != null
						&& enterGameProgressDialog.isShowing()) {
					enterGameProgressDialog.dismiss();
					enterGameProgressDialog = null;
				}
				break;
			case HANDLER_IAPREQUST:
				try {
					showProgressDialogM();
					// msg.arg1 is the 1-based shop index. An index outside 1 to 12 throws
					// ArrayIndexOutOfBoundsException, which is caught and logged below.
					purchase.smsOrder(instance, IAPID[msg.arg1 - 1], mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

}
