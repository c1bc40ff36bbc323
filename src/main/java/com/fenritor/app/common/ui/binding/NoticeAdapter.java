/*
 * Maps a notice's tag string to a tag drawable through the "note_state" binding. Matching is exact
 * and case-sensitive, so "Briefing" must be capitalised while the other keys are lower case; any
 * unrecognised value falls back to the same icon as "other".
 */
package com.fenritor.app.common.ui.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;

public class NoticeAdapter {
    @BindingAdapter("note_state")
    public static void noteState(ImageView img, String subFixPlace) {
        // A switch on a String throws NullPointerException for null, so the bound value must be
        // non-null.
        switch (subFixPlace) {
            case "tips":
                img.setImageResource(R.drawable.tips_tag);
                break;
            case "urgent":
                img.setImageResource(R.drawable.emergency_tag);
                break;
            case "important":
                img.setImageResource(R.drawable.important_tag);
                break;
            case "notice":
                img.setImageResource(R.drawable.notify_tag);
                break;
            case "Briefing":
                img.setImageResource(R.drawable.report_tag);
                break;
            case "other":
                img.setImageResource(R.drawable.other_tag);
                break;
            default:
                img.setImageResource(R.drawable.other_tag);
                break;

        }
    }


}
