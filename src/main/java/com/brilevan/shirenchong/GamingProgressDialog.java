/*
 * A dialog holding only a ProgressBar; since the back key cannot cancel it, code must close it.
 */
package com.brilevan.shirenchong;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class GamingProgressDialog extends Dialog {

	public GamingProgressDialog(Context context, int theme) {
		super(context, theme);
		setContentView(new ProgressBar(context));
		setCancelable(false);
	}
}
