package com.lanrelor.lsrmyy.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.lsrmyy.Events$RegisterPersionEvent;
import com.lanrelor.lsrmyy.hospital.db.RegisterHistory;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class RegisterHistoryAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {
    
    public RegisterHistoryAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    TextView key;
    ImageButton submitButton;
    TextView value;

    @Override
    public final void bind(Object item)
    {
        RegisterHistory history = (RegisterHistory)item;
        key.setText(history.getKey());
        value.setText(history.getValue());
        // Stored so a later button click posts the entry this row currently shows.
        this.history = history;
    }
    
    RegisterHistory history;
    
    /**
     * Posts the bound history on the bus; before the first bind history is null.
     */
    public final void postRegisterEvent(){
        BusProvider.getBus().c(new Events$RegisterPersionEvent(history));
    }
}
