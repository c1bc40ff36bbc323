/*
 * A dialog fragment without a title that tells the user another member is already being called
 * first. It fills a string resource with the name from the fragment arguments and dismisses itself
 * from its single button.
 */
package com.talleno.cchenglib.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.R;

/**
 * Tells the user that another household member (argument "first_call_name") is already called
 * first; the one button closes it.
 */
public class TelephoneCallHasFirstDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or the no-title style
        // and theme do not take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_telephone_call_has_first, container, false);
        // Missing arguments or a missing key give an empty name, so the tip text is still
        // formatted.
        String name = getArguments() == null ? "" : getArguments().getString("first_call_name", "");
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(getString(R.string.telephone_call_has_first_tip, name));
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // can throw when the click arrives after the host's state was saved.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
