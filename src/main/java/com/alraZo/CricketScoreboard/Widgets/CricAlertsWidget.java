/*
 * A home-screen widget provider that shows a live match score. onUpdate builds the shared
 * RemoteViews: a tap on the score area sends OPEN_SCOREBARD_ACTION, and a tap on the icon sends
 * MANUAL_SCOREBARD_UPDATE_ACTION. onReceive turns these into opening DashboardActivity or
 * restarting ScoreUpdateService. When the application context differs from receiverContext, it
 * also registers myReceiver on that context for the score and setting actions. myReceiver handles
 * SCORE_UPDATED by reading the chosen match from preferences, filling the widget and stopping the
 * service. Every path writes to one static remoteViews, so each updateAppWidget pushes whatever
 * state the last writer left.
 */
package com.alraZo.CricketScoreboard.Widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Services.ScoreUpdateService;
import com.alraZo.CricketScoreboard.UI.DashboardActivity;
import com.alraZo.CricketScoreboard.Utils.DeviceUtils;

public class CricAlertsWidget extends AppWidgetProvider {

    public static CricAlertsWidget Widget = null;
    /**
     * myReceiver listens for this action. The namespace prefix ties it to this app.
     */
    public static final String SCORE_UPDATED = Config.App_NAMESPACE+".SCORE_UPDATED";
    private static final String SETTING_UPDATED = Config.App_NAMESPACE+".SETTING_UPDATED";
    public static String OPEN_SCOREBARD_ACTION = "OpenScoreboardAction";
    public static String MANUAL_SCOREBARD_UPDATE_ACTION = "ManualScoreboardUpdateAction";
    /**
     * One RemoteViews is shared by all widget instances and all callbacks. Config.App_NAMESPACE is
     * passed as the package that owns R.layout.widget.
     */
    public static RemoteViews remoteViews = new RemoteViews(Config.App_NAMESPACE, R.layout.widget);
    /**
     * The application context that myReceiver is registered on, or null while it is not.
     */
    private static Context receiverContext = null;
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        final int N = appWidgetIds.length;



        // Each instance gets the same views and intents, because they all come from the one static
        // remoteViews.
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];

            Intent OpenScoreboardIntent = new Intent(context, CricAlertsWidget.class);
            OpenScoreboardIntent.setAction(OPEN_SCOREBARD_ACTION);
            // Both PendingIntents use request code 0, yet they stay distinct because their intents
            // differ by action.
            PendingIntent openscoreboard = PendingIntent.getBroadcast(context,
                    0, OpenScoreboardIntent, 0);

            remoteViews.setOnClickPendingIntent(R.id.LayoutScore, openscoreboard);
            remoteViews.setOnClickPendingIntent(R.id.LayoutNoScore, openscoreboard);

            Intent UpdateScoreboardIntent = new Intent(context, CricAlertsWidget.class);
            UpdateScoreboardIntent.setAction(MANUAL_SCOREBARD_UPDATE_ACTION);
            PendingIntent updatescoreboard = PendingIntent.getBroadcast(context,
                    0, UpdateScoreboardIntent, 0);

            remoteViews.setOnClickPendingIntent(R.id.widgeticon, updatescoreboard);

            // Each new or refreshed widget starts in the no-score state with a tap prompt.
            remoteViews.setViewVisibility(R.id.LayoutScore, View.GONE);
            remoteViews.setViewVisibility(R.id.LayoutNoScore, View.VISIBLE);
            remoteViews.setTextViewText(R.id.txtMessage, "Click Ball to Update Score");

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


            Log.d("CRICKET","ON UPDATE CALL");
        }


    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {
        // The last widget is gone, so no widget is left for myReceiver to update.
        context.getApplicationContext().unregisterReceiver(myReceiver);
        receiverContext = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CRICKET","WIDGET ONRECIVE");
        // Broadcasts other than the two tap actions, including system widget broadcasts, only
        // reach super.onReceive. That call dispatches to onUpdate and onDisabled.
        if (intent.getAction().equals(OPEN_SCOREBARD_ACTION)) {
            Intent openscore = new Intent(context, DashboardActivity.class);
            // NEW_TASK is needed because a broadcast context is not an activity.
            openscore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openscore);

        }
        else if(intent.getAction().equals(MANUAL_SCOREBARD_UPDATE_ACTION)) {
            Log.d("CRICKE","MANUAL_SCOREBARD_UPDATE_ACTION");

            if (DeviceUtils.isOnline(context)) {

                // Shows "Updating Score" before the service starts. myReceiver replaces it when
                // SCORE_UPDATED arrives.
                remoteViews.setViewVisibility(R.id.LayoutScore, View.GONE);
                remoteViews.setViewVisibility(R.id.LayoutNoScore, View.VISIBLE);
                remoteViews.setTextViewText(R.id.txtMessage, "Updating Score");

                ComponentName comp = new ComponentName(context, CricAlertsWidget.class);
                // Updating by ComponentName applies the views to every instance of this widget.
                AppWidgetManager.getInstance(context).updateAppWidget(comp, remoteViews);

                // The service is stopped and then started again, so each tap begins a new run.
                context.stopService(new Intent(context, ScoreUpdateService.class));
                context.startService(new Intent(context, ScoreUpdateService.class));
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_LONG).show();
            }

        }
        // Registered once on the application context because this provider's context lasts only
        // for this call.
        if (receiverContext != context.getApplicationContext()) {
            receiverContext = context.getApplicationContext();
            context.getApplicationContext().registerReceiver(myReceiver, new IntentFilter( SCORE_UPDATED ));
            context.getApplicationContext().registerReceiver(myReceiver, new IntentFilter( SETTING_UPDATED ));
        }

        // The superclass turns the standard widget broadcasts into onUpdate, onDisabled and the
        // other callbacks.
        super.onReceive(context, intent);
    }

    /**
     * The receiver is static because a new provider object may handle each broadcast. register and
     * unregister must see the same instance.
     */
    public static BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            if(i.getAction().equals(SCORE_UPDATED)){
                Log.d("CRICKET", "SCORE UPDATED LOG FROM WIDGET");
                remoteViews.setViewVisibility(R.id.LayoutScore, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.LayoutNoScore, View.GONE);


                // An empty match list leads straight to the "No Live Matches !" message.
                if (AppController.getInstance().getPrefManger().getCurrentMatches().size() > 0) {
                    try {
                        // The match preference is used as an index into the current matches. One
                        // not below their number reads as 0.
                        Match result = AppController.getInstance().getPrefManger().getCurrentMatches().get(AppController.getInstance().getPrefManger().getCurrentMatchPreference());
                        if (result != null) {
                            // The stored match details string is shown as it is in txtScore1.
                            String scoreData = AppController.getInstance().getPrefManger().getMatchDetails(result.getMatchId());
                            remoteViews.setTextViewText(R.id.txtScore1, scoreData);

                        } else {
                            remoteViews.setViewVisibility(R.id.LayoutScore, View.GONE);
                            remoteViews.setViewVisibility(R.id.LayoutNoScore, View.VISIBLE);
                            remoteViews.setTextViewText(R.id.txtMessage, "No Live Matches !");
                        }

                    } catch (Exception e) {

                    }
                } else {
                    remoteViews.setViewVisibility(R.id.LayoutScore, View.GONE);
                    remoteViews.setViewVisibility(R.id.LayoutNoScore, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.txtMessage, "No Live Matches !");
                }





                ComponentName comp=new ComponentName(c, CricAlertsWidget.class);

                AppWidgetManager.getInstance(c).updateAppWidget(comp, remoteViews);

                // Once the score is shown the service is stopped, so a further refresh needs
                // another tap or another start.
                c.stopService(new Intent(c, ScoreUpdateService.class));

            }
            else if(i.getAction().equals(SETTING_UPDATED)){
                Log.d("CRICKET", "SETTING UPDATED LOG FROM WIDGET");

            }

        }
    };




}
