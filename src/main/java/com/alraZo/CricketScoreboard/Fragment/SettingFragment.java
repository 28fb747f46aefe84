/*
 * Lets the user switch automatic score refresh on or off and set its interval in seconds, both
 * kept in the app's preference manager. onViewCreated draws the stored switch state and interval.
 * Tapping the switch image flips the checkbox, the stored flag and the interval row, then starts
 * or cancels a repeating alarm that runs ScoreUpdateService. The save button checks the typed
 * interval and stores it without touching a running alarm. A new value is therefore used the next
 * time the switch turns refresh on.
 */
package com.alraZo.CricketScoreboard.Fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alraZo.CricketScoreboard.App.AppController;
import com.alraZo.CricketScoreboard.R;
import com.alraZo.CricketScoreboard.Services.ScoreUpdateService;

import java.util.Calendar;

import timber.log.Timber;

public class SettingFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.lyIntervalTime)
    RelativeLayout lyIntervalTime;
    @BindView(R.id.imgAutoRefresh)
    ImageView imgAutoRefresh;
    @BindView(R.id.txtIntervalTime)
    EditText txtIntervalTime;
    /**
     * Holds the on/off state that the toggle reads; the image only mirrors it.
     */
    @BindView(R.id.ckAutoRefresh)
    CheckBox ckAutoRefresh;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        ToolbarTitle = "";
        AppBarImage = "no";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentview = inflater.inflate(R.layout.setting_layout, container, false);
        unbinder = ButterKnife.bind(this, fragmentview);

        return fragmentview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The interval row is shown only while refresh is on, matching what the toggle does.
        if(AppController.getInstance().getPrefManger().getAutoRefresh())
        {
            imgAutoRefresh.setImageResource(R.drawable.enable_button);
            ckAutoRefresh.setChecked(true);
            lyIntervalTime.setVisibility(View.VISIBLE);
        }
        else {
            imgAutoRefresh.setImageResource(R.drawable.disable_button);
            ckAutoRefresh.setChecked(false);
            lyIntervalTime.setVisibility(View.GONE);
        }
        txtIntervalTime.setText(Integer.toString(AppController.getInstance().getPrefManger().getAutoRefreshIntervalTime()));
    }

    @OnClick(R.id.imgAutoRefresh)
    public void btnAutoRefresh(){

        // The checkbox, not the stored preference, decides which way the toggle goes. Each branch
        // sets the image, checkbox, preference and row together to keep them in step.
        if(ckAutoRefresh.isChecked()) {
            imgAutoRefresh.setImageResource(R.drawable.disable_button);
            ckAutoRefresh.setChecked(false);
            AppController.getInstance().getPrefManger().setAutoRefresh(false);
            lyIntervalTime.setVisibility(View.GONE);

            Timber.d("Alarm Stopped");
            StopScoreAutoRefresh(getActivity());
        }

        else if(!ckAutoRefresh.isChecked()) {
            imgAutoRefresh.setImageResource(R.drawable.enable_button);
            ckAutoRefresh.setChecked(true);
            AppController.getInstance().getPrefManger().setAutoRefresh(true);
            lyIntervalTime.setVisibility(View.VISIBLE);

            Timber.d("Alarm Started");
            StartScoreAutoRefresh(getActivity());
        }
    }

    @OnClick(R.id.btnSaveIntervalTime)
    public void btnSaveIntervalTime(){

        try {
            // Checks run in order: empty text, then below 60, then store. For example "45" is
            // rejected, while "60" and "300" are saved.
            if(txtIntervalTime.getText().toString().equals(""))
            {
                txtIntervalTime.setError("Please enter Interval Time.");
                txtIntervalTime.requestFocus();
            }
            else if(Integer.parseInt(txtIntervalTime.getText().toString()) < 60)
            {
                txtIntervalTime.setError("Minimun Interval Time is 60 Seconds.");
                txtIntervalTime.requestFocus();
            }
            else
            {
                // The text is parsed again here, but it already passed the parse above, so this
                // parse cannot throw.
                AppController.getInstance().getPrefManger().setAutoRefreshIntervalTime(Integer.parseInt(txtIntervalTime.getText().toString()));
                Toast.makeText(getActivity(), "Interval Time Saved.", Toast.LENGTH_LONG).show();
            }
        } catch (NumberFormatException e) {
            // Not a whole number, or too long for an int.
            txtIntervalTime.setError("Please enter a valid Interval Time.");
            txtIntervalTime.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void StartScoreAutoRefresh (Context context)
    {
        int IntervalTime = AppController.getInstance().getPrefManger().getAutoRefreshIntervalTime();

        // The first trigger is the current time, so the service runs right away and then once per
        // interval.
        Calendar calendar = Calendar.getInstance();

        Intent scoreUpdateIntent = new Intent(getActivity(),ScoreUpdateService.class);

        // Request code 0 with an Intent for ScoreUpdateService. StopScoreAutoRefresh builds the
        // same pair, so AlarmManager.cancel matches this alarm.
        PendingIntent scoreUpdatePendingIntent = PendingIntent.getService(getActivity(), 0, scoreUpdateIntent, 0);

        // In the setRepeating call below, the interval is widened to long before multiplying. 60
        // seconds gives 60,000 ms, and 3,000,000 seconds gives 3,000,000,000 ms, which is more
        // than an int can hold.
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        // interval is stored in seconds
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), (IntervalTime * 1000L), scoreUpdatePendingIntent);
    }

    public void StopScoreAutoRefresh (Context context)
    {
        Intent scoreUpdateIntent = new Intent(getActivity(),ScoreUpdateService.class);
        final PendingIntent scoreUpdatePendingIntent = PendingIntent.getService(getActivity(), 0, scoreUpdateIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // Cancelling with a matching PendingIntent stops future runs, but a service run that has
        // already started is not stopped by this.
        alarmManager.cancel(scoreUpdatePendingIntent);
    }
}
