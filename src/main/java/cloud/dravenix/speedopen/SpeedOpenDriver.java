/*
 * Wraps a native library for Java. The static native methods start the core with a config string
 * and a files directory, drive the VPN loop through a tun descriptor, and handle login, logout,
 * membership queries and the routing mode. LoginListener receives login results from native code.
 */
package cloud.dravenix.speedopen;

import android.net.VpnService;

public final class SpeedOpenDriver {
	
	/**
	 * Catches Throwable because link failures are Errors, not Exceptions, so a missing library
	 * prints the error and returns false instead of throwing.
	 */
	public static boolean loadLibrary(String libName) {
		try {
			System.loadLibrary(libName);
			return true;
		}
		catch (Throwable e) {
			System.out.print("LoadLibrary failed: " + e.toString() + "\r\n");
			return false;
		}
	}
	
	public native static void startup(String server, String configpath);//启动底层程序
	public native static boolean vpnstart(VpnService vpnSrv, int tun_fd, String vpn_ip);
	public native static void vpnstop();
	public native static boolean isVpnStarted();
	public native static void login(String cstname, String proxname, LoginListener listener);
	public interface LoginListener {
		void onLoginSuccessed();
		void onLoginFailed(String error);
		void onForceLogout(String error);
	};
	public native static void logout();
	public native static String getUsername();
	public native static int getMemberType();
	public native static long getMemberEnd();
	public native static void setGlobalMode(boolean global);
	
}
