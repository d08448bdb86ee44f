/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves here.
 * SKELETON: completed by the issue that writes the stand-in.
 */
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
