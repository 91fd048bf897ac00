/*
 * Plugin activator: start stores the running instance in a static field so getDefault can return
 * it, and stop clears it again. The instance also loads images from this bundle and writes errors
 * to the plugin log under PLUGIN_ID.
 */
package com.briraria.app.product.qmsbuilder;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * 插件的激活类
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.briraria.app.product.qmsbuilder";

	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null while the bundle shuts down.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * 取插件中的图片
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * 记录错误到插件日志
	 */
	public void error(String message, Throwable e) {
		getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.OK, message, e));
	}
}
