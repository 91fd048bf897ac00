/*
 * Menu action that opens the system management tool. init stores the workbench window, and run
 * looks up the ModuleView in that window's active page and passes it, with a newly created shell,
 * to SystemManageExe.execute.
 */
package com.briraria.menu.admin;

import com.briraria.common.ui.views.ModuleView;
import com.briraria.qmsbuilder.module.syn.systemmanageexe.SystemManageExe;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class SystemManagmentAction implements IWorkbenchWindowActionDelegate{
	/**
	 * Set by init; if init is never called it stays null and run skips the view lookup.
	 */
	private IWorkbenchWindow workbenchWindow;
	/**
	 * Refreshed on each run while a window is known, otherwise it keeps any earlier value, which
	 * may be null.
	 */
	private ModuleView moduleView ;	
	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
		this.workbenchWindow=window;
	}

	public void run(IAction action) {
		if(workbenchWindow != null) {
			IWorkbenchPage page = workbenchWindow.getActivePage();
			// findView returns null when the view is not open in the page, so SystemManageExe can
			// receive a null view.
			moduleView = (ModuleView)page.findView("com.briraria.common.ui.views.ModuleView");
		}
		// A new top-level shell is created instead of reusing the workbench window's shell.
		Shell shell = new Shell();
        SystemManageExe manageexe = new SystemManageExe(shell,moduleView);
        manageexe.execute();
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
