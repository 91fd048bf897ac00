/*
 * Builds the first page layout: the editor area is hidden, and the module view sits to its left as
 * a standalone view that cannot be closed.
 */
package com.briraria.app.product.qmsbuilder;

import com.briraria.common.ui.views.ModuleView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		layout.addStandaloneView(ModuleView.ID, true, IPageLayout.LEFT, 0.5f, editorArea);
		layout.getViewLayout(ModuleView.ID).setCloseable(false);
	}
}
