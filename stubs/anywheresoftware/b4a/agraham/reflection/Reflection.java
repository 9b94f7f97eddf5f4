// Stand-in for the Reflection library: static fields, and methods called on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetContext(BA ba) {
		return BA.applicationContext;
	}

	public Object RunMethod(String method) throws ReflectiveOperationException {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** argType names the parameter's type: "java.lang.int" or another primitive, or a class. */
	public Object RunMethod2(String method, String arg, String argType) throws ReflectiveOperationException {
		Class<?> type;
		Object value;
		// Only int, long and boolean are parsed here; the Reflection library also takes other
		// primitives such as float.
		switch (argType) {
			case "java.lang.int": type = int.class; value = Integer.parseInt(arg); break;
			case "java.lang.long": type = long.class; value = Long.parseLong(arg); break;
			case "java.lang.boolean": type = boolean.class; value = Boolean.parseBoolean(arg); break;
			default: type = Class.forName(argType); value = arg;
		}
		return Target.getClass().getMethod(method, type).invoke(Target, value);
	}
}
