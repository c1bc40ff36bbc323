package com.example.eletronicinvoicearr.base;

import androidx.appcompat.app.AppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the e-invoice screens: keeps the screen's subscriptions and cancels them when the
 * screen is destroyed, so no reply writes to a dead view.
 */
public class KdBaseActivity extends AppCompatActivity {
    private CompositeSubscription subscriptions;

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }
}
