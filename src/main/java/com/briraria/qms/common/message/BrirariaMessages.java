/*
 * Localized workbench menu labels. The static initializer has NLS fill each public static String
 * field from the messages bundle entry whose key matches the field name.
 */
package com.briraria.qms.common.message;

import org.eclipse.osgi.util.NLS;

public class BrirariaMessages extends NLS {

	private static final String BUNDLE_NAME = "com.briraria.qms.common.message.messages";

	public static String Workbench_file;
	public static String Workbench_edit;
	public static String Workbench_view;
	public static String Workbench_report;
	public static String Workbench_admin;
	public static String Workbench_tool;
	public static String Workbench_help;

	static {
		NLS.initializeMessages(BUNDLE_NAME, BrirariaMessages.class);
	}

	private BrirariaMessages() {
	}
}
