package com.galvivex.cpt.b;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import com.galvivex.cpt.ui.widget.Widget2x1Provider;

/**
 * Static helpers for files, network state, toasts and widget refreshes.
 */
public final class AppUtils {
	/**
	 * 0 when the file does not exist.
	 */
	public static long getLastModified(String path) {
		return new File(path).lastModified();
	}

	/**
	 * Returns null when the file can't be opened, so callers may pass a missing file on.
	 */
	public static InputStream openStream(String path) {
		try {
			return new FileInputStream(path);
		} catch (Exception ex) {
			return null;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showToast(Context context, String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

	/**
	 * True when a default HTTP proxy is set; the download tasks then connect through it.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isProxyNetwork(Context context) {
		return android.net.Proxy.getDefaultHost() != null;
	}

	/**
	 * Every 2x1 widget rescans the weather files and re-renders on this broadcast.
	 */
	public static void updateWidgets(Context context) {
		context.sendBroadcast(new Intent(Widget2x1Provider.ACTION_UPDATE_CITY));
	}
}
