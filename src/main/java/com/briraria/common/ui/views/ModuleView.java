/*
 * View whose parent composite serves as the area for the current module. getModuleArea disposes
 * all existing children and returns that same parent for the next module to fill.
 */
package com.briraria.common.ui.views;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.ViewPart;

/**
 * 显示当前模块的视图
 */
public class ModuleView extends ViewPart {

	public static final String ID = "com.briraria.common.ui.views.ModuleView";

	private Composite parent;

	public void createPartControl(Composite parent) {
		this.parent = parent;
	}

	public void setFocus() {
		// parent is set only in createPartControl, which must have run first.
		parent.setFocus();
	}

	/**
	 * 清除原来的模块，返回新模块所用的面板
	 */
	public Composite getModuleArea() {
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			children[i].dispose();
		}
		return parent;
	}
}
