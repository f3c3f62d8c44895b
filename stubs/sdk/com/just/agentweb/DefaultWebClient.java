// Stand-in for AgentWeb (not served): how links to other apps are handled. The stand-in's web view never
// opens other apps, which is DISALLOW.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
