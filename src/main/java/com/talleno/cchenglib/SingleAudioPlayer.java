/*
 * Plays queued sound resources strictly one after another. playVideo wraps a resource in a
 * MediaPlayer and appends it to mTaskList. executeTask starts the head of the queue only when
 * nothing is running. The completion and error callbacks release that player, clear the running
 * flag and call executeTask again until the queue is empty. mLock guards both the list and the
 * flag.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.LinkedList;
import java.util.List;

public class SingleAudioPlayer {

    public SingleAudioPlayer(Context context) {
        mContext = context;
    }

    private Context mContext;
    private List<MediaPlayer> mTaskList = new LinkedList<>();

    /**
     * Guards mTaskList and mIsRunning, which are touched by callers and by MediaPlayer callbacks.
     */
    private Object mLock = new Object();
    private boolean mIsRunning=false;


    private void executeTask() {

        // The check and the set happen under one lock, so only one caller starts playback; the
        // others return and leave their items for the completion callback to pick up.
        synchronized (mLock) {
            if (mIsRunning) {
                return;
            }
            mIsRunning = true;
        }

        MediaPlayer mediaPlayer = nextTask();
        // An empty queue clears the flag so the next enqueue can start playback again.
        if (mediaPlayer == null) {
            setIsRunning(false);
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
                // The flag must be cleared before executeTask, or the recursive call would see it
                // still set and return without playing the next item.
                setIsRunning(false);
                executeTask();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.release();
                setIsRunning(false);
                executeTask();
                return false;
            }
        });
    }

    private boolean isRunning(){
        synchronized (mLock){
            return mIsRunning;
        }
    }

    private void setIsRunning(boolean running){
        synchronized (mLock){
            mIsRunning=running;
        }
    }

    public void playVideo(int resId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(mContext, resId);
        playAudio(mediaPlayer);
    }

    private void playAudio(MediaPlayer mediaPlayer) {
        synchronized (mLock) {
            mTaskList.add(mediaPlayer);
        }
        executeTask();
    }

    private MediaPlayer nextTask() {
        synchronized (mLock) {
            if (mTaskList.size() > 0) {
                return mTaskList.remove(0);
            }else{
                return null;
            }
        }
    }

    /**
     * Releases and drops every player still waiting in the queue.
     */
    public void release() {
        synchronized (mLock) {
            for (MediaPlayer player : mTaskList) {
                player.release();
            }
            mTaskList.clear();
        }
    }

}
