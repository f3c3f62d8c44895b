// Stand-in for AgentWeb (not served): the web client type the app extends.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
