/*
 * Handles the exit dialog's positive button by finishing the owning activity, which closes the
 * launcher screen.
 */
package com.ixlaren.emailguide;

import android.content.DialogInterface;

/**
 * 退出监听器
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
	private MyEmail owner;

	ExitDialogListener(MyEmail owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		owner.finish();
	}
}
