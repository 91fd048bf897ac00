/*
 * One-method command that takes an untyped parameter and reports its outcome as a boolean.
 */
package com.briraria.common.ui.executor;

public interface Executable {

	boolean execute(Object param);
}
