// Stand-in for AgentWeb (not served): the chrome client type the app extends.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
