/*
 * Binds a Spinner to a list of SpinnerObject items through a stock ArrayAdapter, selects a start
 * position and passes each later selection to an optional listener. The constructor does all the
 * wiring. The listener can be set at any time through setListener or the public field, and
 * selections made before that are only logged. SelectedItem reads the current item back from the
 * same spinner.
 */
package com.alraZo.CricketScoreboard.Utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alraZo.CricketScoreboard.Model.SpinnerObject;

import java.util.EventListener;
import java.util.List;

public class BindSpinner {

    private Spinner spinner;
    public ISpinnerSelectListener SpinnerSelectListener = null;


    public BindSpinner(final Context context, Spinner spinner, List<SpinnerObject> lst,int defaultSelect){
        this.spinner = spinner;

        // ArrayAdapter shows each item by its toString, so that decides what the user sees in both
        // the closed and the open spinner.
        ArrayAdapter<SpinnerObject> dataAdapter = new ArrayAdapter<SpinnerObject>(context,android.R.layout.simple_spinner_item,lst);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        // defaultSelect must be a valid position in lst. For example, with three items only 0, 1
        // or 2 can be used.
        spinner.setSelection(defaultSelect);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter holds only SpinnerObject items, so the
                // selected item is always one of them.
                Log.d("Value",""+((SpinnerObject)parent.getSelectedItem()).getId());
                if(SpinnerSelectListener != null)
                    SpinnerSelectListener.onSelect((SpinnerObject)parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }

    /**
     * Returns null when the spinner has nothing selected, for example when lst is empty.
     */
    public SpinnerObject SelectedItem(){
        return (SpinnerObject)spinner.getSelectedItem();
    }

    public void setListener(ISpinnerSelectListener listener) {
        SpinnerSelectListener = listener;

    }

    public interface ISpinnerSelectListener extends EventListener {
        void onSelect(SpinnerObject obj);
        void onError(Throwable throwable);
    }
}
