/*
 * Lazily builds one Spring context from beans.xml, found relative to this class's package, and
 * returns named beans from it. Synchronization stops concurrent first calls from building two
 * contexts.
 */
package com.briraria.framework.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 从插件中的 beans.xml 取对象
 */
public class ObjectFactory {

	private static ApplicationContext context;

	public static synchronized Object getObject(String name) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("beans.xml", ObjectFactory.class);
		}
		return context.getBean(name);
	}
}
