/*
 * Runs a background thread that broadcasts ACTION_UPDATE to the widget provider every 30 seconds
 * until the service is destroyed.
 */
package com.belravel.nfl.mobile.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class WidgetUpdateService extends Service {
	private static final long UPDATE_PERIOD_MILLIS = 30000;
	
	private Context context;
	private UpdateThread updateThread;
	

	@Override
	public void onCreate() {
		context = this;
		updateThread = new UpdateThread();
		// One thread per service instance; later start commands reach onStartCommand, not this
		// method.
		updateThread.start();
	}
	
	@Override
	public void onDestroy() {
		// The overridden interrupt sets the loop flag and wakes the thread from sleep, so the loop
		// ends.
		updateThread.interrupt();
		updateThread = null;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    
    /* Send action update at regular intervals */
	
	private class UpdateThread extends Thread {
		private boolean interrupted;
		
		@Override
		public void run() {
			interrupted = false;
			while (!interrupted) {
				try {
					sleep(UPDATE_PERIOD_MILLIS);
				} catch (InterruptedException e) { 
					interrupted = true;
					return; 
				}
				
				Intent updateIntent = new Intent(context, NFLAppWidget.class);
				updateIntent.setAction(NFLAppWidget.ACTION_UPDATE);
				context.sendBroadcast(updateIntent);
			}
		}
		
		@Override
		public void interrupt() {
			interrupted = true;
			super.interrupt();
		}
	}
}
