/*
 * Workbench window action delegate whose dispose, init and selection callbacks are empty; run only
 * asks the current display for its active shell and returns.
 */
package com.briraria.app.product.qmsbuilder.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class RegistProductAction implements IWorkbenchWindowActionDelegate{
	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
		// Display.getCurrent is null off the SWT user-interface thread, so this must run on that
		// thread.
		Display.getCurrent().getActiveShell();
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
