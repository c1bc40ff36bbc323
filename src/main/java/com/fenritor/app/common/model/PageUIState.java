package com.fenritor.app.common.model;

/**
 * What a list page shows: the loading view, the empty view, the failure view, or the data.
 */
public enum PageUIState {
    LOADING(0), EMPTY(1), LOAD_FAILED(2), FILLDATA(3);

    private final int state;

    PageUIState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
