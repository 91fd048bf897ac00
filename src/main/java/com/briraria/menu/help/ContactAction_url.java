/*
 * Menu action that opens a fixed contact web page by starting an external browser through the
 * Windows command shell.
 */
package com.briraria.menu.help;

import java.io.IOException;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ContactAction_url implements IWorkbenchWindowActionDelegate {

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	public void run(IAction action) {
		String url = "http://www.vendor.example/5.html";
		openURL(url);
	}
	
	private void openURL(String url) {
		try {
			// Depends on cmd.exe and iexplore being on the system; the URL is simply appended to
			// the command string, and an IOException from exec is only printed.
			Runtime.getRuntime().exec("cmd.exe /c start iexplore " + url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void selectionChanged(IAction action, ISelection selection) {
	}

}
