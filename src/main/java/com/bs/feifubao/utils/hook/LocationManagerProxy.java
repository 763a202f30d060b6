/*
 * Logs every call on a wrapped location manager and forwards it by reflection. The exception is a
 * location-related method name called while a com.mapbox. frame is on the stack and the
 * "auth_umeng" flag is false. In that case a zero-like default is returned and the real call is
 * skipped. Each location-related call also logs up to the first ten stack frames. Unlike
 * ILocationManagerProxy, only Mapbox callers are ever blocked here.
 */
package com.bs.feifubao.utils.hook;

import android.util.Log;

import com.bs.feifubao.utils.SPHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * LocationManager 动态代理
 */
public class LocationManagerProxy implements InvocationHandler {

    private static final String TAG = "LocationManagerProxy";
    private Object originalLocationManager;

    public LocationManagerProxy(Object locationManager) {
        this.originalLocationManager = locationManager;
        // The log records the wrapped object's class name, or "null" when none was given.
        Log.i(TAG, "LocationManagerProxy 构造函数调用，原始对象: " + 
                (locationManager != null ? locationManager.getClass().getName() : "null"));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        
        Log.i(TAG, "=== LocationManagerProxy 拦截到方法调用 ===");
        Log.i(TAG, "方法名: " + methodName);
        Log.i(TAG, "声明类: " + method.getDeclaringClass().getSimpleName());
        Log.i(TAG, "参数数量: " + (args != null ? args.length : 0));
        
        // 检查是否是位置相关的方法调用
        if (methodName.startsWith("requestLocationUpdates") || 
            methodName.contains("Location") ||
            methodName.contains("Update")) {
            
            Log.e(TAG, "🎯 【重要】检测到位置相关方法: " + methodName);
            
            // 获取调用堆栈来判断调用方
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            
            Log.e(TAG, "🎯 完整调用栈:");
            // The loop is bounded by the stack length, so a stack shorter than ten frames is
            // logged in full without overrunning the array.
            for (int i = 0; i < Math.min(10, stackTrace.length); i++) {
                StackTraceElement element = stackTrace[i];
                Log.e(TAG, "  " + i + ". " + element.getClassName() + "." + 
                        element.getMethodName() + "(" + element.getFileName() + ":" + element.getLineNumber() + ")");
            }
            
            // 检查是否是 Mapbox 调用
            boolean isMapboxCall = isMapboxCall(stackTrace);
            
            if (isMapboxCall) {
                Log.e(TAG, "🚨 【Mapbox位置请求】检测到 Mapbox 调用: " + methodName);
                
                // Consent is read on every matching call, so storing it unblocks the next request
                // without rebuilding the proxy.
                boolean isUserAgreed = SPHelper.getBooleanSF("auth_umeng", false);
                Log.e(TAG, "🚨 用户隐私协议同意状态: " + isUserAgreed);
                
                if (!isUserAgreed) {
                    Log.e(TAG, "🚨 【隐私合规拦截】已拦截 Mapbox 位置请求: " + methodName);
                    
                    // 返回默认值而不是抛出异常
                    return getDefaultReturnValue(method);
                }
            }
        }
        
        // 其他方法正常执行
        Log.d(TAG, "方法调用: " + methodName);
        
        try {
            Object result = method.invoke(originalLocationManager, args);
            Log.d(TAG, "方法 " + methodName + " 执行成功");
            return result;
        } catch (Exception e) {
            // Failures are logged and rethrown; one thrown by the location manager itself reaches
            // callers as it was thrown, not wrapped in the reflection exception.
            Log.e(TAG, "方法 " + methodName + " 执行失败", e);
            // The catch takes any reflective failure. Only an InvocationTargetException is
            // replaced by its cause; others, such as IllegalAccessException, are rethrown as
            // caught.
            throw e instanceof InvocationTargetException ? e.getCause() : e;
        }
    }

    /**
     * 检测是否是 Mapbox 调用
     */
    private boolean isMapboxCall(StackTraceElement[] stackTrace) {
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (className.startsWith("com.mapbox.")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取方法返回类型的默认值
     */
    private Object getDefaultReturnValue(Method method) {
        // Primitive returns need a non-null boxed value, so each gets its zero; for example an int
        // method yields 0. Reference types yield null.
        Class<?> returnType = method.getReturnType();
        if (returnType == void.class) {
            return null;
        } else if (returnType == boolean.class) {
            return false;
        } else if (returnType == int.class) {
            return 0;
        } else if (returnType == long.class) {
            return 0L;
        } else if (returnType == float.class) {
            return 0.0f;
        } else if (returnType == double.class) {
            return 0.0;
        }
        return null; // 对象类型返回null
    }
}
