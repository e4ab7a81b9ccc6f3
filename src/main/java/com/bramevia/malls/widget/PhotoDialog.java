/*
 * Photo source picker. The constructor wires both buttons and shows the dialog, so a listener
 * given to setPhotoDialogLister right after construction is set before any tap. Each tap dismisses
 * the dialog and then calls takePhoto or choosePhoto.
 */
package com.bramevia.malls.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bramevia.malls.R;

/**
 * [选择图片] Take a photo or choose one. Shows itself.
 */
public class PhotoDialog extends Dialog implements View.OnClickListener {

    private PhotoDialogLister photoDialogLister;

    public PhotoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_photo);
        findViewById(R.id.take_photo_btn).setOnClickListener(this);
        findViewById(R.id.choose_photo_btn).setOnClickListener(this);
        show();
    }

    public void setPhotoDialogLister(PhotoDialogLister photoDialogLister) {
        this.photoDialogLister = photoDialogLister;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the null check, so it closes even with no listener.
        dismiss();
        if (photoDialogLister == null) {
            return;
        }
        // Only two buttons are wired, so any id other than take_photo_btn means choose.
        if (v.getId() == R.id.take_photo_btn) {
            photoDialogLister.takePhoto();
        } else {
            photoDialogLister.choosePhoto();
        }
    }

    public interface PhotoDialogLister {
        void takePhoto();

        void choosePhoto();
    }
}
