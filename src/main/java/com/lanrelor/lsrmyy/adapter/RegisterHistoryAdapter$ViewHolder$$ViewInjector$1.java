package com.lanrelor.lsrmyy.adapter;

import android.view.View;

// Forwards clicks on the submit button to the view holder.
class RegisterHistoryAdapter$ViewHolder$$ViewInjector$1 implements View.OnClickListener {
    /**
     * Holds the row's holder so the click goes to the item it last bound.
     */
    RegisterHistoryAdapter$ViewHolder$$ViewInjector$1(final RegisterHistoryAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    private final RegisterHistoryAdapter.ViewHolder holder;

    @Override
    public void onClick(final View view) {
        holder.postRegisterEvent();
    }
}
