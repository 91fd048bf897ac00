/*
 * Menu action that closes the whole workbench, which ends the application; its other delegate
 * callbacks are empty.
 */
package com.briraria.menu.file;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class ExitAction implements IWorkbenchWindowActionDelegate {

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
		// Returns without doing anything when no workbench instance is available.
		if (PlatformUI.getWorkbench() == null)
			return;
		PlatformUI.getWorkbench().close();
		
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
