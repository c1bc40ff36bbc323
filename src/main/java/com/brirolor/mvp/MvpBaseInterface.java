package com.brirolor.mvp;

/**
 * What every MVP view offers its presenter.
 */
public interface MvpBaseInterface {
    void showLoading();

    void hideLoading();

    void showMsg(String str);

    void showMsg(int id);

    String getStrById(int id);
}
