/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves here: the client the app
 * subclasses to take the WebView's navigations.
 */
package com.just.agentweb;

/**
 * Set on the AgentWebView as its client, so its overrides (e.g. shouldOverrideUrlLoading) get
 * every navigation; what is not overridden behaves as the platform's default client.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
