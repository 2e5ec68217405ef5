/*
 * Holds an ExtractAudioTask as an AudioClipDialog listener; the task is fixed at construction and
 * exposed as a public final field.
 */
package com.selraren.cn.page.make;

import app.dialog.AudioClipDialog;

import com.selraren.cn.page.make.MakeVideoActivity.ExtractAudioTask;

public final class AudioClipCallback implements AudioClipDialog.AudioClipListener {
    public final ExtractAudioTask task;

    public AudioClipCallback(ExtractAudioTask task) {
        this.task = task;
    }
}
