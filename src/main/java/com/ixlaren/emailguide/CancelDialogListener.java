/*
 * Handles the exit dialog's negative button; the click does nothing, so the activity stays open.
 */
package com.ixlaren.emailguide;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	private MyEmail owner;

	CancelDialogListener(MyEmail owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
	}
}
