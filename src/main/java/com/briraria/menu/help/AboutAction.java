/*
 * Menu action that opens the about dialog over the active shell of the current display. init,
 * dispose and selectionChanged do nothing.
 */
package com.briraria.menu.help;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class AboutAction implements IWorkbenchWindowActionDelegate {

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
		// Display.getCurrent is non-null only on the UI thread, which is where workbench actions
		// run.
		Shell shell = Display.getCurrent().getActiveShell();
		AboutDialog_eclipse aboutDialog = new AboutDialog_eclipse(shell);
		aboutDialog.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
