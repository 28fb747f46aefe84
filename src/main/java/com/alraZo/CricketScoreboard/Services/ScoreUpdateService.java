/*
 * A started, unbound service: each start fires one fetch, and storeScores splits the response into
 * current Match rows and upcoming MatchDetails, both written through PrefManager. The preferences
 * are written only after the whole feed has been parsed, so a parse error leaves the previous
 * scores as they were. publishScores then rereads what is stored, so listeners get the stored
 * state whether or not this fetch succeeded.
 */
package com.alraZo.CricketScoreboard.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.App.Config;
import com.alraZo.CricketScoreboard.App.PrefManager;
import com.alraZo.CricketScoreboard.Model.CricketMatch;
import com.alraZo.CricketScoreboard.Model.Match;
import com.alraZo.CricketScoreboard.Model.MatchDetails;
import com.alraZo.CricketScoreboard.Widgets.CricAlertsWidget;
import com.alraZo.CricketScoreboard.otto.BusProvider;
import com.alraZo.CricketScoreboard.otto.events.ScoreUpdateEvent;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Subscriber;
import timber.log.Timber;

/**
 * Fetches the live-matches feed from Config.SCORE_URL, stores the current and upcoming matches,
 * then posts a ScoreUpdateEvent and sends the SCORE_UPDATED broadcast. A failed fetch keeps the
 * stored scores and still posts and sends, so that waiting screens close.
 */
public class ScoreUpdateService extends Service {

    /**
     * Strict mode is off, so unmapped elements and attributes are ignored. The match entries sit
     * directly under the root, and required=false lets a feed with no match parse.
     */
    @Root(name = "mchdata", strict = false)
    static class LiveMatches {
        @ElementList(entry = "match", inline = true, required = false)
        List<MatchDetails> matches = new ArrayList<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppController.getInstance().getAppService().getScoreUpdate(Config.SCORE_URL).subscribe(new Subscriber<Response<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Concatenating "" turns a null message into the text "null" instead of passing
                // null to Timber.
                Timber.d(e.getMessage() + "");
                publishScores();
            }

            @Override
            public void onNext(Response<String> response) {
                try {
                    // Malformed XML, a non-numeric id or a title without " vs " throws out of
                    // storeScores before anything is written, and is only logged here.
                    storeScores(response.body());
                } catch (Exception e) {
                    Timber.d(e.getMessage() + "");
                }
                publishScores();
            }
        });
        // The service is not restarted after the process is killed, so another refresh needs a new
        // start.
        return START_NOT_STICKY;
    }

    /**
     * Matches in state "preview" are upcoming; every other one is current, its teams taken from
     * "X vs Y".
     */
    private void storeScores(String xml) throws Exception {
        List<Match> current = new ArrayList<>();
        List<MatchDetails> upcoming = new ArrayList<>();
        for (MatchDetails details : new Persister().read(LiveMatches.class, xml, false).matches) {
            // A match with no state element counts as current.
            if (details.MatchState != null && "preview".equals(details.MatchState.mchState)) {
                upcoming.add(details);
            } else {
                // "India vs Australia" splits into "India" and "Australia". A title without " vs "
                // leaves one element, so teams[1] throws and the whole store is dropped.
                String[] teams = details.MatchTitle.split(" vs ");
                // details.value must be an integer string, otherwise NumberFormatException aborts
                // the store.
                current.add(new Match(Integer.parseInt(details.value), teams[0], teams[1], describe(details)));
            }
        }
        PrefManager pref = AppController.getInstance().getPrefManger();
        pref.setUpdatedScore(new CricketMatch(current));
        pref.setUpcomingMatches(upcoming);
    }

    /**
     * For example "IND 245/3 (42.1 ov) - India need 30 runs", or the status alone while the
     * batting team has no innings.
     */
    private static String describe(MatchDetails match) {
        // The constant comes first in equals, so a null score is not treated as empty and takes
        // the format branch.
        if ("".equals(match.MatchScore())) {
            return match.MatchStatus();
        }
        // A feed giving IND 275 for 4 in 47.3 overs, with status "India won by 6 wickets", yields
        // "IND 275/4 (47.3 ov) - India won by 6 wickets".
        return String.format("%1$s %2$s/%3$s (%4$s ov) - %5$s", match.BattingTeam(), match.MatchScore(),
                match.TotalWickets(), match.TotalOvers(), match.MatchStatus());
    }

    private void publishScores() {
        // Rereads the preferences rather than using the parsed list, so a failed fetch reposts the
        // last stored score.
        BusProvider.getInstance().post(new ScoreUpdateEvent(AppController.getInstance().getPrefManger().getUpdatedScore()));
        // Broadcasts the action defined by CricAlertsWidget, after the bus post, so a receiver for
        // it can read the newly stored scores.
        sendBroadcast(new Intent(CricAlertsWidget.SCORE_UPDATED));
    }
}
