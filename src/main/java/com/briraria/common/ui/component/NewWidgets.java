/*
 * Creates a plain SWT label with the given text in a parent, for dialogs and module views to
 * reuse.
 */
package com.briraria.common.ui.component;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewWidgets {

	public static Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);
		return label;
	}
}
