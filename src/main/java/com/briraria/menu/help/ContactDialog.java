/*
 * Shows contact details in a CommDialog. configureShell sets the window title, and
 * createDialogArea places one multi-line label in a single-column grid. The constructor is
 * protected, so only code in this package, such as ContactAction, or a subclass can create it.
 */
package com.briraria.menu.help;

import com.briraria.common.ui.component.NewWidgets;
import com.briraria.common.ui.dialog.CommDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ContactDialog extends CommDialog {

	protected ContactDialog(Shell parentShell) {
		super(parentShell);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("联系我们");
		this.setStyle(SWT.NONE);
	}
	protected Control createDialogArea(Composite parent) {
		Composite mainComp = (Composite)super.createDialogArea(parent);
		// Right and bottom margins of 80 pixels against 20 on the left and top leave extra space
		// after the text.
		GridLayout layout = new GridLayout();
		layout.marginLeft = 20;
		layout.marginRight = 80;
		layout.marginTop = 20;
		layout.marginBottom = 80;
		mainComp.setLayout(layout);
		
		// Bare carriage-return separators; each doubled append puts a blank line between entries.
		String newline = "\r";
		
		StringBuffer buf = new StringBuffer();
		buf.append("联系电话:  010-00000000");
		buf.append(newline);
		buf.append(newline);
		buf.append("邮件:      sales@vendor.example");
		buf.append(newline);
		buf.append(newline);
		buf.append("网址:      www.vendor.example");
		buf.append(newline);
		buf.append(newline);
		buf.append("公司:      示例厂商");
		// The label takes the whole buffer as one string.
		NewWidgets.createLabel(mainComp, buf.toString());
		return mainComp;
	}
}
