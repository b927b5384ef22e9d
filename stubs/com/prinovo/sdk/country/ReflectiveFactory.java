/*
 * Stand-in for the ID-verification SDK's reflection helper (com.prinovo vendor SDK, not served by
 * any registry): optional parts of the SDK are looked up and built by class name.
 */
package com.prinovo.sdk.country;

import com.prinovo.sdk.logging.ExceptionLogger;
import java.lang.reflect.Method;

public final class ReflectiveFactory {

    private ReflectiveFactory() {
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Calls a static method; null when the class or method is missing or the call fails. */
    public static Object invokeStatic(String className, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, parameterTypes == null ? new Class<?>[0] : parameterTypes);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException | LinkageError e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    /** Builds className through its constructor of parameterTypes; null when that fails. */
    public static Object newInstance(String className, Class<?>[] parameterTypes, Object... args) {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (ReflectiveOperationException | LinkageError e) {
            ExceptionLogger.log(e);
            return null;
        }
    }
}
