/*
 * Stands in for the location service binder. When asked for its local interface, it builds the
 * real ILocationManager from the original binder and wraps it in a dynamic proxy driven by
 * ILocationManagerProxy, so location calls pass that class's consent check. Three lookup
 * strategies run in order, each only when the previous one returned null. Every other binder call,
 * and any queryLocalInterface that cannot produce a proxy, goes to the original binder, and
 * exceptions from the target are unwrapped.
 */
package com.bs.feifubao.utils.hook;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LocationBinderProxy implements InvocationHandler {

    private final IBinder originalTarget;

    public LocationBinderProxy(IBinder target) {
        this.originalTarget = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        // 拦截 queryLocalInterface 来提供代理的 ILocationManager
        if ("queryLocalInterface".equals(methodName)) {
            // A new proxy is built on every queryLocalInterface call; nothing is cached.
            Object localInterface = hookQueryLocalInterface();
            if (localInterface != null) {
                return localInterface;
            }
        }

        try {
            return method.invoke(originalTarget, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private Object hookQueryLocalInterface() {
        Object originalILocationManager = tryGetILocationManagerViaStub();
        if (originalILocationManager == null) {
            originalILocationManager = tryGetILocationManagerViaAlternative();
            if (originalILocationManager == null) {
                originalILocationManager = tryGetILocationManagerViaDirect();
            }
        }

        if (originalILocationManager == null) {
            return null;
        }

        try {
            Class<?> iLocationManagerClass = (Class<?>) HookHelper.getClass("android.location.ILocationManager");
            // The proxy implements IBinder, IInterface and ILocationManager, so callers can cast
            // it to any of the three. If ILocationManager cannot be loaded, the exception makes
            // this method return null, and the original binder then answers.
            Class<?>[] interfaces = new Class<?>[]{IBinder.class, IInterface.class, iLocationManagerClass};
            ClassLoader classLoader = originalTarget.getClass().getClassLoader();
            Object proxy = Proxy.newProxyInstance(classLoader, interfaces, new ILocationManagerProxy(originalILocationManager));
            return proxy;
        } catch (Exception e) {
            return null;
        }
    }

    private Object tryGetILocationManagerViaStub() {
        // The binary name with '$' and the dotted form are both tried. A failure on the first is
        // swallowed and the next name is attempted.
        String[] stubClassNames = {
                "android.location.ILocationManager$Stub",
                "android.location.ILocationManager.Stub"
        };
        for (String stubClassName : stubClassNames) {
            try {
                Method asInterfaceMethod = (Method) HookHelper.getMethod(stubClassName, "asInterface", IBinder.class);
                return asInterfaceMethod.invoke(null, originalTarget);
            } catch (Exception e) {
            }
        }
        return null;
    }

    private Object tryGetILocationManagerViaAlternative() {
        try {
            Class<?> iLocationManagerClass = Class.forName("android.location.ILocationManager");
            Class<?>[] innerClasses = iLocationManagerClass.getDeclaredClasses();
            // Scans the nested classes for one named Stub and calls its asInterface. setAccessible
            // allows this even when the method is not public.
            for (Class<?> innerClass : innerClasses) {
                if (innerClass.getSimpleName().equals("Stub")) {
                    try {
                        Method asInterfaceMethod = innerClass.getDeclaredMethod("asInterface", IBinder.class);
                        asInterfaceMethod.setAccessible(true);
                        return asInterfaceMethod.invoke(null, originalTarget);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    private Object tryGetILocationManagerViaDirect() {
        try {
            // This is the last resort: the binder itself is used as the interface only when it
            // already implements IInterface.
            if (originalTarget instanceof IInterface) {
                return originalTarget;
            }
        } catch (Exception e) {
        }
        return null;
    }
}
