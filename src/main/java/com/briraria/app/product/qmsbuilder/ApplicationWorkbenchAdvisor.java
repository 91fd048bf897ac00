/*
 * Workbench advisor that hands each new window an ApplicationWorkbenchWindowAdvisor, opens the
 * first window in the perspective named by PERSPECTIVE_ID, and sets the default presentation
 * factory during initialize.
 */
package com.briraria.app.product.qmsbuilder;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	private static final String PERSPECTIVE_ID = "com.briraria.app.product.qmsbuilder.perspective";

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}
	
	public void initialize(IWorkbenchConfigurer configurer) {
		// super.initialize runs first so the configurer is stored; setDefault only supplies a
		// default, so a value already saved in the preference store still wins.
		super.initialize(configurer);
		IPreferenceStore store = PlatformUI.getPreferenceStore();
		// Set the default presentation factory.
		store.setDefault(IWorkbenchPreferenceConstants.PRESENTATION_FACTORY_ID,
				"com.briraria.app.product.qmsbuilder.factory1");
	}
}
