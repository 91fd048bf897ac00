/*
 * Login dialog titled 登录. It builds a two-column grid of labels and text fields for user name and
 * password.
 */
package com.briraria.app.qms.admin.ui.login;

import com.briraria.common.ui.component.NewWidgets;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoginDialog extends Dialog {

	public LoginDialog(Shell parentShell) {
		super(parentShell);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("登录");
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// With two columns, each label sits to the left of the field created after it, and rows
		// fill in creation order.
		composite.setLayout(new GridLayout(2, false));
		NewWidgets.createLabel(composite, "用户名：");
		new Text(composite, SWT.BORDER).setLayoutData(new GridData(150, SWT.DEFAULT));
		NewWidgets.createLabel(composite, "密码：");
		// SWT.PASSWORD masks typed characters. Both fields ask for a width of 150 pixels and the
		// default height.
		new Text(composite, SWT.BORDER | SWT.PASSWORD).setLayoutData(new GridData(150, SWT.DEFAULT));
		return composite;
	}
}
