/*
 * Wraps the native driver in an Android VpnService plus static helpers. startup must run first: it
 * loads the library, starts the native core and creates the Handler that login uses to deliver
 * results. startVpnService stores a completion listener and starts the service. The constructor
 * then builds and establishes the tunnel, passes its descriptor to native code and reports success
 * through that listener. The static speedopenService field holds the running instance and is
 * cleared whenever the tunnel is torn down by revoke, by stop or by a status check that finds
 * native code stopped.
 */
package cloud.dravenix.speedopen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import java.util.Date;

public final class SpeedOpenService extends VpnService {
	
	public static void startup(Context context) {
		// Opaque configuration string, passed as-is to the native startup along with the app's
		// private files directory.
		String argv = "AwdkZWZhdWx0gQBAsGQp9L7FibhaT7icvuiJef3AdYAwAGX0pYbEM6tkUI+GTt/5qjUMfM20io8dNkbjjZAfQm3CdlY36Unyp+jjGNAgqrCECT53r/NoN1OyGMUOT7zdzJrjMD2/YrStuPWc6wx+myg1yptXkL0AljXgAqS3iTDGqLsYXiZC7UxZr8+3b4YKE5FzO5D7dHy9WOiq2D7R9mQvygOfYuQqq1wQjEvtKQQWSZjkQBI9+f1Mdyzn0apBQ/NEKwVmf4UOtK9ti6clt1ByDZcEl4vkhq8iC2yhiVRdWAtby0lle7IufU2wNb1LI4kF6wS10Ib598VTKxcAdkRX5RympU0qFITWBR9tcHAgLWggNTAuMTguMjIuMTggLXAgODAwMi80NDM7IW1wcCAtaCAxMjAuNzcuMTgxLjM0IC1wIDgwMDIvNDQzOyFtcHAgLWggMTUuMjM3LjY0LjEzMiAtcCA4MDAyLzQ0MzsibXBwIC1oIDEzLjI1MS4xMTAuMTY2IC1wIDgwMDIvNDQzOydtcHAgLWggZW50cnkuc3BlZWRjbi5jbG91ZCAtcCA4MDAyLzQ0Mzs=";
		SpeedOpenDriver.loadLibrary("SpeedOpenJNI");
		SpeedOpenDriver.startup(argv, context.getFilesDir().toString());
		// new Handler() binds to the calling thread's Looper. So startup must run before login, on
		// the thread that should receive login callbacks, or mainHandler is null when a result
		// arrives.
		mainHandler = new Handler();
	}
	
	public static void login(String account, LoginListener listener) {
		
		// The first native argument is a fixed value and account goes second. Each native callback
		// is re-posted through mainHandler, so the caller's listener runs on the startup thread,
		// not on the thread that invoked the callback.
		SpeedOpenDriver.login("feidu", account, new SpeedOpenDriver.LoginListener() {

			@Override
			public void onLoginSuccessed() {
				mainHandler.post(new Runnable() {

					@Override
					public void run() {
						listener.onLoginSuccessed();
					}
					
				});
			}

			@Override
			public void onLoginFailed(String error) {
				mainHandler.post(new Runnable() {

					@Override
					public void run() {
						listener.onLoginFailed(error);
					}
					
				});
			}

			@Override
			public void onForceLogout(String error) {
				mainHandler.post(new Runnable() {

					@Override
					public void run() {
						listener.onForceLogout(error);
					}
					
				});
			}
			
		});
	}
	
	public static void logout() {
		SpeedOpenDriver.logout();
	}
	
	public static String getUsername() {
		return SpeedOpenDriver.getUsername();
	}
	
	public static int getMemberType() {
		return SpeedOpenDriver.getMemberType();
	}
	
	/**
	 * The native long is passed straight to the Date constructor, which reads it as milliseconds
	 * since the epoch.
	 */
	public static Date getMemberEnd() {
		return new Date(SpeedOpenDriver.getMemberEnd());
	}
	
	public static void setGlobalMode(boolean global) {
		SpeedOpenDriver.setGlobalMode(global);
	}
	
	/**
	 * With no running instance, a start still in progress counts as started, so callers see true
	 * between startVpnService and the constructor's report. Otherwise the native state decides,
	 * and isStarted may tear the service down as a side effect.
	 */
	public static boolean isVpnStarted() {
		if (speedopenService == null) {
			return startVpnService_onComplete != null;
		}
		return speedopenService.isStarted();
	}
	
	public static void startVpnService(Activity activity, OnCompleteListener onCompleteListener) {
		// An existing tunnel is stopped first, so each start builds a fresh one.
		if (speedopenService != null) {
			speedopenService.stopService();
			speedopenService = null;
		}
		// Stored before startService because the constructor reads and clears it, and startService
		// returns before the service is constructed.
		startVpnService_onComplete = onCompleteListener;
		Intent intent = new Intent(activity, SpeedOpenService.class);
		activity.startService(intent);
	}
	
	public static void stopVpnService() {
		if (speedopenService == null) {
			return;
		}
		speedopenService.stopService();
	}
	
	private ParcelFileDescriptor m_tunfile;
	private VpnService.Builder m_builder;

	/**
	 * Runs when Android instantiates the service after startService; the whole setup and the
	 * completion report happen here.
	 */
	public SpeedOpenService() {
		// If another instance is still registered, it is stopped before this one claims the
		// tunnel.
		if (speedopenService != null) stopVpnService();
		try {
			m_builder = new VpnService.Builder();
			m_builder.addAddress("192.168.255.253", 32);
			
			m_builder.addDnsServer("8.8.8.8");
			m_builder.addRoute("0.0.0.0", 1);
			m_builder.addRoute("128.0.0.0", 2);
			m_builder.addRoute("192.0.0.0", 3);
			
			// establish returns null when the app has not been granted VPN consent. In that case
			// no native start happens and the listener receives false.
			m_tunfile = m_builder.establish();
			if (m_tunfile != null) {
				// speedopenService is set only when native code accepts the descriptor. On refusal
				// the descriptor is closed, so no tunnel stays open.
				if (SpeedOpenDriver.vpnstart(this, m_tunfile.getFd(), "192.168.255.253")) {
					speedopenService = this;
				}
				else {
					m_tunfile.close();
					m_tunfile = null;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The listener is cleared before it is called, so it fires at most once per
		// startVpnService. Success means speedopenService was set above.
		if (startVpnService_onComplete != null) {
			OnCompleteListener onCompleteListener = startVpnService_onComplete;
			startVpnService_onComplete = null;
			onCompleteListener.onComplete(speedopenService != null);
		}
	}
	
	@Override
	public void onRevoke() {
		speedopenService = null;
		if (SpeedOpenDriver.isVpnStarted()) SpeedOpenDriver.vpnstop();
		try {
			if (m_tunfile != null) m_tunfile.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		m_builder = null;
		m_tunfile = null;
		super.onRevoke();
	}
	
	/**
	 * Doubles as cleanup. If the native side has stopped on its own, the instance closes the
	 * tunnel, forgets itself and stops the service before returning false.
	 */
	private boolean isStarted() {
		if (SpeedOpenDriver.isVpnStarted()) {
			return true;
		}
		else {
			speedopenService = null;
			try {
				if (m_tunfile != null) m_tunfile.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			m_builder = null;
			m_tunfile = null;
			stopSelf();
			return false;
		}
	}
	
	/**
	 * Same teardown as onRevoke plus stopSelf. Clearing speedopenService first makes isVpnStarted
	 * report false from here on unless a new start is pending.
	 */
	private void stopService() {
		speedopenService = null;
		if (SpeedOpenDriver.isVpnStarted()) SpeedOpenDriver.vpnstop();
		try {
			if (m_tunfile != null) m_tunfile.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		m_builder = null;
		m_tunfile = null;
		stopSelf();
	}

	public final static String STARTUP_CONFIG = "AwdkZWZhdWx0gQBAsGQp9L7FibhaT7icvuiJef3AdYAwAGX0pYbEM6tkUI+GTt/5qjUMfM20io8dNkbjjZAfQm3CdlY36Unyp+jjGNAgqrCECT53r/NoN1OyGMUOT7zdzJrjMD2/YrStuPWc6wx+myg1yptXkL0AljXgAqS3iTDGqLsYXiZC7UxZr8+3b4YKE5FzO5D7dHy9WOiq2D7R9mQvygOfYuQqq1wQjEvtKQQWSZjkQBI9+f1Mdyzn0apBQ/NEKwVmf4UOtK9ti6clt1ByDZcEl4vkhq8iC2yhiVRdWAtby0lle7IufU2wNb1LI4kF6wS10Ib598VTKxcAdkRX5RympU0qFITWBR9tcHAgLWggNTAuMTguMjIuMTggLXAgODAwMi80NDM7IW1wcCAtaCAxMjAuNzcuMTgxLjM0IC1wIDgwMDIvNDQzOyFtcHAgLWggMTUuMjM3LjY0LjEzMiAtcCA4MDAyLzQ0MzsibXBwIC1oIDEzLjI1MS4xMTAuMTY2IC1wIDgwMDIvNDQzOydtcHAgLWggZW50cnkuc3BlZWRjbi5jbG91ZCAtcCA4MDAyLzQ0Mzs=";
	/**
	 * Instance whose tunnel native code accepted, or null. Shared by the static helpers and the
	 * instance teardown paths.
	 */
	private static SpeedOpenService speedopenService = null;
	/**
	 * Non-null only from startVpnService until the constructor reports the result.
	 */
	private static OnCompleteListener startVpnService_onComplete = null;
	private static Handler mainHandler;
	
	public static interface LoginListener {
		void onLoginSuccessed();
		void onLoginFailed(String error);
		void onForceLogout(String error);
	}
	
	public abstract static class OnCompleteListener {
		public abstract void onComplete(boolean successed);
	}
}
