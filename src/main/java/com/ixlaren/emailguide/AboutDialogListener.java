/*
 * Handles the about dialog's button; the click does nothing beyond the dialog's own dismissal.
 */
package com.ixlaren.emailguide;

import android.content.DialogInterface;

/**
 * 关于对话框监听器
 */
final class AboutDialogListener implements DialogInterface.OnClickListener {
	private MyEmail owner;

	AboutDialogListener(MyEmail owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}
}
