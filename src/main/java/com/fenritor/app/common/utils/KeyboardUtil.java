/*
 * Builds two keyboards from XML and drives the given KeyboardView with one listener that edits the
 * field at its cursor; after every key, on construction and in showKeyboard, the shown keyboard is
 * chosen again from whether the field is empty. hideSoftInputMethod and showKeyboard are left for
 * the caller to invoke.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.fenritor.app.common.R;

/**
 * The on-screen keyboard for a car plate: the province first, then letters and digits. It
 * replaces the system keyboard for the given field.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard lettersKeyboard;

    public KeyboardUtil(Activity activity, EditText editText, KeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = keyboardView;
        provinceKeyboard = new Keyboard(activity, R.xml.common_svc_keyboard_province);
        lettersKeyboard = new Keyboard(activity, R.xml.common_svc_keyboard_letters);
        // No key preview pops up over the pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = editText.getText();
                int start = editText.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Delete removes the character before the cursor; at position 0 it does
                    // nothing.
                    if (start > 0) text.delete(start - 1, start);
                } else {
                    // The key's code is inserted as one character, so the XML codes must be the
                    // characters' own values.
                    text.insert(start, Character.toString((char) primaryCode));
                }
                // Chosen again after each key, so deleting back to an empty field brings the
                // province keys back.
                selectKeyboard();
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        selectKeyboard();
    }

    /** The province keys while the plate is empty, the letters after. */
    private void selectKeyboard() {
        keyboardView.setKeyboard(editText.getText().length() == 0 ? provinceKeyboard : lettersKeyboard);
    }

    /** Keeps the system keyboard from opening for the field. */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        // Also keeps the window from showing the system keyboard when it gains focus.
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void showKeyboard() {
        // Chosen again here because text set outside the key listener doesn't switch keyboards.
        selectKeyboard();
        keyboardView.setVisibility(View.VISIBLE);
    }
}
