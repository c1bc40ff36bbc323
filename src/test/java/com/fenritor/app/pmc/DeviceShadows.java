package com.fenritor.app.pmc;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewAnimator;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A device's behaviour where Robolectric's shadows differ from it, for the start command
 * (AppRunner's @Config, with {@link BlockingSleep}): the app runs as it runs on a phone.
 */
public class DeviceShadows {

    private DeviceShadows() {
    }

    /** A flipper with nothing in it flips to nothing, as on a device (Robolectric's showNext divides by zero). */
    @Implements(ViewAnimator.class)
    public static class EmptyFlipper extends ShadowViewAnimator {
        @Implementation
        @Override
        protected void showNext() {
            if (((ViewGroup) realView).getChildCount() > 0) {
                super.showNext();
            }
        }
    }

    /**
     * A loaded page goes into the history; once it loads, its title reaches the WebChromeClient's
     * onReceivedTitle, and the WebView's title and its history's current item hold it, as a
     * WebView's do (Robolectric keeps no history and gives the URL for a title).
     */
    @Implements(WebView.class)
    public static class TitledWebView extends ShadowWebView {
        private String title;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            super.loadUrl(url, headers);
            pushEntryToHistory(url); // as a WebView keeps the pages it loaded
            title = null;
            WebView view = (WebView) realView;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (url.startsWith("http")) {
                    Matcher m = Pattern.compile("(?s)<title>(.*?)</title>").matcher(AppDriver.pageHtml(view, url.replaceFirst("#.*", "")));
                    title = !m.find() ? url : m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                            .replace("&#39;", "'").replace("&amp;", "&");
                    if (getWebChromeClient() != null) {
                        getWebChromeClient().onReceivedTitle(view, title);
                    }
                }
            });
        }

        @Implementation
        @Override
        protected String getTitle() {
            return title == null ? super.getTitle() : title;
        }

        @Implementation
        @Override
        protected WebBackForwardList copyBackForwardList() {
            WebBackForwardList list = super.copyBackForwardList();
            WebHistoryItem at = list.getCurrentItem();
            if (title == null || at == null) {
                return list;
            }
            WebHistoryItem item = new WebHistoryItem() {
                public int getId() { return at.getId(); }
                public String getUrl() { return at.getUrl(); }
                public String getOriginalUrl() { return at.getOriginalUrl(); }
                public String getTitle() { return title; }
                public Bitmap getFavicon() { return null; }
                protected WebHistoryItem clone() { return this; }
            };
            return new WebBackForwardList() {
                public WebHistoryItem getCurrentItem() { return item; }
                public int getCurrentIndex() { return list.getCurrentIndex(); }
                public WebHistoryItem getItemAtIndex(int i) { return i == list.getCurrentIndex() ? item : list.getItemAtIndex(i); }
                public int getSize() { return list.getSize(); }
                protected WebBackForwardList clone() { return this; }
            };
        }
    }
}
