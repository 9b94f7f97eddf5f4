// Stand-in for the JavaObject library: fields and methods of a class or object reached by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The activity, service or application of the module. */
	public void InitializeContext(BA ba) {
		setObject(ba.activity != null ? ba.activity : ba.context);
	}

	/** Accepts dotted names of nested classes, such as android.provider.Settings.System. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		String name = className;
		while (true) {
			try {
				setObject(Class.forName(name));
				return this;
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private boolean isStatic() {
		return getObject() instanceof Class;
	}

	private Class<?> type() {
		return isStatic() ? (Class<?>) getObject() : getObject().getClass();
	}

	public Object RunMethod(String method, Object[] params) throws ReflectiveOperationException {
		Object[] args = params == null ? new Object[0] : params;
		for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(method) && fits(m.getParameterTypes(), args)
						&& Modifier.isStatic(m.getModifiers()) == isStatic()) {
					m.setAccessible(true);
					return m.invoke(isStatic() ? null : getObject(), args);
				}
			}
		}
		throw new NoSuchMethodException(type().getName() + "." + method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (types[i].isPrimitive() ? args[i] == null : args[i] != null && !types[i].isInstance(args[i]))
				return false;
		}
		return true;
	}

	public Object GetField(String field) throws ReflectiveOperationException {
		java.lang.reflect.Field f = type().getField(field);
		return f.get(isStatic() ? null : getObject());
	}

	public JavaObject GetFieldJO(String field) throws ReflectiveOperationException {
		JavaObject jo = new JavaObject();
		jo.setObject(GetField(field));
		return jo;
	}
}
