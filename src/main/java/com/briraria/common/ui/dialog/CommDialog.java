/*
 * Dialog base class whose public setStyle lets callers replace the shell style bits used when the
 * shell is created.
 */
package com.briraria.common.ui.dialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 程序中对话框的基类
 */
public class CommDialog extends Dialog {

	public CommDialog(Shell parentShell) {
		super(parentShell);
	}

	public void setStyle(int style) {
		setShellStyle(style);
	}
}
