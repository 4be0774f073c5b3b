package com.belravel.common.android.loading;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

/**
 * A fragment that loads a feed once its view exists: the path from getLoadingPathObservable(),
 * fetched from the base URL in the background and built into getClazz() through its (Node)
 * constructor, is delivered to onDataAvailable on the main thread. While shouldAutoUpdate() it is
 * loaded again AUTO_UPDATE_SECONDS after each load, until the view is destroyed. A failed load
 * delivers nothing. While resumed it records a page view for getAnalyticsMajorResource().
 */
public abstract class RxLoadingFragment<T> extends Fragment {
    public static final long AUTO_UPDATE_SECONDS = 60;

    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    private Subscription subscription;
    private String pageViewKey;

    protected abstract Class<T> getClazz();

    protected abstract Observable<String> getLoadingPathObservable();

    protected abstract void onDataAvailable(T data);

    public abstract int getAnalyticsMajorResource();

    public boolean shouldAutoUpdate() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Observable<T> load = getLoadingPathObservable()
                .subscribeOn(Schedulers.io())
                .map(this::fetch)
                .onErrorResumeNext(error -> {
                    DLog.e("Loading failed", error);
                    return Observable.empty();
                });
        if (shouldAutoUpdate()) {
            load = load.repeatWhen(done -> done.delay(AUTO_UPDATE_SECONDS, TimeUnit.SECONDS));
        }
        subscription = load.observeOn(mainThread).subscribe(this::onDataAvailable);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageViewKey = AnalyticsManager.startPageView(getString(getAnalyticsMajorResource()), null, null, null, null);
    }

    @Override
    public void onPause() {
        AnalyticsManager.endPageView(pageViewKey);
        pageViewKey = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    private T fetch(String path) {
        Connection connection = ConnectionFactory.getConnection(Config.getBaseUrl() + path,
                ConnectionFactory.RequestMethod.GET, null, null, null, true);
        try {
            if (!connection.successfulResponse()) {
                throw new IOException("HTTP " + connection.responseCode + " for " + connection.url);
            }
            return getClazz().getConstructor(Node.class).newInstance(NodeFactory.nodeFromBytes(connection.data));
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
