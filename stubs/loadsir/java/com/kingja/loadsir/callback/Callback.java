/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves here: the page-state
 * callback, written from the app's callers only.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** One page state: its layout, and whether a tap on it is kept from reloading the page. */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** Returning true swallows the tap; false passes it on to the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View createView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
