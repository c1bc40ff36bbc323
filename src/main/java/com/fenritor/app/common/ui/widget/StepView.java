/*
 * Shows progress through a five-step flow as images: connectors rect1 to rect4 and circles round2
 * to round5, inflated from layout_step. setStepName stores the state and maps it to how many
 * connector and circle images switch to their highlighted drawables. Only the two-argument
 * constructor, the one used when inflating from XML, inflates the layout and finds the child
 * views, so setStepName relies on that path.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class StepView extends LinearLayout {

    View inflate;
    ImageView round2;
    ImageView round3;
    ImageView round4;
    ImageView round5;
    ImageView rec1;
    ImageView rec2;
    ImageView rec3;
    ImageView rec4;
    TextView txt4;
    /**
     * Last state passed to setStepName; getStepName returns it unchanged.
     */
    private String stepName;
    private String returnUserId;


    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName, String returnUserId) {
        this.stepName = stepName;
        this.returnUserId = returnUserId;
        setView(stepName, inflate);
    }


    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = inflate(getContext(), R.layout.layout_step, this);
        round2 = inflate.findViewById(R.id.round2);
        round3 = inflate.findViewById(R.id.round3);
        round4 = inflate.findViewById(R.id.round4);
        round5 = inflate.findViewById(R.id.round5);
        rec1 = inflate.findViewById(R.id.rect1);
        rec2 = inflate.findViewById(R.id.rect2);
        rec3 = inflate.findViewById(R.id.rect3);
        rec4 = inflate.findViewById(R.id.rect4);
        txt4 = inflate.findViewById(R.id.txt4);
    }


    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Images are only ever set to their highlighted drawables, never back, so a later call with an
     * earlier state, such as acceptance after closed, still shows every step lit.
     */
    private void setView(String eventState, View view) {
        // A switch on a null String throws NullPointerException, and any value not listed leaves
        // all images as they were.
        switch (eventState) {
            // Lights connectors 1 and 2 and circles 2 and 3: progress up to the third step.
            case "dealing":

                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);
                break;
            // Lights only connector 1 and circle 2: progress up to the second step.
            case "acceptance":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                break;
            // Lights connectors 1 to 3 and circles 2 to 4: progress up to the fourth step.
            case "no_appraise":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);
                rec3.setImageResource(R.drawable.rect);
                round4.setImageResource(R.drawable.pmc_step_selected);
                break;
            // Lights all four connectors and circles 2 to 5: every step complete.
            case "closed":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);
                rec3.setImageResource(R.drawable.rect);
                round4.setImageResource(R.drawable.pmc_step_selected);
                rec4.setImageResource(R.drawable.rect);
                round5.setImageResource(R.drawable.pmc_step_selected);
                break;

        }
    }

}
