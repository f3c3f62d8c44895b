// Stand-in for AgentWeb (not served): a built AgentWeb before its first page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.loadUrl(url);
        return agentWeb;
    }

    public AgentWeb get() {
        return agentWeb;
    }
}
