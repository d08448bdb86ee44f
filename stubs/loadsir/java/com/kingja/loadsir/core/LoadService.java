/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves here: the handle of a
 * registered view, written from the app's callers only.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Puts a frame in the target's place; the frame shows either the target or one state page. */
public class LoadService<T> {
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(Object target, Callback.OnReloadListener listener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        // The target must be a View here; LoadSir itself also accepts an Activity and wraps its
        // content view, where this cast throws ClassCastException.
        this.target = (View) target;
        this.listener = listener;
        for (Callback callback : callbacks) this.callbacks.put(callback.getClass(), callback);
        loadLayout = new FrameLayout(this.target.getContext());
        ViewGroup parent = (ViewGroup) this.target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(this.target);
            ViewGroup.LayoutParams params = this.target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(this.target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) showCallback(defaultCallback);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback state = callbacks.get(callback);
        if (state == null) throw new IllegalArgumentException(callback.getName() + " is not registered");
        View page = pages.get(callback);
        if (page == null) {
            page = state.createView(loadLayout.getContext(), listener);
            pages.put(callback, page);
            loadLayout.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (View p : pages.values()) p.setVisibility(p == page ? View.VISIBLE : View.GONE);
        target.setVisibility(View.GONE);
    }

    public void showSuccess() {
        for (View p : pages.values()) p.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }
}
