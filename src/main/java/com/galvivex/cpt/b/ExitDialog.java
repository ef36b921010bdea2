/*
 * Builds and shows a dialog asking whether to quit the app, named by its app_name string; confirm
 * runs ExitConfirmListener and the neutral button only dismisses.
 */
package com.galvivex.cpt.b;

import android.app.Activity;
import android.app.AlertDialog;

import com.galvivex.cpt.R;

public final class ExitDialog {
	public static void show(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(R.drawable.icon);
		builder.setTitle("提示");
		builder.setMessage("确定要退出" + activity.getResources().getString(R.string.app_name) + "吗?");
		builder.setPositiveButton("确定", new ExitConfirmListener(activity));
		builder.setNeutralButton("取消", new CancelListener());
		builder.create();
		builder.show();
	}
}
