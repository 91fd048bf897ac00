/*
 * Variant of the About dialog that keeps its content but replaces the button bar with a single
 * default OK button, which takes keyboard focus.
 */
package com.briraria.menu.help;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AboutDialog_eclipse extends AboutDialog {

	public AboutDialog_eclipse(Shell parentShell) {
		super(parentShell);
	}

	protected void createButtonsForButtonBar(Composite parent) {
		Button okButton = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		okButton.setFocus();
	}
}
