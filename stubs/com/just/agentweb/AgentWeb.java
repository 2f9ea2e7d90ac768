// Stand-in for AgentWeb (com.just.agentweb, not served here): builds a real android.webkit.WebView inside the
// given parent (with a progress line and an error view) and loads the url into it.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * AgentWeb's ready() applies its settings and web clients. This ready() does nothing, because
 * createAgentWeb() has already set up the WebView in this stub.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        lifeCycle = new WebLifeCycle() {
            private boolean destroyed;

            @Override
            public void onResume() {
                if (!destroyed) webView.onResume();
            }

            // AgentWeb's lifecycle also pauses and resumes the WebView's JavaScript timers. This
            // one calls only WebView.onPause and WebView.onResume.
            @Override
            public void onPause() {
                if (!destroyed) webView.onPause();
            }

            @Override
            public void onDestroy() {
                if (destroyed) return;
                destroyed = true;
                webView.stopLoading();
                ViewParent parent = webView.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webView);
                webView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator, interceptUnknownUrl;
        private int errorLayout, errorClickId;
        private DefaultWebClient.OpenOtherPageWays otherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** A thin progress line over the top of the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** The view shown when the page fails to load; a click on its view clickId loads it again. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        /** Which checks guard JavaScript interfaces; none are added here, so it is only accepted. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            otherPageWays = ways;
            return this;
        }

        /** Links with a scheme that no app handles are dropped instead of failing in the page. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            frame.addView(webView, -1, -1);
            ProgressBar progress = null;
            if (indicator) {
                progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                frame.addView(progress, -1, (int) (3 * activity.getResources().getDisplayMetrics().density));
            }
            View errorView = null;
            if (errorLayout != 0) {
                errorView = activity.getLayoutInflater().inflate(errorLayout, frame, false);
                errorView.setVisibility(View.GONE);
                frame.addView(errorView);
                View retry = errorView.findViewById(errorClickId);
                View shown = errorView;
                (retry != null ? retry : errorView).setOnClickListener(v -> {
                    shown.setVisibility(View.GONE);
                    webView.reload();
                });
            }
            ProgressBar bar = progress;
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (bar == null) return;
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            webView.setWebViewClient(new DefaultWebClient(activity, otherPageWays, interceptUnknownUrl, errorView));
            if (params != null) parent.addView(frame, params);
            else parent.addView(frame);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
