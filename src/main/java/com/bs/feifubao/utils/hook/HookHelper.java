/*
 * Intercepts the location system service inside this process by reflecting into the hidden
 * android.os.ServiceManager class, reading its static binder cache map and replacing the
 * "location" entry with a java.lang.reflect.Proxy whose handler, LocationBinderProxy, is given the
 * original binder. hookLocation is the entry point and runs hookServiceManagerBinder. That method
 * first finds a lookup method and the cache field from lists of candidate names, and it returns
 * early when either is missing or when the hook is already in place. The test methods then probe
 * the result through LocationManager and ServiceManager and log what they see. hookLocation and
 * the test methods catch their own exceptions and report through Log, while the reflection helpers
 * at the end throw to their callers.
 */
package com.bs.feifubao.utils.hook;

import android.content.Context;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HookHelper {
    public static final String TAG = "LocationHook";
    private static final Set<Object> hooked = new HashSet<>();
    private static boolean isSystemServiceRegistryHooked = false;
    /**
     * 清除已hook的实例记录
     * 用于重新初始化hook时清理状态
     */
    public static void clearHookedInstances() {
        hooked.clear();
        Log.d("LocationTest", "已清除hook实例记录（注意：不会真正取消已创建的代理对象）");
    }
    public static void hookLocation() {
        try {
            // The success log below is written whenever hookServiceManagerBinder returns, because
            // that method catches its own exceptions and returns quietly when a lookup fails; only
            // the lines it logs show whether the cache was actually replaced.
            Log.d("LocationTest", "hookLocation start");
            // hook 底层的 ServiceManager sCache
            hookServiceManagerBinder();

            Log.d("LocationTest", "hookLocation success");
        } catch (Exception e) {
            Log.e("LocationTest", "hookLocation Exception", e);
        }
    }

    private static void hookServiceManagerBinder() {
        try {
            Log.d("LocationTest", "开始 Hook ServiceManager IBinder...");

            // 通过反射获取 ServiceManager 类（系统隐藏类，需要反射）
            // 尝试多个可能的方法名
            String[] possibleMethodNames = {"getService", "checkService"};
            // getMethod throws NoSuchMethodException rather than returning null when a name is
            // absent, so the empty catch is what moves on to the next candidate; the first name
            // found wins, getService before checkService.
            Method getServiceMethod = null;
            for (String methodName : possibleMethodNames) {
                try {
                    getServiceMethod = getMethod("android.os.ServiceManager", methodName, String.class);
                    if (getServiceMethod != null) {
                        Log.d("LocationTest", "找到ServiceManager方法: " + methodName);
                        break;
                    }
                } catch (Exception e) {
                    // 继续尝试下一个方法名
                }
            }

            if (getServiceMethod == null) {
                Log.e("LocationTest", "无法找到ServiceManager.getService方法");
                return;
            }

            // 获取原始的 location Binder 服务
            Object originalBinder = getServiceMethod.invoke(null, Context.LOCATION_SERVICE);
            // The lookup method is static, so it was invoked with a null receiver. If the binder
            // it returned is already a Proxy whose handler is a LocationBinderProxy, the hook is
            // in place, and returning here keeps a repeated call from wrapping the proxy in a
            // second proxy.
            if (originalBinder != null && Proxy.isProxyClass(originalBinder.getClass())
                    && Proxy.getInvocationHandler(originalBinder) instanceof LocationBinderProxy) {
                Log.d("LocationTest", "位置服务已是代理对象，跳过重复 Hook");
                return;
            }

            // 获取 ServiceManager 的 sCache 字段
            // 尝试多个可能的字段名
            String[] possibleCacheFieldNames = {"sCache", "mCache", "CACHE"};
            // Same search as for the method: getField throws on an absent name, the catch tries
            // the next one, and the first match among sCache, mCache and CACHE is used.
            Field sCacheField = null;
            for (String fieldName : possibleCacheFieldNames) {
                try {
                    sCacheField = getField("android.os.ServiceManager", fieldName);
                    if (sCacheField != null) {
                        Log.d("LocationTest", "找到ServiceManager字段: " + fieldName);
                        break;
                    }
                } catch (Exception e) {
                    // 继续尝试下一个字段名
                }
            }

            if (sCacheField == null) {
                Log.e("LocationTest", "无法找到ServiceManager.sCache字段");
                return;
            }
            // The field is static, so it is read with a null receiver; the value is a reference to
            // the cache map itself, so the put below changes the cache directly.
            Object sCache = sCacheField.get(null);

            // With either value null there is nothing to wrap or nowhere to store the wrapper, so
            // the else branch only logs and nothing is replaced.
            if (originalBinder != null && sCache != null) {
                IBinder iBinderObject = (IBinder) originalBinder;
                // This is an unchecked cast: if the field holds something other than a Map, a
                // ClassCastException reaches the outer catch and the cache is left untouched.
                Map<String, IBinder> sCacheMap = (Map<String, IBinder>) sCache;

                Log.d("LocationTest", "原始 iBinder: " + iBinderObject.getClass().getName());
                Log.d("LocationTest", "sCache 当前大小: " + sCacheMap.size());

                // 检查当前sCache中的location服务
                IBinder currentLocationService = sCacheMap.get(Context.LOCATION_SERVICE);
                Log.d("LocationTest", "sCache 中当前位置服务: " + (currentLocationService != null ? currentLocationService.getClass().getName() : "null"));

                // 创建代理对象
                InvocationHandler myCustomHandler = new LocationBinderProxy(iBinderObject);
                // The proxy implements only IBinder and uses the original binder's class loader;
                // every IBinder method called on it, such as transact or queryLocalInterface, is
                // routed to LocationBinderProxy.invoke.
                Object proxyObject = Proxy.newProxyInstance(
                        iBinderObject.getClass().getClassLoader(),
                        new Class<?>[]{IBinder.class},
                        myCustomHandler
                );
                Log.d("LocationTest", "创建代理对象: " + proxyObject.getClass().getName());

                // 替换 sCache 中的服务
                IBinder oldService = sCacheMap.put(Context.LOCATION_SERVICE, (IBinder) proxyObject);
                Log.d("LocationTest", "替换 sCache 中的位置服务，原值: " + (oldService != null ? oldService.getClass().getName() : "null"));

                // 验证替换是否成功
                IBinder newService = sCacheMap.get(Context.LOCATION_SERVICE);
                Log.d("LocationTest", "验证替换后的值: " + (newService != null ? newService.getClass().getName() : "null"));
                Log.d("LocationTest", "是否为代理对象: " + Proxy.isProxyClass(newService.getClass()));

                Log.d("LocationTest", "ServiceManager IBinder Hook 成功");
            } else {
                Log.e("LocationTest", "iBinderObject或sCacheValue为空");
            }

        } catch (Exception e) {
            Log.e("LocationTest", "Hook ServiceManager IBinder 失败", e);
        }
    }

    /**
     * Logs what two routes to the location service return, so the hook can be checked: the
     * Context-level manager object and the raw binder from ServiceManager.getService.
     */
    public static void testLocationServiceHook(Context context) {
        try {
            Log.i("LocationTest", "开始测试位置服务 Hook...");

            // 首先尝试通过 getSystemService 获取
            Object directService = context.getSystemService(Context.LOCATION_SERVICE);
            Log.i("LocationTest", "通过 getSystemService 获取: " + (directService != null ? directService.getClass().getName() : "null"));

            // 然后尝试通过反射获取 ServiceManager 中的实际服务
            try {
                Method getServiceMethod = getMethod("android.os.ServiceManager", "getService", String.class);
                Object realService = getServiceMethod.invoke(null, Context.LOCATION_SERVICE);
                Log.i("LocationTest", "通过 ServiceManager.getService 获取: " + (realService != null ? realService.getClass().getName() : "null"));

                if (realService != null) {
                    // 测试 queryLocalInterface
                    Method queryLocalInterfaceMethod = realService.getClass().getMethod("queryLocalInterface", String.class);
                    // If realService is the proxy, this reflective queryLocalInterface call with
                    // the ILocationManager descriptor goes through LocationBinderProxy, so the
                    // logged result shows what that handler answers.
                    Object localInterface = queryLocalInterfaceMethod.invoke(realService, "android.location.ILocationManager");
                    Log.i("LocationTest", "调用 queryLocalInterface 结果: " + (localInterface != null ? localInterface.getClass().getName() : "null"));

                }

            } catch (Exception e) {
                Log.e("LocationTest", "ServiceManager 测试失败", e);
            }

        } catch (Exception e) {
            Log.e("LocationTest", "测试位置服务 Hook 失败", e);
        }
    }
    /**
     * Makes one getLastKnownLocation("gps") call through the manager, as a map library would, and
     * logs what happens instead of rethrowing it.
     */
    public static void simulateMapboxLocationRequest(Context context) {
        try {
            Log.i("LocationTest", "开始模拟 Mapbox 位置请求...");
            
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                Log.e("LocationTest", "无法获取 LocationManager");
                return;
            }

            Log.i("LocationTest", "LocationManager 类型: " + locationManager.getClass().getName());
            
            // 模拟getLastKnownLocation调用
            try {
                // Calling through reflection wraps anything the call throws, including an
                // exception raised behind the hook, and the catch below logs it at info level as a
                // possible interception.
                Method getLastKnownLocation = locationManager.getClass().getMethod("getLastKnownLocation", String.class);
                if (getLastKnownLocation != null) {
                    Log.i("LocationTest", "尝试调用 getLastKnownLocation...");
                    getLastKnownLocation.invoke(locationManager, "gps");
                    Log.i("LocationTest", "getLastKnownLocation 调用完成");
                }
            } catch (Exception e) {
                Log.i("LocationTest", "模拟位置请求出现异常（可能被拦截）: " + e.getMessage());
            }
            
        } catch (Exception e) {
            Log.e("LocationTest", "模拟 Mapbox 位置请求失败", e);
        }
    }
    /**
     * Runs two probes against the LocationManager. Test 1 lists every public method whose name
     * looks location-related and calls requestLocationUpdates6 if that method exists, and test 2
     * looks up fixed names and arities. Each probe has its own catch, so a failure in test 1 still
     * lets test 2 run.
     */
    public static void testLocationRequests(Context context) {
        try {
            Log.i("LocationTest", "=== 开始测试位置请求拦截 ===");
            
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Log.i("LocationTest", "获取到 LocationManager: " + (locationManager != null ? locationManager.getClass().getName() : "null"));
            
            if (locationManager == null) {
                Log.e("LocationTest", "LocationManager 为 null，无法进行测试");
                return;
            }
            
            // 测试 1: 查找所有位置相关方法
            try {
                Log.i("LocationTest", "测试1: 查找所有位置相关方法...");
                Method[] allMethods = locationManager.getClass().getMethods();
                Log.i("LocationTest", "LocationManager 总方法数: " + allMethods.length);
                
                for (Method method : allMethods) {
                    String methodName = method.getName();
                    // The startsWith("request") test already covers the requestLocationUpdates
                    // prefix, so a name matches if it starts with request or contains Location
                    // anywhere; getLastKnownLocation, for example, matches through the second
                    // condition.
                    if (methodName.startsWith("requestLocationUpdates") || 
                        methodName.startsWith("request") || 
                        methodName.contains("Location")) {
                        Log.i("LocationTest", "发现位置相关方法: " + methodName + 
                              ", 参数数量: " + method.getParameterCount() + 
                              ", 返回类型: " + method.getReturnType().getSimpleName());
                        
                        // 打印参数类型
                        Class<?>[] paramTypes = method.getParameterTypes();
                        StringBuilder paramStr = new StringBuilder();
                        // Joins the simple type names with ", " and adds no trailing separator, so
                        // a method taking String, long and float logs as (String, long, float) and
                        // a no-argument method logs as ().
                        for (int i = 0; i < paramTypes.length; i++) {
                            paramStr.append(paramTypes[i].getSimpleName());
                            if (i < paramTypes.length - 1) paramStr.append(", ");
                        }
                        Log.i("LocationTest", "  参数类型: (" + paramStr + ")");
                        
                        // 重点测试 requestLocationUpdates6 方法
                        if ("requestLocationUpdates6".equals(methodName)) {
                            Log.e("LocationTest", "🎯 【发现目标】找到 requestLocationUpdates6 方法！");
                            Log.e("LocationTest", "🎯 参数类型: (" + paramStr + ")");
                            
                            // 尝试调用这个方法来测试拦截
                            try {
                                Log.e("LocationTest", "🎯 尝试调用 requestLocationUpdates6...");
                                
                                // 用全为 null 的参数进行测试
                                Object[] args = createNullArgs(paramTypes.length);
                                
                                // Every argument is null. If any parameter is primitive, invoke
                                // itself throws IllegalArgumentException before the method runs,
                                // because null cannot be unboxed; otherwise an exception thrown
                                // inside the method arrives wrapped in InvocationTargetException.
                                method.invoke(locationManager, args);
                                Log.e("LocationTest", "🎯 requestLocationUpdates6 调用成功（意外）");
                            } catch (Exception e) {
                                Log.e("LocationTest", "🎯 requestLocationUpdates6 调用异常（预期）: " + e.getMessage());
                                
                                // 检查异常消息是否包含我们的拦截信息
                                if (e.getCause() != null && e.getCause().getMessage() != null) {
                                    String causeMsg = e.getCause().getMessage();
                                    if (causeMsg.contains("拦截") || causeMsg.contains("隐私合规")) {
                                        Log.e("LocationTest", "🎯 ✅ 拦截成功！");
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("LocationTest", "查找方法失败", e);
            }
            
            // 测试 2: 直接通过反射调用最可能的方法
            try {
                Log.i("LocationTest", "测试2: 直接获取 requestLocationUpdates6 方法...");
                
                String[] possibleMethodNames = {
                    "requestLocationUpdates6",
                    "requestLocationUpdates",
                    "requestLocationUpdatesWithRequestCode6"
                };
                
                // Each name is tried with 0 to 6 parameters using the lists from createParamTypes;
                // getMethod needs an exact match of public parameter types, so arity 3 only finds
                // a method declared as (String, long, float).
                for (String methodName : possibleMethodNames) {
                    for (int i = 0; i <= 6; i++) {
                        // NoSuchMethodException moves on to the next arity, while any other
                        // exception leaves the arity loop and continues with the next name.
                        try {
                            Class<?>[] paramTypes = createParamTypes(i);
                            Method method = locationManager.getClass().getMethod(methodName, paramTypes);
                            if (method != null) {
                                Log.e("LocationTest", "🎯 【找到方法】" + methodName + ", 参数数量: " + i);
                                
                                // Only requestLocationUpdates6 is invoked; matches under the other
                                // names are just logged.
                                if (methodName.equals("requestLocationUpdates6")) {
                                    Log.e("LocationTest", "🎯 【目标方法确认】尝试调用 requestLocationUpdates6...");
                                    
                                    try {
                                        Object[] args = createNullArgs(i);
                                        method.invoke(locationManager, args);
                                    } catch (Exception e) {
                                        Log.e("LocationTest", "🎯 requestLocationUpdates6 调用结果: " + e.getMessage());
                                    }
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            // 忽略
                        } catch (Exception e) {
                            // 其他异常时跳到下一个方法名
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("LocationTest", "直接获取方法失败", e);
            }
            
            Log.i("LocationTest", "=== 位置请求拦截测试完成 ===");
            
        } catch (Exception e) {
            Log.e("LocationTest", "测试位置请求失败", e);
        }
    }

    private static Object[] createNullArgs(int count) {
        // Elements of a new Object array start as null. A count of 0 gives an empty array, which
        // suits a no-argument invoke, and a negative count throws NegativeArraySizeException.
        Object[] args = new Object[count];
        // 不需要循环设置null，因为Object数组默认就是null
        return args;
    }

    private static Class<?>[] createParamTypes(int count) {
        // Builds the guessed parameter lists as String, long, float, then Object for each further
        // slot, so a count of 4 gives (String, long, float, Object). Counts above 6 fall to the
        // default branch and are all Object, and a negative count throws
        // NegativeArraySizeException there.
        switch (count) {
            case 0:
                return new Class<?>[0];
            case 1:
                return new Class<?>[]{String.class};
            case 2:
                return new Class<?>[]{String.class, long.class};
            case 3:
                return new Class<?>[]{String.class, long.class, float.class};
            case 4:
                return new Class<?>[]{String.class, long.class, float.class, Object.class};
            case 5:
                return new Class<?>[]{String.class, long.class, float.class, Object.class, Object.class};
            case 6:
                return new Class<?>[]{String.class, long.class, float.class, Object.class, Object.class, Object.class};
            default:
                // 对于更多参数，全部使用 Object 类型
                Class<?>[] params = new Class<?>[count];
                for (int i = 0; i < count; i++) {
                    params[i] = Object.class;
                }
                return params;
        }
    }

    // 反射工具方法
    public static Object getClass(String className) throws Exception {
        // Class.forName initialises the class if that has not happened yet, throws
        // ClassNotFoundException for an unknown name, and the Class is returned typed as Object.
        return Class.forName(className);
    }

    public static Method getMethod(String className, String methodName, Class<?>... parameterTypes) throws Exception {
        // getDeclaredMethod sees only methods declared on that class itself, at any access level,
        // and not inherited ones; setAccessible lets hidden or private methods be invoked.
        Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    public static Method getMethod(Class<?> clazz, String className, String methodName, Class<?>... parameterTypes) throws Exception {
        // The clazz argument is not consulted; the lookup goes by className through the overload
        // above.
        return getMethod(className, methodName, parameterTypes);
    }

    public static Object getField(Class clazz, Object obj, String fieldName) throws Exception {
        // Returns the field's current value rather than the Field. Pass null as obj for a static
        // field, and note that only fields declared on clazz itself are found.
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    public static void setField(Class clazz, Object obj, String fieldName, Object value) throws Exception {
        // obj is null for a static field, and a value of the wrong type makes set throw
        // IllegalArgumentException.
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(obj, value);
    }

    public static Field getField(String className, String fieldName) throws Exception {
        // Returns the Field object itself, already made accessible, so hookServiceManagerBinder
        // reads it later with get; an absent name throws NoSuchFieldException.
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

}
