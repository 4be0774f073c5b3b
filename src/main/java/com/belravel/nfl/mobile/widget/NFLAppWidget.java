/*
 * Drives a home-screen widget that shows either a game scoreboard or three media headlines on
 * every placed instance. A refresh tap, a service tick or an alarm broadcasts ACTION_UPDATE, which
 * runs onUpdate for all instance ids. WidgetUpdateTask then fetches and parses the feed off the
 * main thread and hands the WidgetData to populate, which draws the view for its state. populate
 * also starts WidgetUpdateService only for a game with auto-update on, stops it otherwise, and
 * sets a one-shot alarm when the data asks for one. The auto-update choice is kept in a private
 * preferences file and in a static flag that each broadcast reloads.
 */
package com.belravel.nfl.mobile.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RemoteViews;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

public class NFLAppWidget extends AppWidgetProvider {	
	/* Intent actions */
	public static final String 
			ACTION_UPDATE = "belravel nfl app widget action update", 
			ACTION_AUTOUPDATE_SET = "belravel nfl app widget action autoupdate set";

	/* Preference values */
	private static final String PREFS_FILE_NAME = "belravel nfl app widget preferences file name", 
								PREF_AUTOUPDATE_ENABLED = "belravel nfl app widget preference autoupdate enabled";

	/**
	 * Held in memory. The saved preference, which defaults to true, is read back in onEnabled and
	 * on each broadcast, so a restarted process keeps the saved setting.
	 */
	private static boolean autoupdating;
	
	/* System events */
	
	@Override
	public void onEnabled (Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
		// A missing preference reads as true, so auto-update starts enabled on a fresh install.
		autoupdating = prefs.getBoolean(PREF_AUTOUPDATE_ENABLED, true);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
		// The network fetch and parse run in WidgetUpdateTask off the main thread, and views are
		// drawn only when it completes.
		new WidgetUpdateTask(context, manager, ids).execute();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Reloaded before any action is handled, so a toggle flips the saved value rather than a
		// stale copy from an earlier process.
		autoupdating = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(PREF_AUTOUPDATE_ENABLED, true);

		if (action != null) {
			if (action.equals(ACTION_UPDATE)) dispatchUpdate(context);
			
			else if (action.equals(ACTION_AUTOUPDATE_SET)) {
				if (autoupdating) autoupdating = false;
				else autoupdating = true;

				SharedPreferences.Editor prefsEditor = context.getSharedPreferences(
						PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
				prefsEditor.putBoolean(PREF_AUTOUPDATE_ENABLED, autoupdating);
				// commit writes synchronously, so the new value is stored before the redraw and
				// the service change that follow.
				prefsEditor.commit();
				
				// Redraws every instance so the auto-refresh icon shows the new setting; this also
				// fetches fresh data.
				dispatchUpdate(context);
				
				if (autoupdating) startAutoupdating(context);
				else stopAutoupdating(context);
			}
		}
		// Lets AppWidgetProvider route the standard widget broadcasts, such as an update request
		// to onUpdate or the first placement to onEnabled; the two custom actions match none of
		// them.
		super.onReceive(context, intent);
	}

	
	/* Manipulate view container */
	
	private void dispatchUpdate(Context context) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Asks the manager for every instance of this provider, so one refresh tap updates all
		// placed widgets, not just the tapped one.
		onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, NFLAppWidget.class)));
	}

	private void setGameView(Context context, AppWidgetManager manager, int[] ids, WidgetData widgetData) {
		// With no data nothing is drawn, and each instance keeps the views it showed before.
		if (widgetData == null) return;

		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.nfl_widget_game);
			
			/* Update view data */
			if (widgetData != null) {
				// Prelim 'Summary' fields:
				views.setTextViewText(R.id.widget_top_pre_line1, widgetData.top1);
				views.setTextViewText(R.id.widget_top_pre_line2, widgetData.top2);
				views.setTextViewText(R.id.widget_bottom_pre_line1, widgetData.bottom1);
				views.setTextViewText(R.id.widget_bottom_pre_line2, widgetData.bottom2);
				
				// Team fields:
				views.setTextViewText(R.id.widget_score_away, widgetData.awayTeam.score);
				views.setTextViewText(R.id.widget_team_away, widgetData.awayTeam.triCode);
				views.setTextViewText(R.id.widget_record_away, widgetData.awayTeam.stat);
				views.setTextViewText(R.id.widget_score_home, widgetData.homeTeam.score);
				views.setTextViewText(R.id.widget_team_home, widgetData.homeTeam.triCode);
				views.setTextViewText(R.id.widget_record_home, widgetData.homeTeam.stat);
				
				setTimeouts(context, views, widgetData.homeTeam.timeouts, widgetData.awayTeam.timeouts);
			}

			// Hide live stats fields:
			views.setViewVisibility(R.id.widget_top_current, View.GONE);
			// Together with the line above, this keeps the live and post panels hidden, so this
			// view only ever shows the summary panel.
			views.setViewVisibility(R.id.widget_bottom_current, View.GONE);
			views.setViewVisibility(R.id.widget_top_post, View.GONE);
			views.setViewVisibility(R.id.widget_bottom_post, View.GONE);

			// Show prelim 'Summary' fields:
			views.setViewVisibility(R.id.widget_top_pre, View.VISIBLE);
			views.setViewVisibility(R.id.widget_bottom_pre, View.VISIBLE);
			// An empty line is collapsed rather than left blank. For example, a top2 of "" hides
			// the second top line while top1 stays visible. These strings must not be null, since
			// length() is called on them.
			views.setViewVisibility(R.id.widget_top_pre_line1, (widgetData.top1.length() > 0) ? View.VISIBLE : View.GONE);
			views.setViewVisibility(R.id.widget_top_pre_line2, (widgetData.top2.length() > 0) ? View.VISIBLE : View.GONE);
			views.setViewVisibility(R.id.widget_bottom_pre_line1, (widgetData.bottom1.length() > 0) ? View.VISIBLE : View.GONE);
			views.setViewVisibility(R.id.widget_bottom_pre_line2, (widgetData.bottom2.length() > 0) ? View.VISIBLE : View.GONE);
			
			// Possession markers show only beside a team whose poss flag is set; the flags are
			// independent, so both can show or both can hide.
			views.setViewVisibility(R.id.widget_team_home_poss, (widgetData.homeTeam.poss) ? View.VISIBLE : View.GONE);
			views.setViewVisibility(R.id.widget_team_away_poss, (widgetData.awayTeam.poss) ? View.VISIBLE : View.GONE);

			/* Add onClick intents */
			Intent updateIntent = new Intent(context, NFLAppWidget.class);
			updateIntent.setAction(ACTION_UPDATE);
			// Both broadcast PendingIntents use request code 0 but stay distinct because their
			// actions differ. FLAG_UPDATE_CURRENT reuses an existing match instead of creating
			// another.
			PendingIntent pi = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_refresh, pi);
			
			updateIntent = new Intent(context, NFLAppWidget.class);
			updateIntent.setAction(ACTION_AUTOUPDATE_SET);
			pi = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_autorefresh, pi);
			// The on icon follows the static flag, so it is only as current as the last broadcast
			// or onEnabled.
			views.setViewVisibility(R.id.widget_icon_autorefresh_on, (autoupdating) ? View.VISIBLE : View.GONE);

			Intent launchAppIntent = new Intent(context, HomeActivity.class);
			// The cards-style app opens NBAHomeActivity; any other configuration opens
			// HomeActivity.
			if(Config.isCardsStyleApp()){
				launchAppIntent = new Intent(context, NBAHomeActivity.class);
			}
			pi = PendingIntent.getActivity(context, 0, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_app, pi);

			/* Update widget instance */
			manager.updateAppWidget(id, views);
		}
	}

	private void setMediaView(Context context, AppWidgetManager manager, int[] ids, WidgetData widgetData) {
		if (widgetData == null) return;

		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.nfl_widget_media);

			/* Update view data */
			WidgetData.Headline h1 = widgetData.mediaData.headlines.get(0);
			WidgetData.Headline h2 = widgetData.mediaData.headlines.get(1);
			WidgetData.Headline h3 = widgetData.mediaData.headlines.get(2);
			
			// A null headline leaves that slot with the layout's own text, since these views were
			// just created from the layout.
			if (h1 != null) views.setTextViewText(R.id.widget_media_description_1, h1.headline);
			if (h2 != null) views.setTextViewText(R.id.widget_media_description_2, h2.headline);
			if (h3 != null) views.setTextViewText(R.id.widget_media_description_3, h3.headline);		
			
			/* Add onClick intents */
			Intent updateIntent = new Intent(context, NFLAppWidget.class);
			updateIntent.setAction(ACTION_UPDATE);
			PendingIntent pi = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_refresh, pi);
			
			updateIntent = new Intent(context, NFLAppWidget.class);
			updateIntent.setAction(ACTION_AUTOUPDATE_SET);
			pi = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_autorefresh, pi);
			views.setViewVisibility(R.id.widget_icon_autorefresh_on, (autoupdating) ? View.VISIBLE : View.GONE);
			
			Intent launchAppIntent = new Intent(context, HomeActivity.class);
			if(Config.isCardsStyleApp()){
				launchAppIntent = new Intent(context, NBAHomeActivity.class);
			}
			pi = PendingIntent.getActivity(context, 0, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			views.setOnClickPendingIntent(R.id.widget_button_app, pi);
					
			/* Update widget instance */
			manager.updateAppWidget(id, views);
		}
	}

	private void setTimeouts(Context context, RemoteViews views, int homeTimeouts, int awayTimeouts) {
		// Each side has three dots filled from the left. Two timeouts gives full, full, empty;
		// three or more fills all three; zero or fewer leaves all three empty.
		views.setImageViewResource(R.id.widget_timeouts_away_1, (awayTimeouts > 0) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);
		views.setImageViewResource(R.id.widget_timeouts_away_2, (awayTimeouts > 1) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);
		views.setImageViewResource(R.id.widget_timeouts_away_3, (awayTimeouts > 2) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);		
		views.setImageViewResource(R.id.widget_timeouts_home_1, (homeTimeouts > 0) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);
		views.setImageViewResource(R.id.widget_timeouts_home_2, (homeTimeouts > 1) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);
		views.setImageViewResource(R.id.widget_timeouts_home_3, (homeTimeouts > 2) ? R.drawable.widget_dot_full : R.drawable.widget_dot_empty);
	}
	
	/* Render updated data */
	
	private void populate(Context context, AppWidgetManager manager, int[] ids, WidgetData widgetData) {
		// A failed fetch arrives here as null. setGameView then returns at once, so no view,
		// service or alarm changes.
		if (widgetData == null) { 
			setGameView(context, manager, ids, widgetData);
			return;
		}
		
		switch (widgetData.state) {
		case MEDIA:
			setMediaView(context, manager, ids, widgetData);
			break;
		// GAME, and any state other than MEDIA, draws the scoreboard.
		case GAME: // fall through:
		default:
			setGameView(context, manager, ids, widgetData);
			break;
		}

		// The polling service runs only for a game with auto-update on; a media view, or
		// auto-update off, stops it.
		if (widgetData.state == WidgetData.State.GAME && autoupdating) startAutoupdating(context);
		else stopAutoupdating(context);
		
		// Schedules a one-shot refresh; for example, a period of 60000 fires ACTION_UPDATE one
		// minute from now. A period of zero or less schedules nothing and leaves any earlier alarm
		// in place.
		if (widgetData.updatePeriod > 0) scheduleUpdate(context, widgetData.updatePeriod);
	}

	/* Self-update mechanism */
	
	private void startAutoupdating(Context context) {
		Intent i = new Intent(context, WidgetUpdateService.class);
		// Starting a service that is already running only delivers another start command, so
		// repeated calls do not create more update threads.
		context.startService(i);
	}

	private void stopAutoupdating(Context context) {
		Intent i = new Intent(context, WidgetUpdateService.class);
		context.stopService(i);
	}

	private void scheduleUpdate(Context context, long updatePeriod) {
		Intent intent = new Intent(context, NFLAppWidget.class);
		intent.setAction(ACTION_UPDATE);
		// This PendingIntent matches the refresh button's, so AlarmManager.set replaces any
		// pending alarm instead of stacking another. An RTC alarm does not wake a sleeping device;
		// it fires when the device next wakes.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + updatePeriod,
				pi);
	}

	/* Get fresh widget data in background */
	
	private class WidgetUpdateTask extends AsyncTask<Void, Void, WidgetData> {
		/**
		 * Kept from the triggering call so onPostExecute draws into the same instances.
		 */
		private Context context;
		private AppWidgetManager manager;
		private int[] ids;
		
		
		public WidgetUpdateTask(Context context, AppWidgetManager manager, int[] ids) {
			this.context = context;
			this.manager = manager;
			this.ids = ids;
		}
		
		@Override
		protected WidgetData doInBackground(Void... params) {
			Connection connection = ConnectionFactory.getConnection(Config.urlWithPath(
					context, R.string.LOADING_PATH_WIDGET), ConnectionFactory.RequestMethod.GET, null, null, null, true);
			if (connection.successfulResponse()) {
				// Logs the whole response body at verbose level before parsing.
				DLog.v("Got data (" + new String(connection.data) + ")");
				Node node = NodeFactory.nodeFromBytes(connection.data); 
				return new WidgetData(node);
			}
			
			// Any unsuccessful response yields null, which populate treats as nothing to draw.
			return null;
		}
		
        @Override
        protected void onPostExecute(WidgetData widgetData) {
        	// Runs on the main thread once the fetch ends, so views, the service and the alarm are
        	// all set from there.
        	populate(context, manager, ids, widgetData);
        }
	}

}
