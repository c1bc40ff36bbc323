package com.fenritor.app.base;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the screens' view models. Its constructor fills the subclass's {@code @Autowired} fields
 * through the checked-in ARouter syringes, and {@link #showLoading()}/{@link #hideLoading()} tell
 * the observing screen to show or hide its loading dialog through {@link #getLiveEvent()}.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<LiveEvent> liveEvent = new MutableLiveData<>();

    public BaseViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<LiveEvent> getLiveEvent() {
        return liveEvent;
    }

    public void showLoading() {
        post(new LiveEvent(true));
    }

    public void hideLoading() {
        post(new LiveEvent(false));
    }

    /**
     * On the main thread the event is delivered at once; from any other thread it is posted, and of
     * several posts before the main thread runs only the last one arrives.
     */
    private void post(LiveEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveEvent.setValue(event);
        } else {
            liveEvent.postValue(event);
        }
    }

    /**
     * What the view model asks of its screen.
     */
    public static class LiveEvent {
        private final boolean loadingShow;

        public LiveEvent(boolean loadingShow) {
            this.loadingShow = loadingShow;
        }

        public boolean isLoadingShow() {
            return loadingShow;
        }
    }
}
