/*
 * Configures each workbench window. It supplies the action bar advisor, turns on the cool bar and
 * status line, and sets the title before the window opens. It also vetoes closing the main shell
 * while other windows are open.
 */
package com.briraria.app.product.qmsbuilder;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.window.WindowManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.internal.WorkbenchWindow;

public class ApplicationWorkbenchWindowAdvisor extends
		WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	@Override
	public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}
	
	@Override
	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setTitle("QMSBuilder 质量管理体系构建系统");
	}
	
	private WindowManager getWindowManager(){
		// Casts to the internal WorkbenchWindow class to reach its WindowManager, which tracks the
		// windows this check counts.
		WorkbenchWindow workbenchWindow= (WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return workbenchWindow.getWindowManager();
	}

	@Override
	public boolean preWindowShellClose() {
		WindowManager windowManager = getWindowManager();
		Window[] windows = windowManager.getWindows();
		// With more than one managed window, an error dialog is shown and false keeps the shell
		// open; otherwise closing goes ahead.
		if (windows.length > 1) {
			MessageDialog.openError(Display.getCurrent().getActiveShell(), "错误信息", "请先关闭其它子窗口！");
			return false;
		} else {
			return true;
		}
	}

}
